/*
 * Shows the result of one scanned or typed tyre number. On start it sends the code, a derived scan
 * type and the point id to StockRequest.scanCode. From the returned flagStatus it fills the tyre
 * fields and picks which status views, buttons and dialogs appear. A return confirmed in a dialog
 * calls StockRequest.returnTire for the same tireNumber; on success it posts a changeStoreSuccess
 * NoticeEvent and closes both this screen and CaptureActivity. The intent extras are read in
 * afterChildViews before scanCode runs, because the request is built from them.
 */
package com.valvirel.point.ui.tyreStock;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.databinding.ActivityStockScanDetailsBinding;
import com.valvirel.point.dialog.CallPhoneDialog;
import com.valvirel.point.dialog.NoTitleTipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.StockRequest;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.ui.tyreStock.bean.StockScanManageBean;
import com.valvirel.point.ui.tyreStock.bean.TyreStockBean;
import com.valvirel.point.zxing.app.CaptureActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

public class StockScanDetailsActivity extends BaseTitleBindActivity<ActivityStockScanDetailsBinding> {
    /**
     * Zero-based scan type, sent as a string to scanCode.
     */
    private int scanType;
    /**
     * Both default to empty strings, so a missing extra still sends a non-null value; tireNumber
     * is also used by returnTire and by the error cover.
     */
    private String tireNumber = "", pointId = "";
    /**
     * Both dialogs are created once and reused. noTitleTipsDialog serves both the return
     * confirmation and the flagStatus 2 notice, so each use sets its text, button mode and
     * listener again.
     */
    private CallPhoneDialog callPhoneDialog;
    private NoTitleTipsDialog noTitleTipsDialog;

