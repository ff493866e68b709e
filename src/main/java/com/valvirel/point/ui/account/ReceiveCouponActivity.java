/*
 * Shows a paged list of claimable coupons with pull-to-refresh and load-more, and lets the user
 * claim one or open its detail screen. The shared field pageNo drives every step: onRefresh resets
 * it, onLoadMore increments it, and getListData sends it with the request. The request callbacks
 * read pageNo again to pick which indicator to stop and whether to replace or append the adapter's
 * items. A successful claim reruns the page-1 load. A Timer started after the first load asks the
 * adapter to update its item times once per second until the activity is destroyed.
 */
package com.valvirel.point.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.other.CashCenterListRequest;
import com.valvirel.point.request.other.CashCenterRequest;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.account.adapter.ReceiveCouponAdapter;
import com.valvirel.point.ui.account.bean.CouponBean;
import com.valvirel.point.ui.account.bean.ReceiveCouponListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ReceiveCouponActivity extends BaseTitleActivity implements OnRefreshListener, OnLoadMoreListener,
        ReceiveCouponAdapter.ReceiveCouponListen {

    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;
    @BindView(R.id.rcl_list)
    RecyclerView rcl_list;
    @BindView(R.id.rl_noData)
    RelativeLayout rl_noData;

    private ReceiveCouponAdapter receiveCouponAdapter;

    private Timer timer;
    private TimerTask task;

    /**
     * Stays an empty string when the launching intent has no "tireServiceId" extra, and is sent
     * as-is in every list request.
     */
    private String tireServiceId = "";
    /**
     * One-based page index; it must still hold the requested page when the callback runs, because
     * onSuccess and onFailed branch on it.
     */
    private int pageNo = 1;
    /**
     * Kept as a String because the list request takes its paging arguments as strings.
     */
    private String pageSize = "10";


    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_receive_coupon;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleText("领券中心");
        srl_list.setOnRefreshListener(this);
        srl_list.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterView() {
        Intent intent = getIntent();
        if (intent.hasExtra("tireServiceId")) {
            this.tireServiceId = intent.getStringExtra("tireServiceId");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rcl_list.setLayoutManager(linearLayoutManager);

        receiveCouponAdapter = new ReceiveCouponAdapter(mContext, this);
        rcl_list.setAdapter(receiveCouponAdapter);

        // The first load runs with pageNo 1, so its callback replaces the adapter data and calls
        // finishRefresh.
        getListData();

        // refresh the countdown shown in each item once per second
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own background thread, so the adapter update is
                // posted to the UI thread.
                ReceiveCouponActivity.this.runOnUiThread(() -> receiveCouponAdapter.updateItemTime());
            }
        };
        // First tick after 3000 ms, then one every 1000 ms.
        timer.schedule(task, 3000, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer thread so no further ticks post updates after the activity is gone.
        timer.cancel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public void clickReceiveButton(CouponBean couponBean) {
        // The progress shown here is dismissed in both onSuccess and onFailed.
        showProgress();
        CashCenterRequest.getInstance().getCashCenter(mContext, Global.getLocationProvince(), Global.getLocationCity(),
                couponBean.getId(), new RequestResultListener() {
                    @Override
                    public void onSuccess(String json) {
                        dismiss();
                        BaseResult baseResult = new Gson().fromJson(json,
                                new TypeToken<BaseResult<Object>>() {
                                }.getType());
                        // "000000" is the success code checked by both request handlers in this
                        // class.
                        if ("000000".equals(baseResult.getMsgCode())) {
                            ToastUtil.makeText(mContext, "领取成功");
                            // Reloads from page 1 so the list reflects the coupon just claimed;
                            // pages loaded earlier are dropped.
                            onRefresh(srl_list);
                        } else {
                            ToastUtil.makeText(mContext, baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        ToastUtil.makeText(mContext, "error:http-getCashCenter");
                    }
                });
    }

    @Override
    public void jumpCouponDetail(String couponId) {
        startActivity(new Intent(mContext, CouponDetailActivity.class)
                .putExtra("couponId", couponId));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with pages 1 and 2 shown, pageNo becomes 3 for this request; if it fails,
        // onFailed sets it back to 2, so the next load-more asks for page 3 again.
        pageNo++;
        getListData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getListData();
    }

    private void getListData() {
        showProgress();
        CashCenterListRequest.getInstance().getCashCenterList(mContext, tireServiceId, Global.getLocationProvince(),
                Global.getLocationCity(), String.valueOf(pageNo), pageSize, new RequestResultListener() {
                    @Override
                    public void onSuccess(String json) {
                        dismiss();
                        // Stops whichever indicator matches the request: refresh for page 1,
                        // load-more for later pages.
                        if (pageNo == 1) {
                            srl_list.finishRefresh();
                        } else {
                            srl_list.finishLoadMore();
                        }
                        BaseResult baseResult = new Gson().fromJson(json,
                                new TypeToken<BaseResult<ReceiveCouponListBean>>() {
                                }.getType());
                        if ("000000".equals(baseResult.getMsgCode())) {
                            // If data is null, the adapter keeps its current items; a null list
                            // clears the adapter only on page 1.
                            if (baseResult.getData() != null) {
                                if (((ReceiveCouponListBean) (baseResult.getData())).getCashCenterList() != null) {
                                    if (pageNo == 1) {
                                        receiveCouponAdapter.setDataList(
                                                ((ReceiveCouponListBean) (baseResult.getData())).getCashCenterList());
                                    } else {
                                        receiveCouponAdapter.addDataList(
                                                ((ReceiveCouponListBean) (baseResult.getData())).getCashCenterList());
                                    }
                                } else {
                                    // On a later page a null list appends nothing, so the items
                                    // already shown stay.
                                    if (pageNo == 1) receiveCouponAdapter.setDataList(new ArrayList<CouponBean>());
                                }
                            }
                        } else {
                            ToastUtil.makeText(mContext, baseResult.getMsg());
                        }
                        // Runs after every successful response, even one with an error code, so
                        // the empty view always follows the adapter's current count.
                        if (receiveCouponAdapter.getItemCount() == 0) {
                            rl_noData.setVisibility(View.VISIBLE);
                        } else {
                            rl_noData.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        // A failed refresh leaves pageNo at 1, and the adapter keeps whatever it
                        // showed before.
                        if (pageNo == 1) {
                            srl_list.finishRefresh();
                        } else {
                            srl_list.finishLoadMore();
                            pageNo--;
                        }
                        ToastUtil.makeText(mContext, "error:http-getCashCenterList");
                    }
                });
    }
}
