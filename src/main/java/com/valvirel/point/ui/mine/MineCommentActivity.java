/*
 * Shows a paged list of comments fetched with getUserCommentList; the list grows only through
 * load-more, because pull-to-refresh is turned off. Page 1 is fetched at startup, and each
 * load-more requests the next page number, which is rolled back if that request fails. The adapter
 * calls back for two actions. One opens an options dialog whose delete removes the comment on the
 * server and then the row. The other fetches a post's detail first, so that the right detail
 * screen can be chosen. Every response is parsed with Gson and counts as a success only when its
 * msgCode is "000000".
 */
package com.valvirel.point.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.ActivityMineCommentBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.ui.community.DynamicDetailActivity;
import com.valvirel.point.ui.community.DynamicInformationDetailActivity;
import com.valvirel.point.ui.community.VoteDetailActivity;
import com.valvirel.point.ui.community.adapter.UserCommentListAdapter;
import com.valvirel.point.ui.community.bean.DynamicDetailBean;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.bean.UserCenterCommentBean;
import com.valvirel.point.ui.community.bean.UserCenterCommentList;
import com.valvirel.point.ui.community.dialog.DeleteForbiddenWordsDialog;
import com.valvirel.point.ui.community.model.DynamicTypeTool;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description：我的评论
 */

public class MineCommentActivity extends BaseTitleBindActivity<ActivityMineCommentBinding> implements OnLoadMoreListener, UserCommentListAdapter.UserCommentListen {
    /**
     * pageNo is the page last requested: it starts at 1, rises before each load-more request and
     * is lowered again when that request fails. pageSize is sent as text, 10 items per page.
     */
    private int pageNo = 1;
    private String pageSize = "10";
    private UserCommentListAdapter userCommentListAdapter;
    private DeleteForbiddenWordsDialog deleteForbiddenWordsDialog;

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected ActivityMineCommentBinding getChildBindView() {
        return ActivityMineCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("我的评论");
        viewBinding.srlList.setEnableRefresh(false);//是否启用下拉刷新功能
        viewBinding.srlList.setOnLoadMoreListener(this);//加载更多
    }

