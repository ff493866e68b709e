/*
 * Shows a paged list of comment messages and sends taps on them to other screens. On start it
 * reads an unread count from the launching intent, then loads page 1 through MessageRequest.
 * Pull-to-refresh reloads page 1 and pull-up appends the next page; both go through
 * getMessageList, which sends pageNo and unReadCount as request parameters. The adapter calls back
 * through NewCommentReplyListen to reply, open a comment, open a user page or open a post. Opening
 * a post first fetches its detail with CommunityRequest, which decides the detail screen, and each
 * successful list load posts "updateUnReadMessage" on the default EventBus.
 */
package com.valvirel.point.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.ActivityNewCommentMessageBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.CommunityRequest;
import com.valvirel.point.request.other.MessageRequest;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.ui.community.CommentDetailsActivity;
import com.valvirel.point.ui.community.DynamicDetailActivity;
import com.valvirel.point.ui.community.DynamicInformationDetailActivity;
import com.valvirel.point.ui.community.MessageSendCommentActivity;
import com.valvirel.point.ui.community.TaHomepageActivity;
import com.valvirel.point.ui.community.bean.DynamicDetailBean;
import com.valvirel.point.ui.community.bean.DynamicInfo;
import com.valvirel.point.ui.community.model.DynamicTypeTool;
import com.valvirel.point.ui.message.adapter.NewCommentMessageAdapter;
import com.valvirel.point.ui.message.bean.NewMessageBean;
import com.valvirel.point.ui.message.bean.NewMessageListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 评论消息列表（评论我的动态、回复我的评论），下拉刷新、上拉加载
 *
 * 备注：与点赞、转发消息同一接口，type为"0"；回复进入发表评论页，查看进入动态详情或评论详情
 */
public class NewCommentMessageActivity extends BaseTitleBindActivity<ActivityNewCommentMessageBinding> implements OnRefreshListener, OnLoadMoreListener, NewCommentMessageAdapter.NewCommentReplyListen {

    /**
     * One-based page index sent with each list request; reset to 1 on refresh, raised before a
     * load-more request and lowered again if that request fails.
     */
    private int pageNo = 1;
    /**
     * Kept as a string because the request takes its page size as a string.
     */
    private String pageSize = "10";
    private NewCommentMessageAdapter newCommentMessageAdapter;
    /**
     * Sent as the unread-count parameter of every list request; it is read from the intent once in
     * afterChildViews and not changed afterwards.
     */
    private int unReadCount;

    @Override
    protected ActivityNewCommentMessageBinding getChildBindView() {
        return ActivityNewCommentMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("评论");
        // Both listeners are this activity, so the pull gestures arrive in onRefresh and
        // onLoadMore.
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterChildViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.rclData.setLayoutManager(layoutManager);
        // The adapter is created before the first request below because that request's callback
        // writes into it.
        newCommentMessageAdapter = new NewCommentMessageAdapter(this, this);
        viewBinding.rclData.setAdapter(newCommentMessageAdapter);
        Intent intent = getIntent();
        // Defaults to 0 when the launching intent has no "num" extra.
        unReadCount = intent.getIntExtra("num", 0);
        String incomingMessage = null;
        if (intent.getData() != null) {
            incomingMessage = intent.getData().toString();
        }
        //没有 data 时读取推送附加信息
        if (TextUtils.isEmpty(incomingMessage) && intent.getExtras() != null) {
            incomingMessage = intent.getExtras().getString("JMessageExtra");
        }
        // Any non-empty incoming message overrides the "num" extra: "num"=5 plus a data URI leaves
        // unReadCount at 1, while no data and no extra keeps it at 5.
        if (!TextUtils.isEmpty(incomingMessage)) {
            unReadCount = 1;
        }
        // The first load uses refresh mode, so its result replaces the adapter's list.
        getMessageList(1);
    }

    @Override
    public void clickItemReply(String dynamicId, String commentId) {
        //回复评论
        startActivity(new Intent(mContext, MessageSendCommentActivity.class)
                .putExtra("infoId", dynamicId)
                .putExtra("commentId", commentId));
    }

    @Override
    public void jumpDynamicDetails(String dynamicId) {
        // No screen starts here; the detail request picks the screen once its response arrives.
        getInfoDetail(dynamicId);
    }

