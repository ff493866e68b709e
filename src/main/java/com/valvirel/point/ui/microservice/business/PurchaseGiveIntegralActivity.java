/*
 * Awards integral for a tire purchase to a user found either by QR scan or by phone number.
 * getWeixinUser stores the returned bean in userBean and reveals the brand, type and confirm rows.
 * The tire type list is fetched once in afterChildViews and fed into an options picker. Choosing a
 * type shows its integral value and the quantity stepper. On confirm, sureGive sends userBean's
 * openid and the current brand, type and quantity texts, then closes the page when the reply code
 * matches the success code.
 */
package com.valvirel.point.ui.microservice.business;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityPurchaseGiveIntegralBinding;
import com.valvirel.point.dialog.InputEditDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.entity.sys.Dict;
import com.valvirel.point.request.BaseRequestResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.TireRecordRequest;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.ui.microservice.business.bean.WeixinUserBean;
import com.valvirel.point.ui.other.VideoTutorialListActivity;
import com.valvirel.point.zxing.app.CaptureActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 购胎赠送积分页面
 */
public class PurchaseGiveIntegralActivity extends BaseTitleBindActivity<ActivityPurchaseGiveIntegralBinding> {

    /**
     * Request codes that let onActivityResult tell the scanner's result apart from the brand
     * chooser's result.
     */
    private final int SCAN_USER = 100, CHOOSE_BRAND = 101;
    /**
     * Replaced as a whole on each successful lookup, so the most recent user is the one sureGive
     * submits.
     */
    private WeixinUserBean userBean = new WeixinUserBean();
    private InputEditDialog inputEditDialog;
    private OptionsPickerView pvOptions;
    /**
     * Stays null until getTireTypeList succeeds, and the type row checks for this before building
     * the picker.
     */
    private List<Dict> tireTypeList;