    @Override
    protected void afterChildViews() {
        deleteForbiddenWordsDialog = new DeleteForbiddenWordsDialog(mContext);
        // The layout manager asks for 300 extra pixels of layout space and the view keeps up to 20
        // off-screen item views, so rows just outside the screen are prepared ahead of scrolling.
        final LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext) {
            //预留额外的布局空间
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 300;
            }
        };
        viewBinding.rclData.setLayoutManager(mLinearLayoutManager);
        userCommentListAdapter = new UserCommentListAdapter(mContext);
        userCommentListAdapter.setClickListen(this);
        viewBinding.rclData.setAdapter(userCommentListAdapter);
        viewBinding.rclData.setItemViewCacheSize(20);
        viewBinding.rclData.setDrawingCacheEnabled(true);
        viewBinding.rclData.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The first load uses pageNo 1 and replaces the list contents.
        getUserCommentList(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo is advanced before the request and is lowered again if the request fails.
        pageNo = pageNo + 1;
        getUserCommentList(2);
    }

    @Override
    public void clickMoreSet(final int position, final String id) {
        // The single dialog instance is reused, and each call replaces its listener, so a delete
        // acts on the position and id of the row that opened it most recently.
        deleteForbiddenWordsDialog.show();
        deleteForbiddenWordsDialog.setViewType(0);
        deleteForbiddenWordsDialog.setDeleteItemText("删除评论");
        deleteForbiddenWordsDialog.setListen(new DeleteForbiddenWordsDialog.ClickButtonListen() {
            @Override
            public void clickDelete() {
                CommunityRequest.getInstance().deleteComment(mContext, id, new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        BaseResult<Object> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<Object>>() {
                        }.getType());
                        // Only after the server confirms is the row removed, by the position
                        // captured when the dialog opened. Emptying the list shows the no-data
                        // view, and a NoticeEvent tagged updatePersonalDynamicNum is posted on the
                        // default EventBus.
                        if ("000000".equals(baseResult.getMsgCode())) {
                            userCommentListAdapter.removeItem(position);
                            if (userCommentListAdapter.getItemCount() == 0) {
                                viewBinding.llNoData.setVisibility(View.VISIBLE);
                            }
                            //更新个人动态数量
                            EventBus.getDefault().post(new NoticeEvent("updatePersonalDynamicNum", "3", ""));
                        } else {
                            showToast(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        // A failed request leaves the row in place and only shows a toast.
                        showToast("服务器请求失败-deleteComment");
                    }
                });
            }

            // This dialog option does nothing on this screen.
            @Override
            public void clickForbiddenWords() {

            }
        });
    }

    @Override
    public void jumpDynamicTextPage(String infoId) {
        // The progress indicator is dismissed on both success and failure before anything else
        // runs.
        showProgress();
        CommunityRequest.getInstance().getInfoDetail(mContext, infoId, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                BaseResult<DynamicDetailBean> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<DynamicDetailBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    // Missing data or info opens nothing and shows no message.
                    if (baseResult.getData() != null && baseResult.getData().getInfo() != null) {
                        DynamicInfo dynamicInfo = baseResult.getData().getInfo();
                        Intent intent = new Intent();
                        // For example, voteId exactly "" with type "3" opens
                        // DynamicInformationDetailActivity, and voteId "" with any other type
                        // opens DynamicDetailActivity. Any other voteId, including null, opens
                        // VoteDetailActivity.
                        if ("".equals(dynamicInfo.getVoteId())) {//非投票动态
                            if ("3".equals(dynamicInfo.getType())) {
                                intent.setClass(mContext, DynamicInformationDetailActivity.class);
                            } else {
                                intent.setClass(mContext, DynamicDetailActivity.class);

                            }
                        } else {
                            intent.setClass(mContext, VoteDetailActivity.class);
                        }
                        // Each target screen receives the post id and a showType computed by
                        // DynamicTypeTool from the fetched info.
                        intent.putExtra("dynamicId", dynamicInfo.getId());
                        intent.putExtra("showType", DynamicTypeTool.getInstance().backFirstType(dynamicInfo));
                        startActivity(intent);
                    }
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-getInfoDetail");
            }
        });
    }

    /**
     * loadType 1 is the first load: it replaces the list, and an empty page clears it. loadType 2 is
     * load-more: it appends, ends the footer spinner, and ignores an empty page.
     */
    private void getUserCommentList(final int loadType) {
        CommunityRequest.getInstance().getUserCommentList(mContext, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                // The load-more footer is finished before parsing, so it stops spinning whatever
                // the response says.
                if (loadType == 2) {
                    viewBinding.srlList.finishLoadMore();
                }
                BaseResult<UserCenterCommentList> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<UserCenterCommentList>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData().getCommentList() != null && baseResult.getData().getCommentList().size() > 0) {
                        if (loadType == 1) {
                            userCommentListAdapter.setDataList(baseResult.getData().getCommentList());
                        } else {
                            userCommentListAdapter.addDataList(baseResult.getData().getCommentList());
                        }
                    } else {
                        if (loadType == 1) {
                            ArrayList<UserCenterCommentBean> userCenterCommentBeanList = new ArrayList<>();
                            userCommentListAdapter.setDataList(userCenterCommentBeanList);
                        }
                    }
                } else {
                    // A non-success code only shows the server message and leaves the list and
                    // pageNo as they were.
                    showToast(baseResult.getMsg());
                }
                // The no-data view is recomputed from the adapter's item count after every reply,
                // including a reply with a non-success code.
                if (userCommentListAdapter.getItemCount() == 0) {
                    viewBinding.llNoData.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed() {
                // For example, at pageNo 1 a load-more raises it to 2; if that request fails,
                // pageNo returns to 1, so the next load-more asks for page 2 again. A failed first
                // load keeps pageNo at 1 and only shows a toast.
                if (loadType == 2) {
                    pageNo = pageNo - 1;
                    viewBinding.srlList.finishLoadMore();
                }
                showToast("服务器请求失败-getCommentList");
            }
        });
    }
}
