/*
 * Shows pending tire records as a paged pull-to-refresh list. Refresh resets pageNo to 1 and
 * load-more increments it, and both then call getPendingTireRecordList. When a page arrives, that
 * method replaces the adapter data if pageNo is 1 and appends it otherwise. If the request fails
 * it ends the spinner and steps the page counter back. Tapping a row opens
 * BusinessOrderInfoActivity with the record id, and the drag button opens the tutorial list with
 * type 2.
 */
package com.valvirel.point.ui.microservice.business;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityPendingBusinessAllListBinding;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.microservice.TireRecordRequest;
import com.valvirel.point.ui.microservice.business.adapter.PendingBusinessListAdapter;
import com.valvirel.point.ui.microservice.business.bean.TireRecordBean;
import com.valvirel.point.ui.other.VideoTutorialListActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 待处理业务全列表页面
 */
public class PendingBusinessAllListActivity extends BaseTitleBindActivity<ActivityPendingBusinessAllListBinding> implements OnRefreshListener, OnLoadMoreListener, PendingBusinessListAdapter.PendingBusinessListen {

    /**
     * Current 1-based page, shared by the refresh and load-more handlers and the response
     * callbacks. The callbacks read it to choose between replacing and appending, so after two
     * load-mores it is 3.
     */
    private int pageNo = 1;
    /**
     * Kept as a string because the request method takes its paging arguments as strings, as pageNo
     * is converted too.
     */
    private String pageSize = "20";
    private PendingBusinessListAdapter pendingBusinessListAdapter;

    @Override
    protected ActivityPendingBusinessAllListBinding getChildBindView() {
        return ActivityPendingBusinessAllListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("待处理业务");
        showDragButton(true);
        viewBinding.srlRefresh.setOnRefreshListener(this);
        viewBinding.srlRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterChildViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(linearLayoutManager);
        // The activity passes itself as the listener, so a row tap comes back through
        // jumpPendingDetail.
        pendingBusinessListAdapter = new PendingBusinessListAdapter(mContext, this);
        viewBinding.rclList.setAdapter(pendingBusinessListAdapter);
        // First load runs with pageNo 1, so its result replaces the list and ends the refresh
        // state.
        getPendingTireRecordList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(baseBinding.dragButton)) {
            startActivity(new Intent(mContext, VideoTutorialListActivity.class).putExtra("type", 2));
        }
    }

    @Override
    public void jumpPendingDetail(long id) {
        startActivity(new Intent(mContext, BusinessOrderInfoActivity.class).putExtra("id", id));
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, and requestFail decrements it again. For example, 2
        // becomes 3, and a failure puts it back to 2 so the next load-more asks for page 3 again.
        pageNo ++;
        getPendingTireRecordList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback call setDataList, which drops every earlier page,
        // instead of addDataList.
        pageNo = 1;
        getPendingTireRecordList();
    }

    // 获取待处理轮胎业务单数据列表
    private void getPendingTireRecordList() {
        showProgress();
        // The page number is read here when the request is sent, but the callbacks read pageNo
        // again when the response arrives.
        TireRecordRequest.getInstance().getPendingTireRecordList(mContext, String.valueOf(pageNo), pageSize, new BaseRequestResult<List<TireRecordBean>>() {
            @Override
            protected void requestSuccess(String response) {
                dismiss();
                Type type = new TypeToken<List<TireRecordBean>>() {
                }.getType();
                // The response body is parsed as a JSON array of TireRecordBean.
                List<TireRecordBean> tireRecordList = new Gson().fromJson(response, type);
                if (pageNo == 1) {
                    pendingBusinessListAdapter.setDataList(tireRecordList);
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    pendingBusinessListAdapter.addDataList(tireRecordList);
                    viewBinding.srlRefresh.finishLoadMore();
                }
            }

            @Override
            protected void requestFail(String errorCode, String errorMsg) {
                dismiss();
                // On the first page there is nothing to roll back, so only the refresh state is
                // ended.
                if (pageNo == 1) {
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    viewBinding.srlRefresh.finishLoadMore();
                    pageNo--;
                }
                showToast(errorMsg);
            }
        });
    }
}
