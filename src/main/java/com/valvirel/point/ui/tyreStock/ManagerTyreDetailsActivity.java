/*
 * Shows the details of one tyre, looked up by the "tireNumber" extra, and lets the user do a
 * manual stock-out or call customer service. afterChildViews reads the number, builds both dialogs
 * once and calls getPointTireDetail. That method fills the labels, stores the server's alert text
 * and decides whether the stock-out button and driver row are visible. Tapping the stock-out
 * button shows the alert text in a confirmation dialog whose confirm runs pointDelivery. A
 * successful stock-out calls getPointTireDetail again so the screen shows the new state. The call
 * button requests the CALL_PHONE permission through MPermissionUtils, and
 * onRequestPermissionsResult hands the system's answer back to that helper.
 */
package com.valvirel.point.ui.tyreStock;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityManagerTyreDetailsBinding;
import com.valvirel.point.dialog.CallPhoneDialog;
import com.valvirel.point.dialog.TipsDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.StockRequest;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.ui.tyreStock.bean.TyreStockBean;
import com.valvirel.point.ui.tyreStock.bean.TyreStockDetailsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * @Description: 管理轮胎详情
 */
public class ManagerTyreDetailsActivity extends BaseTitleBindActivity<ActivityManagerTyreDetailsBinding> {

    /**
     * Stays empty when the extra is missing, and the detail and stock-out requests are then sent
     * with an empty number.
     */
    private String tireNumber = "";
    private TipsDialog tipsDialog;
    /**
     * Set from the detail response and read when the stock-out button is tapped, so the dialog
     * always shows the most recently loaded alert. It stays empty until a detail load succeeds.
     */
    private String alertString = "";
    private CallPhoneDialog callPhoneDialog;

