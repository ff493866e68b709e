/*
 * Shows a paged list of cash coupons for one coupon activity or one pushed coupon record, with
 * summary counts above the list. The launching Intent sets the mode ("type") and the id.
 * afterChildViews sets up the RecyclerView and loads page 1. Pull-to-refresh and load-more change
 * pageNo and then call getPageData again, which routes to one of two request methods. Their
 * success callbacks parse the JSON with Gson, fill the summary TextViews, and either replace or
 * append adapter rows depending on pageNo. pageNo is shared by every callback and is rolled back
 * when a later page fails.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityCheckCouponUseInfoBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.CashCouponRequest;
import com.valvirel.point.ui.microservice.subscription.adapter.CouponUseInfoAdapter;
import com.valvirel.point.ui.microservice.subscription.bean.CouponActivityDetailData;
import com.valvirel.point.ui.microservice.subscription.bean.CouponRecordDetailData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 查看使用信息
 * @ClassName: CheckCouponUseInfoActivity
 */
public class CheckCouponUseInfoActivity extends BaseTitleBindActivity<ActivityCheckCouponUseInfoBinding> implements OnRefreshListener , OnLoadMoreListener {

    /**
     * Holds every row shown: page 1 replaces its list and later pages append to it.
     */
    private CouponUseInfoAdapter couponUseInfoAdapter;

    /**
     * One-based page counter sent with each request as a string. The callbacks read it to decide
     * between refresh handling and load-more handling.
     */
    private int pageNo = 1;
    private String pageSize = "20";
    private int pageType;   // 0表示优惠券活动、1表示推送优惠券
    private String id;  // 活动ID获取推送的ID

    @Override
    protected ActivityCheckCouponUseInfoBinding getChildBindView() {
        return ActivityCheckCouponUseInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("查看详情");
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    /**
     * The extras are read only here, so pageType and id stay fixed for the first request and every
     * later one.
     */
    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        pageType = intent.getIntExtra("type", 0);
        // When "id" is absent the field becomes an empty string rather than null, and that value
        // is sent with each request.
        id = intent.hasExtra("id") ? intent.getStringExtra("id") : "";

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclData.setLayoutManager(linearLayoutManager);
        couponUseInfoAdapter = new CouponUseInfoAdapter(mContext);
        viewBinding.rclData.setAdapter(couponUseInfoAdapter);

        // The first load runs with pageNo still at 1, so its result replaces the list instead of
        // appending to it.
        getPageData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter moves forward before the request is sent, and the callbacks step it back if
        // that page fails.
        pageNo++;
        getPageData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback finish the refresh indicator and replace rows rather
        // than append them.
        pageNo = 1;
        getPageData();
    }

    private void getPageData() {

        // Any type other than 0 takes the record branch, not only the value 1.
        if (pageType == 0) {
            getCouponActivityDetail();
        } else {
            getCouponRecordDetail();
        }
    }

