/*
 * Shows a user's posted topics in a paged RecyclerView, filtered by a topic type chosen in a
 * dialog, and lets the user delete, edit, share and vote on them. getUserTopicList does every
 * fetch. onRefresh and the filter dialog reset to page 1 and replace the adapter's list, while
 * onLoadMore advances pageNo and appends. screenType and pageNo are shared state that each request
 * reads at call time, so a filter change must set screenType before onRefresh runs. Vote changes
 * go out as EventBus NoticeEvents and come back through onEventMainThread, which redraws only the
 * affected rows.
 */
package com.valvirel.point.ui.community;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;

import com.valvirel.point.BaseApplication;
import com.valvirel.point.BaseFragment;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.sql.VoteDataHelper;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.community.adapter.MyTopicListAdapter;
import com.valvirel.point.ui.community.bean.DiscussBean;
import com.valvirel.point.ui.community.bean.DiscussListBean;
import com.valvirel.point.ui.community.bean.VoteBean;
import com.valvirel.point.ui.community.dialog.DeleteOrUpdateTopicDialog;
import com.valvirel.point.ui.community.dialog.TopicScreenDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class PersonalCenterTopicFragment extends BaseFragment implements MyTopicListAdapter.TopicItemClickListen {

    @BindView(R.id.tv_typeScreen)
    TextView tv_typeScreen;
    @BindView(R.id.rcl_data)
    RecyclerView rcl_data;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;

    /**
     * Filled by ButterKnife.bind in onCreateView and released in onDestroy; the bound view fields
     * are null once unbind has run.
     */
    Unbinder unbinder;
    private View mView;
    private Context mContext;

    private MyTopicListAdapter myTopicListAdapter;
    private VoteDataHelper voteDataHelper;
    private TopicScreenDialog topicScreenDialog;
    private DeleteOrUpdateTopicDialog deleteOrUpdateTopicDialog;

    /**
     * One-based page counter sent with each request. onLoadMore raises it before the fetch, and a
     * failed load-more lowers it again, so a retry asks for the same page.
     */
    private int pageNo = 1;
    private String pageSize = "10";
    /**
     * Empty until a type is picked in the filter dialog; passed unchanged as the type filter of
     * every list request.
     */
    private String screenType = "";
    private String screenTypeName = "全部话题";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_personal_center_topic, container, false);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        topicScreenDialog = new TopicScreenDialog(mContext);
        deleteOrUpdateTopicDialog = new DeleteOrUpdateTopicDialog(mContext);

        // getExtraLayoutSpace lays out 300 extra pixels beyond the visible area, so rows just off
        // screen are built before they scroll in; together with the 20-view cache below, this
        // trades memory for smoother scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 300;
            }
        };
        rcl_data.setLayoutManager(layoutManager);
        myTopicListAdapter = new MyTopicListAdapter(mContext, this);
        rcl_data.setAdapter(myTopicListAdapter);
        rcl_data.setItemViewCacheSize(20);
        rcl_data.setDrawingCacheEnabled(true);
        rcl_data.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Shared helper from the application, used after a vote or revoke succeeds to update the
        // locally kept vote data.
        voteDataHelper = BaseApplication.getInstance().getVoteDataHelper();
        // The first load uses way 1, so the adapter list is replaced rather than appended to.
        getUserTopicList(1);
    }

    @OnClick({R.id.rl_typeScreen})
    public void clickPageView(View view) {
        switch (view.getId()) {
            case R.id.rl_typeScreen:
                topicScreenDialog.show();
                // The listener is set again on each click and replaces the previous one. Picking a
                // type stores both the type and its label, then reloads from page 1.
                topicScreenDialog.setListen(new TopicScreenDialog.ClickVoteTypeListen() {
                    @Override
                    public void clickItemType(String type, String name) {
                        screenType = type;
                        screenTypeName = name;
                        tv_typeScreen.setText(name);
                        onRefresh();
                    }
                });
                break;
        }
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
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Paired with the onFailed branch of getUserTopicList, which undoes this increment when way is
     * 2.
     */
    public void onLoadMore() {
        pageNo++;
        getUserTopicList(2);
    }

    public void onRefresh() {
        pageNo = 1;
        getUserTopicList(1);
    }

    @Override
    public void clickItemMore(int position, String id) {
        deleteOrUpdateTopicDialog.show();
        deleteOrUpdateTopicDialog.setListen(new DeleteOrUpdateTopicDialog.ClickMoreButtonListen() {
            @Override
            public void clickDelete() {
                showProgress();
                CommunityRequest.getInstance().deleteTopic(mContext, id, new RequestResultListener() {
                    @Override
                    public void onSuccess(String data) {
                        dismiss();
                        Type type = new TypeToken<BaseResult<Object>>() {
                        }.getType();
                        BaseResult<Object> result = new Gson().fromJson(data, type);
                        if ("000000".equals(result.getMsgCode())) {
                            // Removing by the captured position keeps the adapter in step without
                            // refetching; the empty view is set here because no list reload
                            // follows.
                            myTopicListAdapter.removeItem(position);
                            if (myTopicListAdapter.getItemCount() == 0) {
                                ll_noData.setVisibility(View.VISIBLE);
                            }
                            //删除成功
                            EventBus.getDefault().post(new NoticeEvent("updatePersonalDynamicNum", "2", ""));
                        } else {
                            ToastUtil.makeText(mContext, result.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        ToastUtil.makeText(mContext, "error:http-deleteComment");
                    }
                });
            }

            @Override
            public void clickUpdate() {
                // Passes type 1 and the DiscussBean at position to SendTopicActivity; the cast
                // throws ClassCastException unless that item is Serializable.
                startActivity(new Intent(mContext, SendTopicActivity.class)
                        .putExtra("type", 1)
                        .putExtra("topic", (Serializable) myTopicListAdapter.getDataList().get(position)));
            }
        });
    }

    @Override
    public void shareVote(DiscussBean item) {
        // The share type follows the media present: an empty cover gives 0, a cover with an empty
        // video gives 1, and both set gives 2. For example, cover "a.jpg" with video "" gives 1.
        // Only empty strings count as missing, since "".equals(null) is false.
        int type = 2;
        if ("".equals(item.getCover())) {
            type = 0;
        } else if ("".equals(item.getVideo())) {
            type = 1;
        }
        startActivity(new Intent(mContext, ForwardVoteActivity.class)
                .putExtra("forwardId", item.getId())
                .putExtra("cover", item.getCover())
                .putExtra("type", type)
                .putExtra("userName", item.getUserName())
                .putExtra("topicTitle", item.getTitle())
                .putExtra("forwardContent", item.getContent())
                .putExtra("voteId", item.getVoteId())
                .putExtra("shareOption", 0));
    }

    //投票或撤销投票
    @Override
    public void voteOrRevoke(int way, int index, VoteBean item, String optionId) {
        // way 0 casts a vote and needs a chosen option. Any other way cancels the vote, and the
        // cancel request does not send optionId, though revokeVote still receives it.
        if (way == 0 && "".equals(optionId)) {
            ToastUtil.makeText(mContext, "选项不能为空");
            return;
        }
        showProgress();
        if (way == 0) {
            CommunityRequest.getInstance().saveVote(mContext, item.getId(), optionId, new RequestResultListener() {
                @Override
                public void onSuccess(String data) {
                    dismiss();
                    Type type = new TypeToken<BaseResult<Object>>() {
                    }.getType();
                    BaseResult<Object> result = new Gson().fromJson(data, type);
                    if ("000000".equals(result.getMsgCode())) {
                        ToastUtil.makeText(mContext, "投票成功");
                        // Local vote data changes only after the server accepts the vote. The
                        // event then carries the vote id to onEventMainThread, which redraws the
                        // matching rows.
                        voteDataHelper.implementVote(item, optionId);
                        EventBus.getDefault().post(new NoticeEvent("updateVoteDataAbout", item.getId()));
                    } else {
                        ToastUtil.makeText(mContext, result.getMsg());
                    }
                }

                @Override
                public void onFailed() {
                    // On network failure only the progress dialog is closed; no message is shown
                    // and local vote data is untouched.
                    dismiss();
                }
            });
        } else {
            CommunityRequest.getInstance().cancelVote(mContext, item.getId(), new RequestResultListener() {
                @Override
                public void onSuccess(String data) {
                    dismiss();
                    Type type = new TypeToken<BaseResult<Object>>() {
                    }.getType();
                    BaseResult<Object> result = new Gson().fromJson(data, type);
                    if ("000000".equals(result.getMsgCode())) {
                        ToastUtil.makeText(mContext, "撤销成功");
                        // Mirrors the vote branch: local data changes only on a success code,
                        // followed by the same refresh event.
                        voteDataHelper.revokeVote(item, optionId);
                        EventBus.getDefault().post(new NoticeEvent("updateVoteDataAbout", item.getId()));
                    } else {
                        ToastUtil.makeText(mContext, result.getMsg());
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
    public void onEventMainThread(BaseResponse event) {
        if (event instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) event;
            // Tags other than these two are ignored.
            switch (noticeEvent.getTag()) {
                case "updatePersonalCenterTopic":
                    onRefresh();
                    break;
                case "updateVoteDataAbout":
                    // The event text carries the vote id, and every row whose DiscussBean voteId
                    // equals it is collected.
                    String voteId = noticeEvent.getText();
                    ArrayList<DiscussBean> dataList = myTopicListAdapter.getDataList();
                    // Matching indexes are joined with commas for updatePartItem. For example,
                    // matches at 0 and 3 give "0,3", and with no match an empty string is passed.
                    String positions = "";
                    for (int i = 0; i < dataList.size(); i++) {
                        if (voteId.equals(dataList.get(i).getVoteId())) {
                            if ("".equals(positions)) {
                                positions = String.valueOf(i);
                            } else {
                                positions = positions + "," + i;
                            }
                        }
                    }
                    myTopicListAdapter.updatePartItem(positions);
                    break;
            }
        }
    }

    /**
     * 获取用户发表的话题
     */
    private void getUserTopicList(int way) {
        // way 1 replaces the adapter list and way 2 appends to it; screenType and pageNo are read
        // at the moment of the call.
        CommunityRequest.getInstance().getUserTopicList(mContext, screenType, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                // TypeToken keeps the generic argument, which Gson needs to build the
                // DiscussListBean inside BaseResult.
                Type type = new TypeToken<BaseResult<DiscussListBean>>() {
                }.getType();
                BaseResult<DiscussListBean> result = new Gson().fromJson(data, type);
                // Only a msgCode of "000000" is treated as success. Any other code shows the
                // server's message and leaves the list as it was.
                if ("000000".equals(result.getMsgCode())) {
                    if (result.getData().getInfoTopicList() != null && result.getData().getInfoTopicList().size() > 0) {
                        if (way == 1) {
                            myTopicListAdapter.setDataList(result.getData().getInfoTopicList());
                        } else {
                            myTopicListAdapter.addDataList(result.getData().getInfoTopicList());
                        }
                    } else {
                        // An empty first page clears the list so the empty view appears; an empty
                        // later page changes nothing in the adapter.
                        if (way == 1) {
                            ArrayList<DiscussBean> list = new ArrayList<>();
                            myTopicListAdapter.setDataList(list);
                        }
                    }
                } else {
                    ToastUtil.makeText(mContext, result.getMsg());
                }

                // The empty view is recomputed after every response that reaches onSuccess while
                // the views are bound, even one with an error code. onFailed leaves it as it was.
                if (ll_noData == null) {
                    return;
                }
                if (myTopicListAdapter.getItemCount() == 0) {
                    ll_noData.setVisibility(View.VISIBLE);
                } else {
                    ll_noData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed() {
                // Only a load-more rolls pageNo back, since a refresh already sits at page 1.
                if (way == 2) {
                    pageNo--;
                }
                ToastUtil.makeText(mContext, "error:http-getUserTopicList");
            }
        });
    }
}
