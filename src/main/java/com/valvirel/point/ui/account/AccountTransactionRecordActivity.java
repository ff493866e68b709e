/*
 * Shows a paged list of trade detail records inside a pull-to-refresh layout. Setup registers this
 * activity as the refresh and load-more listener, then afterChildViews attaches the adapter and
 * loads page 1. Refresh resets pageNo to 1 and load-more increments it. getPageData reads pageNo
 * both to request the page and, in its callback, to decide whether to replace or append rows and
 * which indicator to stop. After each successful response the empty-state view follows the
 * adapter's item count.
 */
package com.valvirel.point.ui.account;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityAccountTransactionRecordBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.other.TradeRequest;
import com.valvirel.point.ui.account.adapter.TransactionRecordAdapter;
import com.valvirel.point.ui.account.bean.TransactionRecordListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * <p>
 * 交易明细
 */

public class AccountTransactionRecordActivity extends BaseTitleBindActivity<ActivityAccountTransactionRecordBinding> implements OnRefreshListener, OnLoadMoreListener {
    private TransactionRecordAdapter transactionRecordAdapter;

    /**
     * Current 1-based page, changed by the listeners before each request and read again when that
     * request's response arrives.
     */
    private int pageNo = 1;
    /**
     * Page size kept as a string because getDetailList takes its paging values as strings.
     */
    private String pageSize = "10";

    @Override
    protected ActivityAccountTransactionRecordBinding getChildBindView() {
        return ActivityAccountTransactionRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("交易明细");

        viewBinding.srlRefresh.setOnRefreshListener(this);
        viewBinding.srlRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterChildViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(layoutManager);

        transactionRecordAdapter = new TransactionRecordAdapter(mContext);
        viewBinding.rclList.setAdapter(transactionRecordAdapter);

        // The first load runs only after the adapter exists, because the callback writes straight
        // into transactionRecordAdapter.
        getPageData();
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before fetching, and onFailed rolls it back so a retry asks for the
        // same page; from page 2 a failed load-more goes to 3 and back to 2.
        pageNo += 1;
        getPageData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getPageData();
    }

    private void getPageData() {
        showProgress("");

        TradeRequest.getInstance().getDetailList(mContext, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();

                // pageNo still holds the requested page here, which picks the indicator to stop:
                // refresh for page 1, load-more otherwise.
                if (pageNo == 1) {
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    viewBinding.srlRefresh.finishLoadMore();
                }

                Gson gson = new Gson();
                BaseResult<TransactionRecordListBean> resultObj = gson.fromJson(response, new TypeToken<BaseResult<TransactionRecordListBean>>() {
                }.getType());
                if ("000000".equals(resultObj.getMsgCode())) {
                    if (resultObj.getData() != null && resultObj.getData().getTradeDetailList() != null) {
                        // Page 1 replaces the whole list, and later pages append to it.
                        if (pageNo == 1) {
                            transactionRecordAdapter.setDataList(resultObj.getData().getTradeDetailList());
                        } else {
                            transactionRecordAdapter.addDataList(resultObj.getData().getTradeDetailList());
                        }
                    } else {
                        // A missing list on page 1 clears old rows, while on later pages nothing
                        // is appended and the existing rows stay.
                        if (pageNo == 1) {
                            transactionRecordAdapter.setDataList(new ArrayList<>());
                        }
                    }
                } else {
                    showToast(resultObj.getMsg());
                }

                // This runs after error codes too, so the empty view always matches the rows the
                // adapter still holds.
                if (transactionRecordAdapter.getItemCount() == 0) {
                    viewBinding.rlNoData.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.rlNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed() {
                dismiss();

                if (pageNo == 1) {
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    viewBinding.srlRefresh.finishLoadMore();
                    // Only a failed load-more rolls the page back, and a failed refresh stays on
                    // page 1.
                    pageNo -= 1;
                }

                showToast("服务器请求失败-getDetailList");
            }
        });
    }
}
