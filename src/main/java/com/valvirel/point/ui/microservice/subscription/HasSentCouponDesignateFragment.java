/*
 * Shows a paged coupon-record list with pull-to-refresh and load-more, and opens a detail screen
 * for a tapped record. Refresh, load-more and a matching notice event all lead to
 * getCouponRecordList, which requests the page held in pageNo. The reply handler reads that same
 * field to decide whether to end a refresh or a load-more, and whether to replace or append
 * adapter data. When a later page fails or is rejected, pageNo steps back one so the next
 * load-more asks for that page again.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.FragmentHasSentCouponDesignateBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.CashCouponRequest;
import com.valvirel.point.ui.microservice.subscription.adapter.CouponRecordDesignateAdapter;
import com.valvirel.point.ui.microservice.subscription.bean.CouponRecordBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class HasSentCouponDesignateFragment extends BaseBindFragment<FragmentHasSentCouponDesignateBinding> implements OnRefreshListener, OnLoadMoreListener, CouponRecordDesignateAdapter.CouponRecordDesignateListen {

    /**
     * 1-based page index shared by the request and its callbacks. The callback reads it when the
     * reply arrives, so it must still hold the page that was requested.
     */
    private int pageNo = 1;
    /**
     * Page size is sent as a string, like the string form of pageNo passed alongside it.
     */
    private String pageSize = "10";
    private CouponRecordDesignateAdapter couponRecordDesignateAdapter;

    @Override
    protected FragmentHasSentCouponDesignateBinding getBindView() {
        return FragmentHasSentCouponDesignateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclData.setLayoutManager(linearLayoutManager);
        // The adapter must exist before the first load, because the success callback writes into
        // it.
        couponRecordDesignateAdapter = new CouponRecordDesignateAdapter(mContext, this);
        viewBinding.rclData.setAdapter(couponRecordDesignateAdapter);
        getCouponRecordList();
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        super.onEventMainThread(response);
        // Only a NoticeEvent with this tag reloads the list, and it always starts again from page
        // 1.
        if (response instanceof NoticeEvent) {
            switch (((NoticeEvent) response).getTag()) {
                case "ProvideCouponDesignateUserSuccess":
                    onRefresh(viewBinding.srlList);
                    break;
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with page 1 loaded, pageNo becomes 2, page 2 is requested, and its rows are
        // appended.
        pageNo = pageNo + 1;
        getCouponRecordList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        getCouponRecordList();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void clickCheckInfo(String id) {
        // The detail screen receives type 1 and the record id.
        startActivity(new Intent(mContext, CheckCouponUseInfoActivity.class).putExtra("type", 1).putExtra("id", id));
    }

    /*-----------------------------getCouponRecordList------------------------------*/
    private void getCouponRecordList() {
        showProgress();
        CashCouponRequest.getInstance().getCouponRecordList(mContext, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                // pageNo 1 means this reply answers a refresh and anything higher a load-more, so
                // only the matching indicator is stopped.
                if (pageNo == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                }
                BaseResult<List<CouponRecordBean>> baseResult = new Gson().fromJson(result, new TypeToken<BaseResult<List<CouponRecordBean>>>() {
                }.getType());
                // Only this message code counts as success. Any other code shows the server's
                // message instead.
                if ("000000".equals(baseResult.getMsgCode())) {
                    if (baseResult.getData() != null) {
                        // A first page replaces the list and later pages append to it. Null data
                        // leaves the list as it was but still updates the empty view.
                        if (pageNo == 1) {
                            couponRecordDesignateAdapter.setDataList(baseResult.getData());
                        } else {
                            couponRecordDesignateAdapter.addDataList(baseResult.getData());
                        }
                    }
                    // The placeholder depends on the adapter's total count, not on this page, so
                    // an empty later page keeps earlier rows visible.
                    viewBinding.llNoData.setVisibility(couponRecordDesignateAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // Undoes the increment from onLoadMore. Example: a rejected page 3 sets pageNo
                    // back to 2, so the next load-more asks for page 3 again.
                    if (pageNo > 1) {
                        pageNo = pageNo - 1;
                    }
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                // A failed first page leaves pageNo at 1. A failed later page steps back one, as
                // the rejected-code branch does.
                if (pageNo == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                    pageNo = pageNo - 1;
                }
                showToast("error:http-getCouponRecordList");
            }
        });
    }

}
