/*
 * Shows one service coupon's amount, scope and expiry, and lets the user claim it. The coupon id
 * comes from the launching intent's "couponId" extra and stays empty when the extra is absent.
 * afterChildViews reads the id before getPageData, and getCoupon sends the same id together with
 * the stored location province and city. The claim button is hidden once the coupon's received
 * count reaches its count.
 */
package com.valvirel.point.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityCouponDetailBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.other.CashCenterDetailRequest;
import com.valvirel.point.request.other.CashCenterRequest;
import com.valvirel.point.ui.account.bean.CouponBean;
import com.valvirel.point.ui.account.bean.CouponDetailBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * <p>
 * 服务券详情
 */

public class CouponDetailActivity extends BaseTitleBindActivity<ActivityCouponDetailBinding> {
    /**
     * Set in afterChildViews from the intent; the detail request and the claim request both send
     * this value.
     */
    private String couponId = "";

    @Override
    protected ActivityCouponDetailBinding getChildBindView() {
        return ActivityCouponDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("服务券详情");

        // The activity itself is the listener, so taps on the claim button reach onClick below.
        viewBinding.tvGetItNow.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        if (intent.hasExtra("couponId")) {
            couponId = intent.getStringExtra("couponId");
        }

        getPageData();
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    public void onClick(View v) {
        // Lets the base class handle its own views before the claim button is checked.
        super.onClick(v);

        if (v.equals(viewBinding.tvGetItNow)) {
            getCoupon();
        }
    }

    private void getPageData() {
        showProgress();

        CashCenterDetailRequest.getInstance().cashCenterDetail(mContext, couponId, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();

                Gson gson = new Gson();
                BaseResult<CouponDetailBean> resultObj = gson.fromJson(response, new TypeToken<BaseResult<CouponDetailBean>>() {
                }.getType());
                // Only a msgCode of "000000" fills the views; any other code shows the server's
                // message and leaves the views as laid out.
                if ("000000".equals(resultObj.getMsgCode())) {
                    if (resultObj.getData() != null && resultObj.getData().getCashCenterDetail() != null) {
                        CouponBean couponBean = resultObj.getData().getCashCenterDetail();
                        // The amount is shown in plain decimal form, so a value like 1E+1 appears
                        // as "10".
                        viewBinding.tvMoneyNum.setText(couponBean.getAmount().toPlainString());

                        // An empty name falls back to the store flag: allianceStore "1" gives the
                        // alliance-store text and anything else gives the all-network text. A
                        // non-empty name is put into the same "only at ..." format.
                        if ("".equals(couponBean.getName())) {
                            if ("1".equals(couponBean.getAllianceStore())) {
                                String store = "联盟店";
                                viewBinding.tvCouponName.setText(String.format("仅限在%s下单使用", store));
                            } else {
                                viewBinding.tvCouponName.setText("全网通用");
                            }
                        } else {
                            viewBinding.tvCouponName.setText(String.format("仅限在%s下单使用", couponBean.getName()));
                        }
                        viewBinding.tvUserTime.setText(String.format("有效期至：%s", couponBean.getEndDateTime()));
                        // The button stays visible only while receivedCount is below count; for
                        // example, 1 received of 1 hides it, and 0 of 1 shows it.
                        viewBinding.tvGetItNow.setVisibility(couponBean.getReceivedCount() >= couponBean.getCount() ? View.GONE : View.VISIBLE);
                    }
                } else {
                    showToast(resultObj.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();

                showToast("服务器请求失败-cashCenterDetail");
            }
        });
    }

    private void getCoupon() {
        showProgress();

        // The claim sends the province and city from Global with the coupon id, and does not
        // reload the detail afterwards, so counts and button visibility stay as last loaded.
        CashCenterRequest.getInstance().getCashCenter(mContext, Global.getLocationProvince(), Global.getLocationCity(), couponId, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();

                Gson gson = new Gson();
                BaseResult<Object> resultObj = gson.fromJson(response, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(resultObj.getMsgCode())) {
                    showToast("领取成功");
                } else {
                    showToast(resultObj.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();

                showToast("服务器请求失败-getCashCenter");
            }
        });
    }
}
