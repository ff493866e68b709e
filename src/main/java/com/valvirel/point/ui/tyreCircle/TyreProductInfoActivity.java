/*
 * Looks up a scanned tyre by the id passed in the launching Intent, shows either its details and
 * point state or a prompt to contact customer service, and lets the user claim the tyre's points.
 * afterChildViews reads the Intent extras and starts getCustomTire, whose response is kept in bean
 * and decides which views are visible. The bottom button then branches on that same bean: with no
 * custom tire it opens a call dialog behind a phone permission request, otherwise savePointCount
 * sends the tyre id, inputType and the location held in Global. A successful claim switches the
 * views to the same "already claimed" state the lookup shows when the count is empty.
 */
package com.valvirel.point.ui.tyreCircle;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valvirel.point.R;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.ActivityTyreProductInfoBinding;
import com.valvirel.point.dialog.CallPhoneDialog;
import com.valvirel.point.dialog.NoticeDialog;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.community.TyreCircleRequest;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.ui.tyreCircle.bean.VerificationTyreBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class TyreProductInfoActivity extends BaseTitleBindActivity<ActivityTyreProductInfoBinding> {

    /**
     * Identifies the tyre both for the lookup and for the point claim; it stays empty when the
     * Intent has no "id" extra, and in that case no lookup is started.
     */
    private String tyreId = "";
    /**
     * Set only by a successful lookup with non-null data; the bottom button handler reads it to
     * choose between calling support and claiming points.
     */
    private VerificationTyreBean bean;
    /**
     * Passed through unchanged as a request parameter of savePointCount; it stays empty when the
     * Intent has no "inputType" extra.
     */
    private String inputType = "";
    private CallPhoneDialog callPhoneDialog;
    private NoticeDialog noticeDialog;

    @Override
    protected ActivityTyreProductInfoBinding getChildBindView() {
        return ActivityTyreProductInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("扫描结果");
        viewBinding.rlMyTyre.setOnClickListener(this);
        viewBinding.btBottom.setOnClickListener(this);
        viewBinding.ivQuestionMark.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        // Both dialogs are created once here and reused on every click; the click handler only
        // shows them and sets their texts.
        callPhoneDialog = new CallPhoneDialog(mContext);
        noticeDialog = new NoticeDialog(mContext);

        Intent intent = getIntent();
        // The lookup runs only when an id was supplied, so without one the tyre number and result
        // views keep their layout defaults.
        if (intent.hasExtra("id")) {
            tyreId = intent.getStringExtra("id");
            viewBinding.tvTyreNum.setText(tyreId);
            getCustomTire();
        }
        // inputType is read after the lookup starts, but it is only used by savePointCount, which
        // runs on a later button click.
        if (intent.hasExtra("inputType")) {
            inputType = intent.getStringExtra("inputType");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(viewBinding.rlMyTyre)) {
            startActivity(new Intent(mContext, MyTyreListActivity.class));
        } else if (v.equals(viewBinding.btBottom)) {
            // A missing custom tire means the server returned no tyre details, so the button acts
            // as "contact support" instead of "claim", matching the text set in getCustomTire.
            if (bean.getCustomTire() == null) {
                callPhoneDialog.show();
                callPhoneDialog.setTitleName("客服中心");
                callPhoneDialog.setContentText("工作时间：8:30~21:00");
                callPhoneDialog.setLeftButtonText("取消");
                callPhoneDialog.setRightButtonText("呼叫");
                // The call is placed only after CALL_PHONE is granted; request code 1 and this
                // listener are resolved through onRequestPermissionsResult forwarding to
                // MPermissionUtils.
                callPhoneDialog.setListen(() -> MPermissionUtils.requestPermissionsResult(TyreProductInfoActivity.this, 1, new String[]{Manifest.permission.CALL_PHONE}, new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        GeneralUtils.callTel(mContext);
                    }

                    @Override
                    public void onPermissionDenied() {
                        showToast("请开启拨打电话权限，否则相关功能将无法使用。");
                    }
                }));

            } else {
                savePointCount();
            }

        } else if (v.equals(viewBinding.ivQuestionMark)) {
            // The notice explains how many points a tyre earns, tiered by rim size.
            noticeDialog.show();
            noticeDialog.setTitleName("积分领取说明");
            noticeDialog.setContentTextLimit("16及以下口径600分/条\n16-22.5（含）900分/条\n22.5以上1200分/条");
            noticeDialog.setButtonText("知道啦");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, final int[] grantResults) {
        // Forwards the result to MPermissionUtils so the granted or denied callback registered in
        // onClick runs.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * 获取轮胎基本信息
     */
    private void getCustomTire() {
        // The progress indicator is dismissed in both callbacks, so every finished request clears
        // it.
        showProgress();
        TyreCircleRequest.getInstance().getCustomTire(mContext, tyreId, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Gson gson = new Gson();
                BaseResult<VerificationTyreBean> response = gson.fromJson(result, new TypeToken<BaseResult<VerificationTyreBean>>() {
                }.getType());
                // Any msgCode other than "000000" is treated as an error and only its message is
                // shown; a success with null data changes nothing on screen.
                if ("000000".equals(response.getMsgCode())) {
                    if (response.getData() != null) {
                        bean = response.getData();
                        viewBinding.tvResult.setText(bean.getMessage());
                        // Without tyre details, the tip and the support button are shown and the
                        // tyre card and "my tyres" entry are hidden.
                        if (bean.getCustomTire() == null) {
                            viewBinding.tvTip.setVisibility(View.VISIBLE);
                            viewBinding.llTyre.setVisibility(View.GONE);
                            viewBinding.rlMyTyre.setVisibility(View.GONE);
                            viewBinding.btBottom.setText("联系客服");
                            viewBinding.btBottom.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.tvTip.setVisibility(View.GONE);
                            viewBinding.llTyre.setVisibility(View.VISIBLE);
                            viewBinding.rlMyTyre.setVisibility(View.VISIBLE);
                            viewBinding.btBottom.setText("立即领取");
                            viewBinding.tvBrand.setText(bean.getCustomTire().getBrand());
                            viewBinding.tvSpecifications.setText(bean.getCustomTire().getStandard());
                            viewBinding.tvHierarchy.setText(bean.getCustomTire().getHierarchy());
                            viewBinding.tvPattern.setText(bean.getCustomTire().getPattern());

                            // An empty count string is read as points already claimed: red icons
                            // and text, and the claim button hidden. Any other value, e.g. "900",
                            // is shown as the claimable amount with blue styling and a visible
                            // button.
                            if ("".equals(bean.getCount())) {
                                viewBinding.ivIntegralLogo.setImageResource(R.mipmap.icon_integral_money_red);
                                viewBinding.tvIntegralText.setText("该轮胎积分已被领取");
                                viewBinding.tvIntegralText.setTextColor(getResources().getColor(R.color.red_851));
                                viewBinding.ivQuestionMark.setImageResource(R.mipmap.icon_question_red);
                                viewBinding.btBottom.setVisibility(View.GONE);
                            } else {
                                viewBinding.ivIntegralLogo.setImageResource(R.mipmap.icon_integral_money_blue);
                                viewBinding.tvIntegralText.setText(String.format("该轮胎可领取%s积分", bean.getCount()));
                                viewBinding.tvIntegralText.setTextColor(getResources().getColor(R.color.blue_1eb));
                                viewBinding.ivQuestionMark.setImageResource(R.mipmap.icon_question_blue);
                                viewBinding.btBottom.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-getCustomTire");
            }
        });
    }

    /**
     * 积分入账
     */
    private void savePointCount() {
        showProgress();
        // Location fields come from Global at click time, and longitude and latitude are sent as
        // strings through String.valueOf.
        TyreCircleRequest.getInstance().savePointCount(mContext, tyreId,
                Global.getLocationProvince(), Global.getLocationCity(),
                Global.getLocationCounty(), Global.getLocationDetail(),
                String.valueOf(Global.getLocationLng()), String.valueOf(Global.getLocationLat()),
                inputType, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                Gson gson = new Gson();
                BaseResult<Object> response = gson.fromJson(result, new TypeToken<BaseResult<Object>>() {
                }.getType());
                // On success the server message is shown and the views switch to the claimed
                // state, which hides the button so the same tyre cannot be claimed again from this
                // screen.
                if ("000000".equals(response.getMsgCode())) {
                    showToast(response.getMsg());
                    viewBinding.ivIntegralLogo.setImageResource(R.mipmap.icon_integral_money_red);
                    viewBinding.tvIntegralText.setText("该轮胎积分已被领取");
                    viewBinding.tvIntegralText.setTextColor(getResources().getColor(R.color.red_851));
                    viewBinding.ivQuestionMark.setImageResource(R.mipmap.icon_question_red);
                    viewBinding.btBottom.setVisibility(View.GONE);
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();
                showToast("服务器请求失败-savePointCount");
            }
        });
    }

}
