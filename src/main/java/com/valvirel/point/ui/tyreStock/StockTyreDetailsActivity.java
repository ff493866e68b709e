/*
 * Shows the stock details of one tyre, identified by the "tireNumber" intent extra, and lets the
 * user return it or call customer service. afterChildViews reads the extra and builds both dialogs
 * before the first getDeliveryTireDetail call, so onClick can show them at any time afterwards.
 * getDeliveryTireDetail fetches the record, parses it with Gson and fills the binding. returnTire
 * is reached only through the confirm dialog's listener; it posts the return and, on success,
 * reloads the details so the return button's visibility follows the new state. The tyre number is
 * set once and sent with both requests.
 */
package com.valvirel.point.ui.tyreStock;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityStockTyreDetailsBinding;
import com.valvirel.point.dialog.CallPhoneDialog;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.StockRequest;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.ui.tyreStock.bean.TyreStockBean;
import com.valvirel.point.ui.tyreStock.bean.TyreStockDetailsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 库存轮胎信息
 */
public class StockTyreDetailsActivity extends BaseTitleBindActivity<ActivityStockTyreDetailsBinding> {
    //轮胎条形码
    private String tireNumber = "";
    //退货提示
    private NoTitleTipsDialog noTitleTipsDialog;
    //客服弹窗
    private CallPhoneDialog callPhoneDialog;

