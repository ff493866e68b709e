/*
 * Lists the current user's topics page by page, with load-more but no pull-to-refresh, and handles
 * the actions MyTopicListAdapter sends back for an item: delete or edit through a dialog,
 * forwarding a vote, and casting or revoking a vote. pageNo is state shared by the list calls:
 * onLoadMore increments it before requesting, a failed load-more decrements it, and a refresh
 * notice resets it to 1. A vote change is written to VoteDataHelper and posted as an EventBus
 * notice, which this activity's own onEventMainThread receives to redraw every item with that vote
 * id. Video playback follows the activity's resume, pause and configuration changes through
 * VideoPlayerManager.
 */
package com.valvirel.point.ui.mine;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;

import com.valvirel.point.BaseApplication;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.ActivityMineTopicBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.sql.VoteDataHelper;
import com.valvirel.point.ui.community.ForwardVoteActivity;
import com.valvirel.point.ui.community.SendTopicActivity;
import com.valvirel.point.ui.community.adapter.MyTopicListAdapter;
import com.valvirel.point.ui.community.bean.DiscussBean;
import com.valvirel.point.ui.community.bean.DiscussListBean;
import com.valvirel.point.ui.community.bean.VoteBean;
import com.valvirel.point.ui.community.dialog.DeleteOrUpdateTopicDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;