    @Override
    public void jumpCommentDetails(String dynamicId, String commentId) {
        startActivity(new Intent(mContext, CommentDetailsActivity.class)
                .putExtra("infoId", dynamicId)
                .putExtra("commentId", commentId));
    }

    @Override
    public void jumpTaHomePage(String userId) {
        // The user page opens only when ClickUtil.isFastClick() returns true; otherwise the tap
        // does nothing.
        if (ClickUtil.isFastClick()) {
            startActivity(new Intent(mContext, TaHomepageActivity.class).putExtra("userId", userId));
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so the request asks for the following page, for example 1
        // becomes 2.
        pageNo += 1;
        getMessageList(2);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        getMessageList(1);
    }


    /**
     * 获取评论消息
     *
     * @param requestType 1刷新 2加载
     */
    private void getMessageList(int requestType) {
        showProgress();
        // pageNo and unReadCount are read when the call is made, not when the response returns,
        // and are sent as strings.
        MessageRequest.getInstance().getMessageInfoList(mContext, "0", String.valueOf(unReadCount), String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                dismiss();
                // The refresh or load-more animation stops before parsing, so it ends even when
                // the response carries an error code.
                if (requestType == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                }
                BaseResult<NewMessageListBean> baseResult = new Gson().fromJson(json, new TypeToken<BaseResult<NewMessageListBean>>() {
                }.getType());
                // The list is used only when msgCode equals "000000"; any other code shows the
                // server's message and leaves the adapter as it was.
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData().getInfoMessageList() != null && baseResult.getData().getInfoMessageList().size() > 0) {
                        if (requestType == 1) {
                            newCommentMessageAdapter.setDataList(baseResult.getData().getInfoMessageList());
                        } else {
                            newCommentMessageAdapter.addDataList(baseResult.getData().getInfoMessageList());
                        }
                    } else {
                        // An empty first page clears the adapter so old items disappear, while an
                        // empty later page adds nothing and leaves the list as it is.
                        if (requestType == 1) {
                            ArrayList<NewMessageBean> list = new ArrayList<>();
                            newCommentMessageAdapter.setDataList(list);
                        }
                    }
                } else {
                    showToast(baseResult.getMsg());
                }
                // The empty view follows the adapter's item count after every successful response,
                // whether or not its code was accepted.
                if (newCommentMessageAdapter.getItemCount() == 0) {
                    viewBinding.llNoData.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llNoData.setVisibility(View.GONE);
                }
                // Posted after every successful response, including ones whose code was rejected.
                EventBus.getDefault().post(new NoticeEvent("updateUnReadMessage"));
            }

            @Override
            public void onFailed() {
                dismiss();
                if (requestType == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    // Undoes the increment from onLoadMore, so the next pull-up asks for the same
                    // page again; a failed refresh needs no change because pageNo is already 1.
                    pageNo -= 1;
                    viewBinding.srlList.finishLoadMore();
                }
                showToast("服务器请求失败-getMessageList");
            }
        });
    }

    /**
     * 详情
     */
    private void getInfoDetail(String id) {
        showProgress();
        CommunityRequest.getInstance().getInfoDetail(mContext, id, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                dismiss();
                BaseResult<DynamicDetailBean> baseResult = new Gson().fromJson(json, new TypeToken<BaseResult<DynamicDetailBean>>() {
                }.getType());
                // A screen starts only when the code is "000000" and data is present; without a
                // data object the method just dismisses the progress.
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null) {
                        DynamicInfo bean = baseResult.getData().getInfo();
                        Intent intent = new Intent();
                        // A post type of "3" opens the information detail screen; every other type
                        // opens the general dynamic detail screen, and both receive the same two
                        // extras.
                        if ("3".equals(bean.getType())) {
                            intent.setClass(mContext, DynamicInformationDetailActivity.class);
                        } else {
                            intent.setClass(mContext, DynamicDetailActivity.class);
                        }
                        intent.putExtra("dynamicId", bean.getId());
                        // showType is computed from the whole post by DynamicTypeTool rather than
                        // read from a single field.
                        intent.putExtra("showType", DynamicTypeTool.getInstance().backFirstType(bean));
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
    @Override
    protected int getTitleType() {
        // Returned to BaseTitleBindActivity, which decides what this value means for the title
        // bar.
        return 2;
    }

}
