/*
 * Shows a paged list of used cash coupons, loaded from CashCouponRequest and shown by
 * CouponDeductionRecordAdapter in a RecyclerView inside a pull-to-refresh layout. Pull-to-refresh
 * sets pageNo to 1, and load-more increments it. Both then call getUsedCashCouponList, whose reply
 * handler reads pageNo to decide whether to replace or append the rows and which animation to
 * finish. A failed or rejected later page steps pageNo back, so the next load-more asks for the
 * same page again. The first load starts once afterChildViews has built the list.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityCouponDeductionRecordBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.CashCouponRequest;
import com.valvirel.point.ui.microservice.subscription.adapter.CouponDeductionRecordAdapter;
import com.valvirel.point.ui.microservice.subscription.bean.CashCouponBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CouponDeductionRecordActivity extends BaseTitleBindActivity<ActivityCouponDeductionRecordBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * The page requested next, starting at 1; refresh, load-more and both reply handlers read this
     * live field rather than a copy taken when the request was sent.
     */
    private int pageNo = 1;
    /**
     * The page size is kept as a string because the request method takes page values as strings.
     */
    private String pageSize = "20";
    private CouponDeductionRecordAdapter couponDeductionRecordAdapter;

    @Override
    protected ActivityCouponDeductionRecordBinding getChildBindView() {
        return ActivityCouponDeductionRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("抵扣记录");
        viewBinding.srlRefresh.setOnRefreshListener(this);
        viewBinding.srlRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterChildViews() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(mLayoutManager);

        couponDeductionRecordAdapter = new CouponDeductionRecordAdapter(mContext);
        viewBinding.rclList.setAdapter(couponDeductionRecordAdapter);

        getUsedCashCouponList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The increment comes before the request so the reply sees a page above 1 and appends;
        // after the first page, a load-more asks for page 2.
        pageNo++;
        getUsedCashCouponList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getUsedCashCouponList();
    }

    private void getUsedCashCouponList() {
        showProgress();
        CashCouponRequest.getInstance().getUsedCashCouponList(mContext, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                // This finishes whichever animation started the request, judged by the current
                // pageNo.
                if (pageNo == 1) {
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    viewBinding.srlRefresh.finishLoadMore();
                }
                BaseResult<List<CashCouponBean>> baseResult = new Gson().fromJson(response,
                        new TypeToken<BaseResult<List<CashCouponBean>>>() {
                        }.getType());
                // Only the code "000000" counts as success; any other code shows the server
                // message instead.
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null) {
                        if (pageNo == 1) {
                            couponDeductionRecordAdapter.setDataList(baseResult.getData());
                        } else {
                            couponDeductionRecordAdapter.addDataList(baseResult.getData());
                        }
                    } else {
                        // A null first page clears the list so rows from before the refresh do not
                        // stay; a null later page leaves the rows as they are.
                        if (pageNo == 1) {
                            couponDeductionRecordAdapter.setDataList(new ArrayList<>());
                        }
                    }
                    // The empty-state view follows the adapter's total count, not this page's
                    // size, so an empty later page still hides it when earlier rows exist.
                    viewBinding.llNoData.setVisibility(couponDeductionRecordAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    showToast(baseResult.getMsg());
                    // This undoes the load-more increment so the next attempt fetches the same
                    // page; page 1 is never lowered.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                if (pageNo == 1) {
                    viewBinding.srlRefresh.finishRefresh();
                } else {
                    viewBinding.srlRefresh.finishLoadMore();
                    // A failed page 3 puts pageNo back to 2, so the next load-more retries page 3.
                    pageNo--;
                }
                showToast("error:http-getUsedCashCouponList");
            }
        });
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}