    @Override
    protected ActivityStockTyreDetailsBinding getChildBindView() {
        return ActivityStockTyreDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("轮胎详情");
        // Both text views send their clicks to this activity's onClick.
        viewBinding.tvReturnGoods.setOnClickListener(this);
        viewBinding.tvCustomerService.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        // If the extra is absent, tireNumber stays "" and that empty number is what both requests
        // send.
        if (intent.hasExtra("tireNumber"))
            tireNumber = intent.getStringExtra("tireNumber");

        // Built once here, so each click reuses the same instance and sets its listener again
        // before it is confirmed.
        noTitleTipsDialog = new NoTitleTipsDialog(mContext);
        callPhoneDialog = new CallPhoneDialog(mContext);

        getDeliveryTireDetail();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first for the base class's own handling; the clicked view is then
        // matched against the binding's views.
        if (v.equals(viewBinding.tvReturnGoods)) {
            noTitleTipsDialog.show();
            noTitleTipsDialog.setContentText("您确定要退货吗？");
            // The return request runs only from the dialog's confirm callback, never straight from
            // the click.
            noTitleTipsDialog.setListen(() -> returnTire());
        } else if (v.equals(viewBinding.tvCustomerService)) {
            callPhoneDialog.show();
            callPhoneDialog.setTitleName("客服中心");
            callPhoneDialog.setContentText("工作时间：8:30~21:00");
            callPhoneDialog.setLeftButtonText("取消");
            callPhoneDialog.setRightButtonText("呼叫");
            callPhoneDialog.setListen(() -> {
                // The call is placed only once CALL_PHONE is granted; a denial shows a toast
                // instead. Request code 1 marks this request when its result comes back through
                // onRequestPermissionsResult.
                MPermissionUtils.requestPermissionsResult(this, 1,
                        new String[]{Manifest.permission.CALL_PHONE}
                        , new MPermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                GeneralUtils.callTel(mContext);
                            }

                            @Override
                            public void onPermissionDenied() {
                                showToast("请开启拨打电话权限，否则相关功能将无法使用。");
                            }
                        });
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes each permission result to MPermissionUtils, through which the CALL_PHONE request
        // in onClick was made with its grant and deny listener, before the default handling.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 获取进出库信息
     */
    private void getDeliveryTireDetail() {
        // Each callback dismisses the progress dialog first, so it closes whether the request
        // succeeds or fails.
        showProgress();
        StockRequest.getInstance().getDeliveryTireDetail(mContext, tireNumber, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                StockTyreDetailsActivity.this.dismiss();
                BaseResult<TyreStockDetailsBean> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<TyreStockDetailsBean>>() {
                }.getType());
                // Only msgCode "000000" counts as success and hides the error cover; any other
                // code shows the server message and the tyre number on that cover instead.
                if ("000000".equals(baseResult.getMsgCode())) {
                    viewBinding.llErrorCovering.setVisibility(View.GONE);
                    // With a success code but no data or no customTire, the cover is still hidden
                    // and no field is filled.
                    if (baseResult.getData() != null && baseResult.getData().getCustomTire() != null) {
                        TyreStockBean tyreStockBean = baseResult.getData().getCustomTire();
                        // A delivery time that is empty or shorter than ten characters shows as
                        // unknown. Otherwise characters 5 to 9 are shown, which for a "yyyy-MM-dd
                        // HH:mm:ss" value is its MM-dd part.
                        if ("".equals(tyreStockBean.getDeliveryTime()) || tyreStockBean.getDeliveryTime().length() < 10) {
                            viewBinding.tvInputTime.setText("未知");
                        } else {
                            viewBinding.tvInputTime.setText(tyreStockBean.getDeliveryTime().substring(5, 10));
                        }
                        viewBinding.tvTyreBrand.setText(tyreStockBean.getBrand());
                        viewBinding.tvTyreType.setText(tyreStockBean.getType());
                        viewBinding.tvTyreNum.setText(tyreStockBean.getTireNumber());
                        viewBinding.tvTyreStandard.setText(tyreStockBean.getStandard());
                        viewBinding.tvTyreHierarchy.setText(tyreStockBean.getHierarchy());
                        viewBinding.tvTyrePattern.setText(tyreStockBean.getPattern());
                        viewBinding.tvStoreName.setText(tyreStockBean.getServiceName());

                        // Server times are parsed as "yyyy-MM-dd HH:mm:ss" and shown as "MM-dd
                        // HH:mm", dropping the year and seconds; an empty time is skipped and its
                        // view is left as it was.
                        SimpleDateFormat oldTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat newTime = new SimpleDateFormat("MM-dd HH:mm");
                        // Each parse has its own try, so a ParseException on one time does not
                        // stop the other times from being set.
                        try {
                            if (!"".equals(tyreStockBean.getDeliveryTime()))
                                viewBinding.tvInTime.setText(newTime.format(oldTime.parse(tyreStockBean.getDeliveryTime())));
                        } catch (ParseException e) {
                            // A time that does not match the pattern is only logged, and its view
                            // keeps its previous text.
                            e.printStackTrace();
                        }
                        try {
                            if (!"".equals(tyreStockBean.getServiceDeliveryTime()))
                                viewBinding.tvOutTime.setText(newTime.format(oldTime.parse(tyreStockBean.getServiceDeliveryTime())));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        try {
                            if (!"".equals(tyreStockBean.getGetTime()))
                                viewBinding.tvScanTime.setText(newTime.format(oldTime.parse(tyreStockBean.getGetTime())));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // compareTo is used because it ignores scale: "0.00" compares equal to "0"
                        // and counts as zero, where equals would treat them as different. A zero
                        // value leaves its integral view untouched.
                        if (tyreStockBean.getServiceFirstPoints().compareTo(new BigDecimal("0")) != 0) {
                            viewBinding.tvInIntegral.setText(tyreStockBean.getServiceFirstPoints().toPlainString());
                        }
                        if (tyreStockBean.getServiceSecondPoints().compareTo(new BigDecimal("0")) != 0) {
                            viewBinding.tvOutIntegral.setText(tyreStockBean.getServiceSecondPoints().toPlainString());
                        }
                        if (tyreStockBean.getPoint().compareTo(new BigDecimal("0")) != 0) {
                            viewBinding.tvScanIntegral.setText(tyreStockBean.getPoint().toPlainString());
                        }

                        //判断是否已进店
                        if ("".equals(tyreStockBean.getServiceId())) {
                            //未进店
                            viewBinding.llInTime.setVisibility(View.GONE);
                            viewBinding.llStoreName.setVisibility(View.GONE);
                            viewBinding.llForm.setVisibility(View.GONE);
                            // Without a service id, the return button is hidden whatever the isget
                            // status is.
                            viewBinding.tvReturnGoods.setVisibility(View.GONE);
                        } else {
                            //已进店
                            viewBinding.llInTime.setVisibility(View.VISIBLE);
                            viewBinding.llStoreName.setVisibility(View.VISIBLE);
                            viewBinding.llForm.setVisibility(View.VISIBLE);

                            //状态为1或2时不可退货
                            if ("1".equals(tyreStockBean.getIsget()) || "2".equals(tyreStockBean.getIsget())) {
                                // Only "1" or "2" hide the button; any other isget, for example
                                // "0" or null, keeps it visible because equals on the literal is
                                // false.
                                viewBinding.tvReturnGoods.setVisibility(View.GONE);
                            } else {
                                //其他状态
                                viewBinding.tvReturnGoods.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    viewBinding.llErrorCovering.setVisibility(View.VISIBLE);
                    viewBinding.tvErrorStatus.setText(baseResult.getMsg());
                    viewBinding.tvErrorNum.setText(tireNumber);
                }
            }

            @Override
            public void onFailed() {
                StockTyreDetailsActivity.this.dismiss();
                // A network failure only shows a toast; the screen keeps whatever it last showed.
                showToast("服务器请求失败-getDeliveryTireDetail");
            }
        });
    }

    /**
     * 退货
     */
    private void returnTire() {
        showProgress();
        StockRequest.getInstance().returnTire(mContext, tireNumber, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                StockTyreDetailsActivity.this.dismiss();
                BaseResult<Object> baseResult = new Gson().fromJson(data, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(baseResult.getMsgCode())) {
                    showToast("退货成功");
                    // Reloads the details after a successful return so the fields and the return
                    // button match the updated record; a failing msgCode only shows the server
                    // message.
                    getDeliveryTireDetail();
                } else {
                    showToast(baseResult.getMsg());
                }
            }

            @Override
            public void onFailed() {
                StockTyreDetailsActivity.this.dismiss();
                showToast("服务器请求失败-returnTire");
            }
        });
    }

    @Override
    protected int getTitleType() {
        return 2;
    }
}