    @Override
    protected ActivityStockScanDetailsBinding getChildBindView() {
        return ActivityStockScanDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("扫码详情");
        // This activity is the click listener for all three views, and onClick tells them apart by
        // comparing the clicked view.
        viewBinding.tvRevokeButton.setOnClickListener(this);
        viewBinding.tvScanButton.setOnClickListener(this);
        viewBinding.tvCustomerService.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("code")) {
                tireNumber = intent.getStringExtra("code");
            }
            if (intent.hasExtra("type")) {
                // Maps the type extra to the value the request expects: 1 gives 0, 2 gives 1, and
                // 0 stays 0 instead of becoming -1. StockScanInputNumActivity forwards only 1 or
                // 2.
                scanType = intent.getIntExtra("type", 0) != 0 ? intent.getIntExtra("type", 0) - 1 : 0;
            }
            if (intent.hasExtra("pointId")) {
                pointId = intent.getStringExtra("pointId");
            }
        }
        // The dialogs must exist before scanCode, because a flagStatus 2 response shows
        // noTitleTipsDialog from the callback.
        callPhoneDialog = new CallPhoneDialog(mContext);
        noTitleTipsDialog = new NoTitleTipsDialog(mContext);
        scanCode();
    }

    @Override
    public void onClick(View v) {
        // The title bar's back icon also finishes CaptureActivity through its static instance, so
        // both screens close together.
        if (v.equals(layoutTitleTopBinding.ivBack)) {
            CaptureActivity.instance.finish();
            finish();
        } else if (v.equals(viewBinding.tvRevokeButton)) {
            // Only the confirm listener calls cancelScan, so the return request is sent only after
            // the user agrees.
            noTitleTipsDialog.show();
            noTitleTipsDialog.setContentText("您确定要退货吗？");
            noTitleTipsDialog.setRightButtonText("确定");
            noTitleTipsDialog.setSingleButton(false);
            noTitleTipsDialog.setListen(() -> {
                cancelScan();
            });
        } else if (v.equals(viewBinding.tvScanButton)) {
            // Unlike back, this finishes only this screen and leaves CaptureActivity open.
            finish();
        } else if (v.equals(viewBinding.tvCustomerService)) {
            callPhoneDialog.show();
            callPhoneDialog.setTitleName("客服中心");
            callPhoneDialog.setContentText("工作时间：8:30~21:00");
            callPhoneDialog.setLeftButtonText("取消");
            callPhoneDialog.setRightButtonText("呼叫");
            callPhoneDialog.setListen(() -> {
                // The dial runs only after CALL_PHONE is granted; a denial shows a toast instead.
                MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.CALL_PHONE}, new MPermissionUtils.OnPermissionListener() {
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the system result to MPermissionUtils so that it can reach the granted or denied
        // listener registered in onClick.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 扫一扫确认
     */
    private void scanCode() {
        // Both callbacks call dismiss first, so the progress indicator does not stay up after
        // either a reply or a failure.
        showProgress();
        StockRequest.getInstance().scanCode(mContext, tireNumber, String.valueOf(scanType), pointId, new RequestResultListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String data) {
                dismiss();
                BaseResult<StockScanManageBean> result = new Gson().fromJson(data, new TypeToken<BaseResult<StockScanManageBean>>() {
                }.getType());
                // Only the msgCode "000000" counts as success. Any other code shows the error
                // cover with the server message and the scanned number instead of the tyre
                // details.
                if ("000000".equals(result.getMsgCode())) {
                    viewBinding.llErrorCovering.setVisibility(View.GONE);
                    // A success with no data hides the error cover but fills nothing else.
                    if (result.getData() != null) {
                        StockScanManageBean bean = result.getData();
                        if (bean.getCustomTire() != null) {
                            TyreStockBean customTire = bean.getCustomTire();
                            // An empty deliveryTime hides the whole time row.
                            if ("".equals(customTire.getDeliveryTime())) {
                                viewBinding.llInputTimeModel.setVisibility(View.GONE);
                            } else {
                                viewBinding.llInputTimeModel.setVisibility(View.VISIBLE);
                                // substring(5, 10) needs at least ten characters, so shorter
                                // values show the unknown text. For example, a 16-character value
                                // shows its characters at indices 5 through 9.
                                if (customTire.getDeliveryTime().length() < 10) {
                                    viewBinding.tvInputTime.setText("未知");
                                } else {
                                    viewBinding.tvInputTime.setText(customTire.getDeliveryTime().substring(5, 10));
                                }
                            }
                            viewBinding.tvTyreBrand.setText(customTire.getBrand());
                            viewBinding.tvTyreType.setText(customTire.getType());
                            viewBinding.tvTyreNum.setText(customTire.getTireNumber());
                            viewBinding.tvTyreStandard.setText(customTire.getStandard());
                            viewBinding.tvTyreHierarchy.setText(customTire.getHierarchy());
                            viewBinding.tvTyrePattern.setText(customTire.getPattern());
                            //门店信息
                            viewBinding.tvStoreName.setText(customTire.getServiceName());
                        }
                        // flagStatus decides which status views and buttons appear, and unlisted
                        // values leave the layout as inflated. Cases 1, 2 and 4 hide the return
                        // button when customTire.isget is "1" or "2", and leave it unchanged when
                        // customTire is null.
                        switch (bean.getFlagStatus()) {
                            case "0":
                                //正常
                                //可扫码可退货
                                viewBinding.tvTyreStatus.setVisibility(View.VISIBLE);
                                viewBinding.tvTyreStatus.setText(bean.getFlagDesc());
                                //隐藏状态文案
                                viewBinding.llStatusDescribe.setVisibility(View.GONE);
                                //扫码按钮显示
                                viewBinding.tvScanButton.setVisibility(View.VISIBLE);
                                //隐藏提示文案
                                viewBinding.llRevokeTip.setVisibility(View.GONE);
                                //退货按钮展示
                                viewBinding.tvRevokeButton.setVisibility(View.VISIBLE);
                                // Only status 0 posts changeStoreSuccess during the scan, so
                                // subscribers hear only of normal scans here.
                                EventBus.getDefault().post(new NoticeEvent("changeStoreSuccess"));
                                break;
                            case "1":
                                //已扫码待核实
                                //可扫码可退货
                                viewBinding.tvTyreStatus.setVisibility(View.GONE);
                                viewBinding.llStatusDescribe.setVisibility(View.VISIBLE);
                                viewBinding.tvStatusDescribeWord.setText(bean.getFlagDesc());
                                //扫码按钮显示
                                viewBinding.tvScanButton.setVisibility(View.VISIBLE);
                                //隐藏提示文案
                                viewBinding.llRevokeTip.setVisibility(View.GONE);
                                if (bean.getCustomTire() != null) {
                                    if ("1".equals(bean.getCustomTire().getIsget()) || "2".equals(bean.getCustomTire().getIsget())) {
                                        //隐藏退货按钮
                                        viewBinding.tvRevokeButton.setVisibility(View.GONE);
                                    } else {
                                        viewBinding.tvRevokeButton.setVisibility(View.VISIBLE);
                                    }
                                }
                                break;
                            case "2":
                                //已扫码未匹配
                                //可扫码可退货
                                viewBinding.tvTyreStatus.setVisibility(View.VISIBLE);
                                viewBinding.tvTyreStatus.setText(bean.getFlagDesc());
                                //隐藏状态文案
                                viewBinding.llStatusDescribe.setVisibility(View.GONE);
                                //扫码按钮显示
                                viewBinding.tvScanButton.setVisibility(View.VISIBLE);
                                //隐藏提示文案
                                viewBinding.llRevokeTip.setVisibility(View.GONE);
                                if (bean.getCustomTire() != null) {
                                    if ("1".equals(bean.getCustomTire().getIsget()) || "2".equals(bean.getCustomTire().getIsget())) {
                                        //隐藏退货按钮
                                        viewBinding.tvRevokeButton.setVisibility(View.GONE);
                                    } else {
                                        viewBinding.tvRevokeButton.setVisibility(View.VISIBLE);
                                    }
                                }
                                // When customTire exists, the tip is HTML markup with the store
                                // name in a coloured font tag; otherwise a plain unknown-store
                                // text is used.
                                String tipText;
                                if (bean.getCustomTire() != null) {
                                    tipText = "该轮胎已出库到<font color='#43A1EB'>" + bean.getCustomTire().getServiceName() + "</font>如有错误请先退货";
                                } else {
                                    tipText = "未知门店";
                                }
                                noTitleTipsDialog.show();
                                noTitleTipsDialog.setContentText(tipText);
                                noTitleTipsDialog.setRightButtonText("知道啦");
                                noTitleTipsDialog.setSingleButton(true);
                                // A no-op listener is set so that this notice on the shared dialog
                                // does not keep the return confirmation's cancelScan callback.
                                noTitleTipsDialog.setListen(() -> {

                                });
                                break;
                            case "3":
                                //已报废
                                //不显示扫码按钮
                                //不显示退货按钮
                                viewBinding.tvTyreStatus.setVisibility(View.GONE);
                                // The scrapped state hides the scan button, the return button and
                                // the store info, so no action is left but back and customer
                                // service.
                                viewBinding.llStatusDescribe.setVisibility(View.VISIBLE);
                                viewBinding.tvStatusDescribeWord.setText(bean.getFlagDesc());
                                //隐藏时间
                                viewBinding.llInputTimeModel.setVisibility(View.GONE);
                                //扫码按钮隐藏
                                viewBinding.tvScanButton.setVisibility(View.GONE);
                                //隐藏提示文案
                                viewBinding.llRevokeTip.setVisibility(View.GONE);
                                //不展示退货按钮
                                viewBinding.tvRevokeButton.setVisibility(View.GONE);
                                //隐藏门店信息
                                viewBinding.llStoreInfoModel.setVisibility(View.GONE);
                                break;
                            case "4":
                                //已领取
                                //不显示扫码按钮
                                viewBinding.tvTyreStatus.setVisibility(View.GONE);
                                viewBinding.llStatusDescribe.setVisibility(View.GONE);
                                // The server text is written first and can be replaced below with
                                // a fixed no-return message when isget is "1" or "2".
                                viewBinding.tvTipWord.setText(bean.getFlagDesc());
                                //扫码按钮隐藏
                                viewBinding.tvScanButton.setVisibility(View.GONE);
                                //展示提示文案
                                viewBinding.llRevokeTip.setVisibility(View.VISIBLE);
                                if (bean.getCustomTire() != null) {
                                    if ("1".equals(bean.getCustomTire().getIsget()) || "2".equals(bean.getCustomTire().getIsget())) {
                                        //隐藏退货按钮
                                        viewBinding.tvTipWord.setText("该轮胎司机已扫码领取积分，不能退货，确有需要请联系平台。");
                                        viewBinding.tvRevokeButton.setVisibility(View.GONE);
                                    } else {
                                        //展示退货按钮
                                        viewBinding.tvRevokeButton.setVisibility(View.VISIBLE);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    viewBinding.llErrorCovering.setVisibility(View.VISIBLE);
                    viewBinding.tvErrorStatus.setText(result.getMsg());
                    viewBinding.tvErrorNum.setText(tireNumber);
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                // A network failure only shows a toast; the tyre fields stay as inflated and the
                // error cover is not changed.
                showToast("服务器请求失败-scanCode");
            }
        });
    }

    /**
     * 退货 取消扫一扫
     */
    private void cancelScan() {
        showProgress();
        // The return is sent by tire number alone; scanType and pointId are not included.
        StockRequest.getInstance().returnTire(mContext, tireNumber, new RequestResultListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String data) {
                dismiss();
                BaseResult<Object> result = new Gson().fromJson(data, new TypeToken<BaseResult<Object>>() {
                }.getType());
                if ("000000".equals(result.getMsgCode())) {
                    showToast("退货成功");
                    // Posts the same event as a normal scan, then closes both this screen and the
                    // scanner.
                    EventBus.getDefault().post(new NoticeEvent("changeStoreSuccess"));
                    CaptureActivity.instance.finish();
                    finish();
                } else {
                    // On a non-success code the screen stays open and shows the server message.
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-returnTire");
            }
        });
    }
}