    private void getCouponActivityDetail() {
        showProgress();
        CashCouponRequest.getInstance().getCouponActivityDetail(mContext, id, String.valueOf(pageNo), pageSize,
                new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        dismiss();

                        // The callback checks the current pageNo to stop the indicator that
                        // started the request; page 1 covers both refresh and the first load.
                        if (pageNo == 1) {
                            viewBinding.srlList.finishRefresh();
                        } else {
                            viewBinding.srlList.finishLoadMore();
                        }

                        // The anonymous TypeToken subclass keeps the generic
                        // BaseResult<CouponActivityDetailData> type available to Gson at runtime.
                        BaseResult<CouponActivityDetailData> baseResult = new Gson()
                                .fromJson(result, new TypeToken<BaseResult<CouponActivityDetailData>>() {
                                }.getType());

                        // Only the code "000000" is treated as a result carrying data; any other
                        // code shows the server message as a toast.
                        if ("000000".equals(baseResult.getMsgCode())) {
                            if (baseResult.getData() != null) {
                                if (baseResult.getData().getCouponActivity() != null) {
                                    viewBinding.tvReceivePeople.setText(String.format("已有%d人领取了现金券", baseResult.getData().getCouponActivity().getReceivedPeople()));
                                    viewBinding.tvNum.setText(String.format("领取张数: %d张", baseResult.getData().getCouponActivity().getReceivedCount()));
                                    viewBinding.tvUseNum.setText(String.format("使用张数: %d张", baseResult.getData().getCouponActivity().getUsedCount()));
                                    // The used amount is derived as face amount times used count.
                                    // For example, an amount of 5 and 3 used coupons show "使用金额:
                                    // 15元".
                                    viewBinding.tvUseMoney.setText(String.format("使用金额: %d元", baseResult.getData().getCouponActivity().getAmount() * baseResult.getData().getCouponActivity().getUsedCount()));
                                }

                                if (baseResult.getData().getCashCouponList() != null) {
                                    if (pageNo == 1) {
                                        couponUseInfoAdapter.setDataList(baseResult.getData().getCashCouponList());
                                    } else {
                                        couponUseInfoAdapter.addDataList(baseResult.getData().getCashCouponList());
                                    }
                                }

                                // The empty-state view depends on the total number of adapter
                                // rows. An empty later page therefore keeps it hidden while
                                // earlier rows remain.
                                viewBinding.llNoData.setVisibility(couponUseInfoAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                            }
                        } else {
                            // Stepping back lets the next load-more retry the same page. This
                            // branch never lowers the counter below 1.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            showToast(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        if (pageNo == 1) {
                            viewBinding.srlList.finishRefresh();
                        } else {
                            viewBinding.srlList.finishLoadMore();
                            // When a later page fails over the network, the counter steps back,
                            // for example from 3 to 2, so the next load-more requests page 3
                            // again.
                            pageNo--;
                        }
                        showToast("error-http:getCouponActivityDetail");
                    }
                });
    }

    /**
     * Follows the same flow as getCouponActivityDetail but for a pushed coupon record, and fills a
     * different summary.
     */
    private void getCouponRecordDetail() {
        showProgress();
        CashCouponRequest.getInstance().getCouponRecordDetail(mContext, id, String.valueOf(pageNo), pageSize,
                new RequestResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        dismiss();
                        if (pageNo == 1) {
                            viewBinding.srlList.finishRefresh();
                        } else {
                            viewBinding.srlList.finishLoadMore();
                        }

                        BaseResult<CouponRecordDetailData> baseResult = new Gson()
                                .fromJson(result, new TypeToken<BaseResult<CouponRecordDetailData>>() {
                                }.getType());

                        if ("000000".equals(baseResult.getMsgCode())) {
                            if (baseResult.getData() != null) {
                                if (baseResult.getData().getCouponRecord() != null) {
                                    // A pushed record has no receiver count, so that line is
                                    // hidden, and nothing in this screen shows it again.
                                    viewBinding.tvReceivePeople.setVisibility(View.GONE);
                                    // In this mode the first count is the number of coupons sent
                                    // (allCount), not the number received.
                                    viewBinding.tvNum.setText(String.format("发送张数: %d张", baseResult.getData().getCouponRecord().getAllCount()));
                                    viewBinding.tvUseNum.setText(String.format("使用张数: %d张", baseResult.getData().getCouponRecord().getUsedCount()));
                                    // Uses the same derivation as the activity branch: the
                                    // record's amount times its used count.
                                    viewBinding.tvUseMoney.setText(String.format("使用金额: %d元", baseResult.getData().getCouponRecord().getAmount() * baseResult.getData().getCouponRecord().getUsedCount()));
                                }

                                if (baseResult.getData().getCashCouponList() != null) {
                                    if (pageNo == 1) {
                                        couponUseInfoAdapter.setDataList(baseResult.getData().getCashCouponList());
                                    } else {
                                        couponUseInfoAdapter.addDataList(baseResult.getData().getCashCouponList());
                                    }
                                }

                                viewBinding.llNoData.setVisibility(couponUseInfoAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                            }
                        } else {
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            showToast(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        if (pageNo == 1) {
                            viewBinding.srlList.finishRefresh();
                        } else {
                            viewBinding.srlList.finishLoadMore();
                            // The rollback happens only for later pages, so a failed refresh
                            // leaves pageNo at 1.
                            pageNo--;
                        }
                        showToast("error-http:getCouponRecordDetail");
                    }
                });
    }
}
