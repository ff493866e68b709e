/*
 * Shows a paged list of coupon activities from CashCouponRequest.getCouponActivityList and lets
 * the user open a usage-detail screen or revoke part of an activity's remaining count. Revoking
 * stores the chosen activity id and opens RevokeCouponNumDialog with the remaining number. On
 * confirm it sends updateCouponActivityCount, and a successful reply reloads from page 1. A
 * NoticeEvent tagged "ProvideCouponAllSuccess" also reloads from page 1. Refresh, load-more and
 * the reply handlers all share one pageNo field.
 */
package com.valvirel.point.ui.microservice.subscription;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseBindFragment;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.FragmentHasSentCouponAllBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.CashCouponRequest;
import com.valvirel.point.ui.microservice.subscription.adapter.CouponRecordAllAdapter;
import com.valvirel.point.ui.microservice.subscription.bean.CouponActivityBean;
import com.valvirel.point.ui.microservice.subscription.dialog.RevokeCouponNumDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class HasSentCouponAllFragment extends BaseBindFragment<FragmentHasSentCouponAllBinding> implements OnRefreshListener, OnLoadMoreListener, CouponRecordAllAdapter.CouponRecordAllListen, RevokeCouponNumDialog.ClickButtonListen {

    private int pageNo = 1;
    /**
     * Ten rows per page, passed as a string like the page number.
     */
    private String pageSize = "10";
    private CouponRecordAllAdapter couponRecordAllAdapter;
    private RevokeCouponNumDialog revokeCouponNumDialog;
    /**
     * The id of the activity picked for revoking; clickRevokeCoupon sets it and
     * updateCouponActivityCount reads it. It keeps the last picked id until the next pick.
     */
    private String revokeCouponActivityId = "";

    @Override
    protected FragmentHasSentCouponAllBinding getBindView() {
        return FragmentHasSentCouponAllBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        viewBinding.srlList.setOnRefreshListener(this);
        viewBinding.srlList.setOnLoadMoreListener(this);
    }

    @Override
    protected void afterView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclData.setLayoutManager(mLayoutManager);
        couponRecordAllAdapter = new CouponRecordAllAdapter(mContext, this);
        viewBinding.rclData.setAdapter(couponRecordAllAdapter);
        // One dialog instance is built here and reused for every revoke, so clickRevokeCoupon
        // relies on afterView having run first.
        revokeCouponNumDialog = new RevokeCouponNumDialog(mContext, this);
        getCouponActivityList();
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        super.onEventMainThread(response);
        if (response instanceof NoticeEvent) {
            NoticeEvent mNoticeEvent = (NoticeEvent) response;
            // Only the "ProvideCouponAllSuccess" tag is handled; notice events with other tags are
            // ignored.
            switch (mNoticeEvent.getTag()) {
                case "ProvideCouponAllSuccess":
                    // This reloads from page 1 so newly sent coupons appear; onRefresh ignores the
                    // layout argument, which is passed only to fit its signature.
                    onRefresh(viewBinding.srlList);
                    break;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        getCouponActivityList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getCouponActivityList();
    }

    @Override
    public void clickCheckInfo(String ccaId) {
        // The detail screen gets a fixed type of 0 and the activity id as extras.
        startActivity(new Intent(mContext, CheckCouponUseInfoActivity.class).putExtra("type", 0).putExtra("id", ccaId));
    }

    @Override
    public void clickRevokeCoupon(String ccaId, int restNum) {
        revokeCouponActivityId = ccaId;
        // The dialog is shown first and then given the remaining count as text; a restNum of 15 is
        // passed as "15".
        revokeCouponNumDialog.show();
        revokeCouponNumDialog.setDialogShow(String.valueOf(restNum));
    }

    @Override
    public void clickSure(String applyNum) {
        // The dialog hands back the entered number as a string, and it goes to the server together
        // with revokeCouponActivityId.
        updateCouponActivityCount(applyNum);
    }

    @Override
    public void cancelInput(EditText mEditText) {
        // 隐藏键盘
        mEditText.setFocusable(false);
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // If the service lookup gives null, only the focus change takes effect.
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    private void getCouponActivityList() {
        showProgress();
        CashCouponRequest.getInstance().getCouponActivityList(mContext, String.valueOf(pageNo), pageSize, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                if (pageNo == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                }
                BaseResult<List<CouponActivityBean>> baseResult = new Gson().fromJson(response,
                        new TypeToken<BaseResult<List<CouponActivityBean>>>() {
                        }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    // A null data field leaves the current rows in place on every page, page 1
                    // included.
                    if (baseResult.getData() != null) {
                        if (pageNo == 1) {
                            couponRecordAllAdapter.setDataList(baseResult.getData());
                        } else {
                            couponRecordAllAdapter.addDataList(baseResult.getData());
                        }
                    }
                    // The empty-state view depends on the adapter's total count, not on this page
                    // alone.
                    viewBinding.llNoData.setVisibility(couponRecordAllAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    showToast(baseResult.getMsg());
                    // A rejected later page steps pageNo back so the next load-more asks for it
                    // again.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                if (pageNo == 1) {
                    viewBinding.srlList.finishRefresh();
                } else {
                    viewBinding.srlList.finishLoadMore();
                    // A failed load-more from 2 to 3 puts pageNo back to 2.
                    pageNo--;
                }
                showToast("error:http-getCouponActivityList");
            }
        });
    }

    private void updateCouponActivityCount(String applyNum) {
        showProgress();
        CashCouponRequest.getInstance().updateCouponActivityCount(mContext, revokeCouponActivityId, applyNum, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(response,
                        new TypeToken<BaseResult<Object>>() {
                        }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    showToast("撤销成功");
                    // After a successful revoke, the list reloads from page 1 so the new remaining
                    // count shows.
                    onRefresh(viewBinding.srlList);
                } else {
                    showToast(baseResult.getMsg());
                }

            }

            @Override
            public void onFailed() {
                dismiss();
                // On failure the list and the stored activity id stay as they were, so confirming
                // again resends for the same activity.
                showToast("服务器请求失败");
            }
        });
    }

    @Override
    public void onClick(View view) {
    }
}