    @Override
    protected ActivityManagerTyreDetailsBinding getChildBindView() {
        return  ActivityManagerTyreDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("轮胎详情");
        // This activity is the click listener for both buttons; onClick tells them apart by
        // comparing the view.
        viewBinding.tvManualsOut.setOnClickListener(this);
        viewBinding.tvCustomerService.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        Intent intent = getIntent();
        if (intent.hasExtra("tireNumber")) {
            tireNumber = intent.getStringExtra("tireNumber");
        }
        tipsDialog = new TipsDialog(mContext);
        callPhoneDialog = new CallPhoneDialog(mContext);
        getPointTireDetail();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(viewBinding.tvManualsOut)) {
            tipsDialog.show();
            tipsDialog.setTitleName("手动出库");
            tipsDialog.setContentText(alertString);
            tipsDialog.setLeftButtonText("取消");
            tipsDialog.setRightButtonText("确定");
            // The confirm action only sends the stock-out request; cancelling sends nothing.
            tipsDialog.setListen(()->pointDelivery());
        } else if(v.equals(viewBinding.tvCustomerService)){
            callPhoneDialog.show();
            callPhoneDialog.setTitleName("客服中心");
            callPhoneDialog.setContentText("工作时间：8:30~21:00");
            callPhoneDialog.setLeftButtonText("取消");
            callPhoneDialog.setRightButtonText("呼叫");
            callPhoneDialog.setListen(()->{
                // Request code 1 and the CALL_PHONE permission are passed to the helper; the grant
                // or denial comes back through onRequestPermissionsResult below.
                MPermissionUtils.requestPermissionsResult(ManagerTyreDetailsActivity.this,  1, new String[]{Manifest.permission.CALL_PHONE}, new MPermissionUtils.OnPermissionListener() {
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
        // The helper that issued the request in onClick gets the result first, then the base class
        // does.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    /**
     * 根据轮胎编码查看轮胎详情
     * */
    private void getPointTireDetail() {
        showProgress();
        StockRequest.getInstance().getPointTireDetail(mContext, tireNumber, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                Type type=new TypeToken<BaseResult<TyreStockDetailsBean>>(){}.getType();
                BaseResult<TyreStockDetailsBean> baseResult=new Gson().fromJson(data,type);
                // On success the error cover is hidden. Any other code shows the cover with the
                // server message and the tyre number that was looked up.
                if("000000".equals(baseResult.getMsgCode())){
                    viewBinding.llErrorCovering.setVisibility(View.GONE);
                    if(baseResult.getData()!=null){
                        // Saved even when customTire is null, so the stock-out dialog text follows
                        // the latest response.
                        alertString=baseResult.getData().getAlertMessage();
                        if (baseResult.getData().getCustomTire()!=null) {
                            TyreStockBean customTire=baseResult.getData().getCustomTire();
                            viewBinding.tvTyreBrand.setText(customTire.getBrand());
                            viewBinding.tvTyreType.setText(customTire.getType());
                            viewBinding.tvTyreNum.setText(customTire.getTireNumber());
                            viewBinding.tvTyreStandard.setText(customTire.getStandard());
                            viewBinding.tvTyreHierarchy.setText(customTire.getHierarchy());
                            viewBinding.tvTyrePattern.setText(customTire.getPattern());
                            // Converts the full year-to-seconds server timestamp into the short
                            // month-day hour:minute form, so the year and seconds are dropped.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd HH:mm");
                            // Each time is parsed on its own, so a failure on one time does not
                            // stop the other times from being set.
                            showTime(viewBinding.tvInTime, customTire.getDeliveryTime(), sdf, sdf1);
                            showTime(viewBinding.tvOutTime, customTire.getServiceDeliveryTime(), sdf, sdf1);
                            showTime(viewBinding.tvScanTime, customTire.getGetTime(), sdf, sdf1);
                            // A zero amount leaves the label's existing text. compareTo is used so
                            // that 0 and 0.00 both count as zero, which equals would not do.
                            // toPlainString avoids scientific notation, so 1E+2 is shown as 100.
                            if(customTire.getServiceFirstPoints().compareTo(new BigDecimal("0"))!=0){
                                viewBinding.tvInIntegral.setText(customTire.getServiceFirstPoints().toPlainString());
                            }
                            if(customTire.getServiceSecondPoints().compareTo(new BigDecimal("0"))!=0){
                                viewBinding.tvOutIntegral.setText(customTire.getServiceSecondPoints().toPlainString());
                            }
                            if(customTire.getPoint().compareTo(new BigDecimal("0"))!=0){
                                viewBinding.tvScanIntegral.setText(customTire.getPoint().toPlainString());
                            }
                            // The stock-out button appears only when isget is empty or "0" and the
                            // tyre's service id equals Global.getUserId(). Any other isget value,
                            // such as "1", hides it.
                            if(("".equals(customTire.getIsget())||"0".equals(customTire.getIsget()))&& customTire.getServiceId().equals(Global.getUserId())){
                                viewBinding.tvManualsOut.setVisibility(View.VISIBLE);
                            }else{
                                viewBinding.tvManualsOut.setVisibility(View.GONE);
                            }
                            // isget "1" shows the driver row. With an empty team name the row
                            // shows the driver name and mobile; otherwise it shows the team name
                            // and car number, each pair joined by one space.
                            if("1".equals(customTire.getIsget())){
                                viewBinding.llDriverInfo.setVisibility(View.VISIBLE);
                                if("".equals(customTire.getTeamName())){
                                    viewBinding.tvDriverInfo.setText(String.format("%s %s", customTire.getDriverName(), customTire.getDriverMobile()));
                                }else{
                                    viewBinding.tvDriverInfo.setText(String.format("%s %s", customTire.getTeamName(), customTire.getCarNumber()));
                                }
                            }else{
                                viewBinding.llDriverInfo.setVisibility(View.GONE);
                            }
                        }
                    }
                }else{
                    viewBinding.llErrorCovering.setVisibility(View.VISIBLE);
                    viewBinding.tvErrorStatus.setText(baseResult.getMsg());
                    viewBinding.tvErrorNum.setText(tireNumber);
                }

            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-getPointTireDetail");
            }
        });

    }

    /**
     * 手动点位出库
     * */
    private void pointDelivery() {
        showProgress();
        StockRequest.getInstance().pointDelivery(mContext, tireNumber, new RequestResultListener() {
            @Override
            public void onSuccess(String data) {
                dismiss();
                // Only the message code and message are read, so the data part is parsed as a
                // plain Object.
                Type type=new TypeToken<BaseResult<Object>>(){}.getType();
                BaseResult<Object> baseResult=new Gson().fromJson(data,type);
                if("000000".equals(baseResult.getMsgCode())){
                    showToast("出库成功");
                    // Reloading refreshes the labels and re-checks the stock-out button and driver
                    // row against the tyre's new state.
                    getPointTireDetail();
                }else{
                    showToast(baseResult.getMsg());
                }

            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-pointDelivery");
            }
        });
    }

    /**
     * Shows the server time in the label in the short format. An empty string skips formatting,
     * and so does a time that can't be parsed, so the label keeps its current text.
     */
    private static void showTime(TextView label, String time, SimpleDateFormat serverFormat, SimpleDateFormat shortFormat) {
        try {
            if (!"".equals(time)) {
                // DateFormat.parse(String) only needs the start of the text to match the pattern,
                // so any extra text after a full timestamp is ignored rather than throwing.
                label.setText(shortFormat.format(serverFormat.parse(time)));
            }
        } catch (ParseException e) {
            // Only the stack trace is printed; no message is shown to the user.
            e.printStackTrace();
        }
    }
}