    @Override
    protected ActivityPurchaseGiveIntegralBinding getChildBindView() {
        return ActivityPurchaseGiveIntegralBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("购胎赠送积分");
        showDragButton(true);
        viewBinding.llScanUser.setOnClickListener(this);
        viewBinding.llInputPhone.setOnClickListener(this);
        viewBinding.llTireBrand.setOnClickListener(this);
        viewBinding.llTireType.setOnClickListener(this);
        viewBinding.ivReduceNum.setOnClickListener(this);
        viewBinding.ivAddNum.setOnClickListener(this);
        viewBinding.tvConfirmGive.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        // Created once and reused, and each tap on the phone row sets its title, hint and limits
        // again.
        inputEditDialog = new InputEditDialog(mContext);
        getTireTypeList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(viewBinding.llScanUser)) {
            // Camera and audio are requested under code 1. The outcome reaches the listener
            // through onRequestPermissionsResult forwarding to MPermissionUtils.
            MPermissionUtils.requestPermissionsResult(this, 1,
                    new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA},
                    new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            // Launched for a result under SCAN_USER, so the scanned code is
                            // handled in onActivityResult.
                            startActivityForResult(new Intent(mContext, CaptureActivity.class).putExtra("type", 5), SCAN_USER);
                        }
                        @Override
                        public void onPermissionDenied() {
                            MPermissionUtils.showTipsDialog(mContext);
                        }
                    });
        } else if (v.equals(viewBinding.llInputPhone)) {
            inputEditDialog.show();
            inputEditDialog.setTitleName("手机号识别");
            inputEditDialog.setEditHint("请输入用户手机号码");
            inputEditDialog.setEditHeight(80);
            inputEditDialog.setContentPosition(Gravity.CENTER_VERTICAL);
            inputEditDialog.setEditMaxChar(11);
            // The limit of 11 characters caps the number length.
            inputEditDialog.setEditInputType(InputType.TYPE_CLASS_PHONE);
            // Clears the field for the next opening, then looks the user up by phone with an empty
            // code. The scan path does the opposite, passing an empty phone with a code.
            inputEditDialog.setListen((result) -> {
                inputEditDialog.setEditText("");
                getWeixinUser(result, "");
            });
        } else if (v.equals(viewBinding.llTireBrand)) {
            // Passes the current brand text to the chooser, and the picked brand returns under
            // CHOOSE_BRAND.
            startActivityForResult(new Intent(mContext, GiveIntegralBrandChooseActivity.class).putExtra("type", 0)
                    .putExtra("chooseBrand", viewBinding.etTireBrand.getText().toString()), CHOOSE_BRAND);
        } else if (v.equals(viewBinding.llTireType)) {
            if (tireTypeList != null) {
                // The picker is rebuilt on every tap. options1 indexes tireTypeList, and that
                // entry's label becomes the type text while its value becomes the integral number.
                pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v1) -> {
                    //返回的分别是选择项的position
                    viewBinding.tvTireType.setText(tireTypeList.get(options1).getLabel());
                    viewBinding.llGiveIntegral.setVisibility(View.VISIBLE);
                    viewBinding.llGiveNum.setVisibility(View.VISIBLE);
                    viewBinding.tvIntegralNum.setText(tireTypeList.get(options1).getValue());
                }).setTitleText("请选择轮胎类型").setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
                pvOptions.setPicker(tireTypeList);//添加数据源
                pvOptions.show();
            } else {
                showToast("轮胎类型数据获取失败，请稍候重新进入尝试。");
            }
        } else if (v.equals(viewBinding.ivReduceNum)) {
            // Decrements only while the quantity is above 1, so "5" becomes "4" and "1" stays "1",
            // giving a floor of 1.
            if (Integer.parseInt(viewBinding.tvGiveNum.getText().toString()) > 1) {
                viewBinding.tvGiveNum.setText(String.valueOf(Integer.parseInt(viewBinding.tvGiveNum.getText().toString()) - 1));
            }
        } else if (v.equals(viewBinding.ivAddNum)) {
            // Increments only below 999, so "998" becomes "999" and "999" stays, giving a ceiling
            // of 999.
            if (Integer.parseInt(viewBinding.tvGiveNum.getText().toString()) < 999) {
                viewBinding.tvGiveNum.setText(String.valueOf(Integer.parseInt(viewBinding.tvGiveNum.getText().toString()) + 1));
            }
        } else if (v.equals(viewBinding.tvConfirmGive)) {
            // Before submitting, a user must be identified and a type chosen. The brand is not
            // checked, so an empty brand text is sent as is.
            if ("".equals(userBean.getOpenid())) {
                showToast("用户信息有误，请重新识别");
                return;
            }
            if ("".equals(viewBinding.tvTireType.getText().toString())) {
                showToast("请选择轮胎类型");
                return;
            }
            sureGive();
        } else if (v.equals(baseBinding.dragButton)) {
            startActivity(new Intent(mContext, VideoTutorialListActivity.class).putExtra("type", 1));
        }
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding to MPermissionUtils is what triggers the granted or denied listener
        // registered in onClick.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCAN_USER:
                // A scan is accepted only when resultCode is 999 and data is present. A missing
                // code extra is sent as an empty string.
                if (resultCode == 999 && data != null) {
                    String code = data.hasExtra("code") ? data.getStringExtra("code") : "";
                    getWeixinUser("", code);
                }
                break;
            case CHOOSE_BRAND:
                if (resultCode == RESULT_OK && data != null) {
                    // If the chooser returns no brand extra, the brand field is set to an empty
                    // string.
                    String brand = data.hasExtra("brand") ? data.getStringExtra("brand") : "";
                    viewBinding.etTireBrand.setText(brand);
                }
                break;
        }
    }

    // 获取微信用户
    private void getWeixinUser(String phone, String code) {
        showProgress();
        TireRecordRequest.getInstance().getWeixinUser(mContext, phone, code, new BaseRequestResult<WeixinUserBean>() {
            @Override
            protected void requestSuccess(String response) {
                dismiss();
                Type type = new TypeToken<WeixinUserBean>() {
                }.getType();
                // Overwrites any user found earlier, so scanning again switches the target user.
                userBean = new Gson().fromJson(response, type);
                // Falls back to the user_head image if loading fails, and shows the head image
                // circle-cropped.
                Glide.with(mContext).load(userBean.getHeadimgurl()).error(R.mipmap.user_head).circleCrop().into(viewBinding.ivUserHead);
                viewBinding.tvNickname.setText(userBean.getNickname());
                viewBinding.llUserInfo.setVisibility(View.VISIBLE);
                // The next form steps appear only after a user lookup succeeds.
                viewBinding.llTireBrand.setVisibility(View.VISIBLE);
                viewBinding.llTireType.setVisibility(View.VISIBLE);
                viewBinding.tvConfirmGive.setVisibility(View.VISIBLE);
            }

            @Override
            protected void requestFail(String errorCode, String errorMsg) {
                dismiss();
                showToast(errorMsg);
            }
        });
    }

    //获取轮胎类型列表
    private void getTireTypeList() {
        // Runs without a progress dialog and handles only success, so tireTypeList stays null
        // unless this request succeeds.
        TireRecordRequest.getInstance().getTireTypeList(mContext, new BaseRequestResult<List<Dict>>() {
            @Override
            protected void requestSuccess(String response) {
                Type type = new TypeToken<List<Dict>>() {
                }.getType();
                tireTypeList = new Gson().fromJson(response, type);
            }
        });
    }

    // 确认赠送
    private void sureGive() {
        showProgress();
        // Sends the type label shown in tvTireType, not the Dict value, along with the brand and
        // quantity as displayed text.
        TireRecordRequest.getInstance().saveTireRecord(mContext, userBean.getOpenid(), viewBinding.etTireBrand.getText().toString(), viewBinding.tvTireType.getText().toString()
                , viewBinding.tvGiveNum.getText().toString(), new RequestResultListener() {
                    @Override
                    public void onSuccess(String response) {
                        dismiss();
                        Type type = new TypeToken<BaseResult<Object>>() {
                        }.getType();
                        // The reply is read as a BaseResult. Only msgCode "000000" counts as
                        // success and closes the page, and any other code shows the server
                        // message.
                        BaseResult baseResult = new Gson().fromJson(response, type);
                        if ("000000".equals(baseResult.getMsgCode())) {
                            showToast("赠送成功");
                            finish();
                        } else {
                            showToast(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        // onFailed carries no detail, so a fixed text naming the request is shown.
                        dismiss();
                        showToast("error:http-saveTireRecord");
                    }
                });
    }
}
