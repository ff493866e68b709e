/*
 * Shows a paged, pull-to-refresh list of messages fetched through MessageRequest with category
 * argument "3" and shown by NewFansMessageAdapter. afterChildViews builds the list, takes an
 * unread count from the launching Intent and loads page 1. After that, onRefresh and onLoadMore
 * move pageNo and call getMessageList, whose requestType decides whether the reply replaces the
 * rows (1) or adds to them (2). Each parsed reply posts an "updateUnReadMessage" NoticeEvent, and
 * a tap on a user in a row comes back through jumpTaHomePage.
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
import com.valvirel.point.databinding.ActivityNewFansMessageBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.other.MessageRequest;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.ui.community.TaHomepageActivity;
import com.valvirel.point.ui.message.adapter.NewFansMessageAdapter;
import com.valvirel.point.ui.message.bean.NewMessageBean;
import com.valvirel.point.ui.message.bean.NewMessageListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class NewFansMessageActivity extends BaseTitleBindActivity<ActivityNewFansMessageBinding> implements OnRefreshListener, OnLoadMoreListener, NewFansMessageAdapter.NewFansListen {

    /**
     * Page last requested: it starts at 1, onRefresh resets it to 1, and onLoadMore raises it
     * before the request goes out.
     */
    private int pageNo = 1;
    /**
     * Kept as a String because getMessageInfoList takes every paging argument as text.
     */
    private String pageSize = "10";
    private NewFansMessageAdapter newFansMessageAdapter;
    /**
     * Sent with every page request. It is set once in afterChildViews and stays the same
     * afterwards.
     */
    private int unReadCount;

    @Override
    protected ActivityNewFansMessageBinding getChildBindView() {
        return ActivityNewFansMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("粉丝");
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterChildViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.rclData.setLayoutManager(layoutManager);
        newFansMessageAdapter = new NewFansMessageAdapter(this, this);
        viewBinding.rclData.setAdapter(newFansMessageAdapter);
        Intent intent = getIntent();
        unReadCount = intent.getIntExtra("num", 0);
        String incomingMessage = null;
        // A data URI or a non-empty "JMessageExtra" string sets the count to 1, whatever "num"
        // held. With neither of them, the "num" value stays.
        if (intent.getData() != null) {
            incomingMessage = intent.getData().toString();
        }
        //没有 data 时读取推送附加信息
        if (TextUtils.isEmpty(incomingMessage) && intent.getExtras() != null) {
            incomingMessage = intent.getExtras().getString("JMessageExtra");
        }
        if (!TextUtils.isEmpty(incomingMessage)) {
            unReadCount = 1;
        }
        getMessageList(1);
    }

    @Override
    public void jumpTaHomePage(String userId) {
        // The homepage opens only when ClickUtil.isFastClick() returns true. Any other tap is
        // dropped.
        if (ClickUtil.isFastClick()) {
            startActivity(new Intent(mContext, TaHomepageActivity.class).putExtra("userId", userId));
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page moves forward before the request. For example, at pageNo 1 a load-more asks for
        // "2", and if that fails onFailed puts pageNo back to 1, so the next load-more asks for
        // page 2 again.
        pageNo += 1;
        getMessageList(2);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        getMessageList(1);
    }


    /**
     * With requestType 1 the reply replaces the adapter data and ends the refresh indicator. Any
     * other value appends rows and ends the load-more indicator.
     */
    private void getMessageList(int requestType) {
        showProgress();
        MessageRequest.getInstance().getMessageInfoList(mContext, "3", String.valueOf(unReadCount), String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String json) {
                dismiss();
                if (requestType == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                }
                BaseResult<NewMessageListBean> baseResult = new Gson().fromJson(json, new TypeToken<BaseResult<NewMessageListBean>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData().getInfoMessageList() != null && baseResult.getData().getInfoMessageList().size() > 0) {
                        if (requestType == 1) {
                            newFansMessageAdapter.setDataList(baseResult.getData().getInfoMessageList());
                        } else {
                            newFansMessageAdapter.addDataList(baseResult.getData().getInfoMessageList());
                        }
                    } else {
                        // An empty first page clears the old rows, while an empty later page
                        // leaves the list as it is.
                        if (requestType == 1) {
                            ArrayList<NewMessageBean> list = new ArrayList<>();
                            newFansMessageAdapter.setDataList(list);
                        }
                    }
                } else {
                    showToast(baseResult.getMsg());
                }
                // This check runs after every parsed reply, including one with a non-success code,
                // so the empty view matches what the adapter holds.
                if (newFansMessageAdapter.getItemCount() == 0) {
                    viewBinding.llNoData.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llNoData.setVisibility(View.GONE);
                }
                // Posted for every parsed reply, whether or not the code means success, but not
                // from onFailed.
                EventBus.getDefault().post(new NoticeEvent("updateUnReadMessage"));
            }

            @Override
            public void onFailed() {
                dismiss();
                if (requestType == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                    // Only load-more rolls back, because refresh has already set pageNo to 1.
                    pageNo -= 1;
                }
                showToast("服务器请求失败-getMessageList");
            }
        });
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

}
