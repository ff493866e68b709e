/*
 * Handles the first step of a phone-number change: the user proves ownership of the number stored
 * in Global.getPhone by entering a code sent to it. There is no number input here. The stored
 * number is shown read-only, and every request uses it directly, so there are no number-format
 * checks. The send buttons share one lock and one 60-second MyTime countdown that labels the
 * button that was pressed. A successful checkCode reply opens NewMobileActivity and closes this
 * screen.
 */
package com.valvirel.point.view.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.HeadView;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.bean.login.GetCodeResponse;
import com.valvirel.point.constant.Global;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.result.sys.EmptyData;
import com.valvirel.point.network.UserServiceImpl;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.UserRequest;
import com.valvirel.point.tools.CMLog;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.view.ClearEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class OldMobileActivity extends BaseActivity implements View.OnClickListener {

    private ClearEditText cetCode;
    private TextView tvMobile,tvSendCode,tvSendVoice;
    private MyTime myTime;
    /**
     * Written by sendTextCode or sendVoiceCode before each countdown and read in MyTime.onTick to
     * choose the label to update.
     */
    private int sendType;//0 短信 1 语音


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_mobile);
        initTitle();
        init();
    }

    private void initTitle() {
        View view = findViewById(R.id.common_back);
        setImmerseLayout(view);
        HeadView headView = new HeadView((ViewGroup) view);
        headView.setLeftImage(R.mipmap.header_view_close);
        headView.setTitleText("修改手机");
        headView.setHiddenRight();
    }

    private void init() {
        cetCode = (ClearEditText) findViewById(R.id.cetCode);
        tvMobile = (TextView) findViewById(R.id.tvMobile);
        tvSendCode = (TextView) findViewById(R.id.tvSendCode);
        tvSendVoice = (TextView) findViewById(R.id.tvSendVoice);

        tvSendCode.setOnClickListener(this);
        tvSendVoice.setOnClickListener(this);
        findViewById(R.id.btnSubmit).setOnClickListener(this);

        // When no phone is stored, tvMobile keeps whatever text the layout gives it.
        if(GeneralUtils.isNotNullOrZeroLenght(Global.getPhone())){
            tvMobile.setText(Global.getPhone());
        }
    }

    private void doSubmit() {
        String code = cetCode.getText().toString().trim();
        // Only an empty code is rejected locally; the code's content is left for checkCode to
        // judge.
        if (GeneralUtils.isNullOrZeroLenght(code)) {// 验证码为空
            ToastUtil.makeText(this, getResources().getString(R.string.register_code_hint_notice));
            return;
        }
        // Verifies the code against the stored number, not against anything the user typed.
        UserRequest.getInstance().checkCode(mContext, Global.getPhone(), code, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseResult<EmptyData> baseResult = gson.fromJson(result,
                            new TypeToken<BaseResult<EmptyData>>() {
                            }.getType());

                    // On "000000" the next screen is started before this one finishes, so the flow
                    // moves on to entering the new number. Any other code leaves the user here
                    // with the server's message.
                    if (baseResult.getMsgCode().equals("000000")) {//验证成功
                        Intent intent = new Intent(mContext, NewMobileActivity.class);
                        startActivity(intent);
                        finish();
                    } else {//验证失败
                        showErrorWithStatus(baseResult.getMsg());
                    }
                } catch (Exception e) {
                    // A parsing error or a null msgCode lands here and is only logged, so the user
                    // sees no feedback.
                    CMLog.e("异常", e.getMessage());
                }
            }

            @Override
            public void onFailed() {
                showErrorWithStatus("验证失败");
            }
        });

    }


    private void sendTextCode() {
        // Runs with no checks at all, since the number comes from Global.getPhone.
        sendType = 0;
        // Locks both buttons so neither kind of code can be requested again until MyTime.onFinish
        // unlocks them.
        tvSendCode.setClickable(false);
        tvSendCode.setSelected(true);
        tvSendVoice.setClickable(false);
        tvSendVoice.setSelected(true);
        UserServiceImpl.instance().getCode(Global.getPhone(), "2", GetCodeResponse.class.getName());
        // The countdown starts right after the request is issued, whatever the request's outcome.
        startTime();
    }


    private void sendVoiceCode() {
        sendType = 1;
        tvSendCode.setClickable(false);
        tvSendCode.setSelected(true);
        tvSendVoice.setClickable(false);
        tvSendVoice.setSelected(true);
        // Both callbacks are empty; a failed voice request still leaves the buttons locked for the
        // full countdown.
        UserRequest.getInstance().getVoiceCode(mContext, Global.getPhone(), new RequestResultListener() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailed() {

            }
        });
        startTime();
    }


    /**
     * Manages the same send window as in NewMobileActivity: every tick updates one label, and the
     * finish restores both buttons and their default text.
     */
    private class MyTime extends CountDownTimer {

        MyTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvSendCode.setClickable(true);
            tvSendCode.setSelected(false);
            tvSendVoice.setClickable(true);
            tvSendVoice.setSelected(false);
            tvSendCode.setText("短信验证码");
            tvSendVoice.setText("语音验证码");
        }

        @Override
        public void onTick(long downSecond) {
            if (sendType == 0) {
                // For example, 15800 ms remaining shows 15, because downSecond / 1000 truncates.
                tvSendCode.setText(String.format("已发送（%s）", String.valueOf(downSecond / 1000)));
            } else {
                tvSendVoice.setText(String.format("已发送（%s）", String.valueOf(downSecond / 1000)));
            }
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSendCode://短信验证码
                sendTextCode();
                break;
            case R.id.tvSendVoice://语音验证码
                sendVoiceCode();
                break;
            case R.id.btnSubmit:
                // A tap reaches doSubmit only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    doSubmit();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        if (baseResponse instanceof NoticeEvent) {
            // Closes the screen when a NoticeEvent tag matches "TAG_CLOSE_ACTIVITY" through
            // NotiTag.equalsTags.
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", ((NoticeEvent) baseResponse).getTag())) {
                finish();
            }
        }
    }

    private void startTime() {
        // Replaces any running countdown so only one timer drives the labels.
        cancelTime();
        myTime = new MyTime(60000, 1000);
        myTime.start();
    }

    private void cancelTime() {
        if (myTime != null) {
            myTime.cancel();
            myTime = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so no tick or finish callback runs against views of a destroyed
        // activity.
        cancelTime();
    }
}