public class MineTopicActivity extends BaseTitleBindActivity<ActivityMineTopicBinding>
        implements OnLoadMoreListener, MyTopicListAdapter.TopicItemClickListen {
    private DeleteOrUpdateTopicDialog deleteOrUpdateTopicDialog;
    private VoteDataHelper voteDataHelper;//投票数据库类
    private MyTopicListAdapter myTopicListAdapter;//话题列表适配器
    /**
     * The page number is 1-based and is sent as a string with each list request.
     */
    private int pageNo = 1;
    private String pageSize = "10";
    /**
     * It is never assigned in this class, so every list request sends an empty filter.
     */
    private String screenType = "";

    @Override
    protected ActivityMineTopicBinding getChildBindView() {
        return ActivityMineTopicBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("我的话题");

        // With pull-to-refresh off, the first page comes only from afterChildViews and from the
        // refresh notice.
        viewBinding.srlList.setEnableRefresh(false);
        viewBinding.srlList.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterChildViews() {
        // One dialog is created and reused; each clickItemMore replaces its listener, so a choice
        // acts on the item clicked last.
        deleteOrUpdateTopicDialog = new DeleteOrUpdateTopicDialog(mContext);
        voteDataHelper = BaseApplication.getInstance().getVoteDataHelper();//投票数据库类
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                // Makes the layout manager lay out an extra 300 pixels beyond the visible area, so
                // items are built before they scroll into view.
                return 300;//自定义预创建item的像素值
            }
        };
        viewBinding.rclData.setLayoutManager(linearLayoutManager);
        myTopicListAdapter = new MyTopicListAdapter(mContext, this);
        viewBinding.rclData.setAdapter(myTopicListAdapter);
        viewBinding.rclData.setItemViewCacheSize(20);//设置缓存视图的大小
        viewBinding.rclData.setDrawingCacheEnabled(true);//开启绘图缓存
        viewBinding.rclData.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);//设置绘图缓存质量为高质量

        // loadType 1 replaces the adapter's list instead of appending to it.
        getUserTopicList(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayerManager.getInstance().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerManager.getInstance().onPause(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        VideoPlayerManager.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //加载更多并请求数据
        pageNo++;
        // Requests the page just incremented with loadType 2, which appends the results.
        getUserTopicList(2);
    }

    @Override
    public void clickItemMore(int position, String id) {
        // position：点击话题item的位置，id：点击话题的id
        deleteOrUpdateTopicDialog.show();
        deleteOrUpdateTopicDialog.setListen(new DeleteOrUpdateTopicDialog.ClickMoreButtonListen() {
            @Override
            public void clickDelete() {
                showProgress();
                CommunityRequest.getInstance().deleteTopic(mContext, id, new RequestResultListener() {
                    @Override
                    public void onSuccess(String data) {
                        dismiss();
                        Gson mGson = new Gson();
                        BaseResult<Object> result = mGson.fromJson(data, new TypeToken<BaseResult<Object>>() {
                        }.getType());
                        if ("000000".equals(result.getMsgCode())) {
                            // Removes by the position captured when the dialog opened; the notice
                            // afterwards tells other screens the count changed.
                            myTopicListAdapter.removeItem(position);//移除item
                            if (myTopicListAdapter.getItemCount() == 0) {
                                // After the last item is deleted the empty view appears here,
                                // because the list is not reloaded.
                                viewBinding.llNoData.setVisibility(View.VISIBLE);
                            }
                            EventBus.getDefault().post(new NoticeEvent("updatePersonalDynamicNum", "2", ""));//更新个人中心动态数量
                        } else {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        showToast("服务器请求失败-deleteComment");
                    }
                });
            }

            @Override
            public void clickUpdate() {
                // Opens the editor with type 1 and passes the item at the captured position as the
                // "topic" extra.
                startActivity(new Intent(mContext, SendTopicActivity.class).putExtra("type", 1).putExtra("topic", (Serializable) myTopicListAdapter.getDataList().get(position)));
            }
        });
    }

    @Override
    public void shareVote(DiscussBean discussBean) {
        // Picks the forward type from the media fields: an empty cover gives 0; a cover with an
        // empty video gives 1; a cover and a video give 2.
        int type = 0;
        if ("".equals(discussBean.getCover())) {
            type = 0;
        } else if ("".equals(discussBean.getVideo())) {
            type = 1;
        } else {
            type = 2;
        }
        startActivity(new Intent(mContext, ForwardVoteActivity.class)
                .putExtra("forwardId", discussBean.getId())
                .putExtra("cover", discussBean.getCover())
                .putExtra("type", type)
                .putExtra("userName", discussBean.getUserName())
                .putExtra("topicTitle", discussBean.getTitle())
                .putExtra("forwardContent", discussBean.getContent())
                .putExtra("voteId", discussBean.getVoteId())
                .putExtra("shareOption", 0));
    }

    @Override
    public void voteOrRevoke(int type, int position, VoteBean voteBean, String chooseOption) {
        // A type of 0 casts a vote and any other value revokes it; only a vote requires a chosen
        // option.
        if (type == 0) {
            if ("".equals(chooseOption)) {
                showToast("选项不能为空");
                return;
            }
        }
        showProgress();
        if (type == 0) {
            //投票
            CommunityRequest.getInstance().saveVote(mContext, voteBean.getId(), chooseOption, new RequestResultListener() {
                @Override
                public void onSuccess(String data) {
                    dismiss();
                    Gson mGson = new Gson();
                    BaseResult<Object> result = mGson.fromJson(data, new TypeToken<BaseResult<Object>>() {
                    }.getType());
                    if ("000000".equals(result.getMsgCode())) {
                        showToast("投票成功");
                        // The local vote data is updated before the notice is posted, so the
                        // redraw triggered by the notice reads the new counts.
                        voteDataHelper.implementVote(voteBean, chooseOption);//实现投票
                        EventBus.getDefault().post(new NoticeEvent("updateVoteDataAbout", voteBean.getId()));//更新投票数据item
                    } else {
                        showToast(result.getMsg());
                    }
                }

                @Override
                public void onFailed() {
                    dismiss();
                }
            });
        } else {
            //撤票
            CommunityRequest.getInstance().cancelVote(mContext, voteBean.getId(), new RequestResultListener() {
                @Override
                public void onSuccess(String data) {
                    dismiss();
                    Gson mGson = new Gson();
                    BaseResult<Object> result = mGson.fromJson(data, new TypeToken<BaseResult<Object>>() {
                    }.getType());
                    if ("000000".equals(result.getMsgCode())) {
                        showToast("撤销成功");
                        // The revoke request sends only the vote id, but the local revoke also
                        // receives the chosen option.
                        voteDataHelper.revokeVote(voteBean, chooseOption);//撤回投票
                        EventBus.getDefault().post(new NoticeEvent("updateVoteDataAbout", voteBean.getId()));//更新投票数据item
                    } else {
                        showToast(result.getMsg());
                    }
                }

                @Override
                public void onFailed() {
                    dismiss();
                }
            });
        }
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        if (response instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) response;
            // Tags other than these two are ignored.
            switch (noticeEvent.getTag()) {
                case "updatePersonalCenterTopic":
                    ///刷新页面数据
                    pageNo = 1;
                    getUserTopicList(1);
                    break;

                case "updateVoteDataAbout":
                    ///实时更新投票同步数据
                    String newVoteDataVoteId = noticeEvent.getText();
                    // Collects the positions of every item with that vote id as a comma-separated
                    // string; for example, matches at 0 and 3 give "0,3". When nothing matches, an
                    // empty string is passed to the adapter.
                    String updateItem = "";
                    ArrayList<DiscussBean> dataList = myTopicListAdapter.getDataList();
                    for (int i = 0; i < dataList.size(); i++) {
                        if (newVoteDataVoteId.equals(dataList.get(i).getVoteId())) {
                            if ("".equals(updateItem)) {
                                updateItem = String.valueOf(i);
                            } else {
                                updateItem = updateItem + "," + i;
                            }
                        }
                    }
                    myTopicListAdapter.updatePartItem(updateItem);
                    break;
            }
        }
    }

    /**
     * @param loadType 加载类型：1-刷新，2-加载更多
     */
    private void getUserTopicList(final int loadType) {
        // No progress dialog is shown here, unlike the other requests.
        CommunityRequest.getInstance().getUserTopicList(mContext, screenType, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                // Only load-more needs finishing, because refresh is disabled on this layout.
                if (loadType == 2) {
                    viewBinding.srlList.finishLoadMore();
                }
                Gson mGson = new Gson();
                BaseResult<DiscussListBean> result = mGson.fromJson(data, new TypeToken<BaseResult<DiscussListBean>>() {
                }.getType());
                if ("000000".equals(result.getMsgCode())) {
                    // An empty or null page clears the list on refresh but leaves the existing
                    // items on load-more, and pageNo stays at the page that came back empty.
                    if (result.getData().getInfoTopicList() != null && result.getData().getInfoTopicList().size() > 0) {
                        if (loadType == 1) {
                            myTopicListAdapter.setDataList(result.getData().getInfoTopicList());
                        } else {
                            myTopicListAdapter.addDataList(result.getData().getInfoTopicList());
                        }
                    } else {
                        if (loadType == 1) {
                            ArrayList<DiscussBean> list = new ArrayList<>();
                            myTopicListAdapter.setDataList(list);
                        }
                    }
                } else {
                    showToast(result.getMsg());
                }
                //判断当前数据是否为空
                if (myTopicListAdapter.getItemCount() == 0) {
                    viewBinding.llNoData.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed() {
                if (loadType == 2) {
                    // Undoes the increment from onLoadMore, so the next load-more asks for the
                    // same page again.
                    pageNo--;
                    viewBinding.srlList.finishLoadMore();
                }
                showToast("服务器请求失败-getUserTopicList");
            }
        });
    }
}
