/*
 * Handles the second step of a phone-number change: the user types a new number and a verification
 * code, and asks for that code by SMS or by voice call. Each send request first checks the number,
 * then locks both send buttons and starts a 60-second MyTime countdown. The countdown shows the
 * remaining seconds on the button that was pressed and unlocks both buttons when it ends.
 * Submitting calls updateMobile and reads the JSON reply as BaseResult<EmptyData>. A success code
 * stores the number through Global.savePhone and closes the screen; any other code shows the
 * server message.
 */
package com.valvirel.point.view.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public class NewMobileActivity extends BaseActivity implements View.OnClickListener {

    private ClearEditText cetMobile, cetCode;
    /**
     * Set by doSubmit before the request is sent and read again in its success callback, so the
     * number saved is the one submitted even if the field is edited while the request is pending.
     */
    private String mobile;
    private TextView tvSendCode, tvSendVoice;
    /**
     * Set just before each countdown starts; MyTime.onTick reads it to decide which of the two
     * labels counts down.
     */
    private int sendType;//0 短信 1 语音
    /**
     * Null whenever no countdown is running; only startTime and cancelTime assign it.
     */
    private MyTime myTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_mobile);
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
        cetMobile = (ClearEditText) findViewById(R.id.cetMobile);
        cetCode = (ClearEditText) findViewById(R.id.cetCode);
        tvSendCode = (TextView) findViewById(R.id.tvSendCode);
        tvSendVoice = (TextView) findViewById(R.id.tvSendVoice);
        tvSendCode.setOnClickListener(this);
        tvSendVoice.setOnClickListener(this);
        Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
        btnSubmit.setText("修改");
        btnSubmit.setOnClickListener(this);
    }

    private void doSubmit() {
        mobile = cetMobile.getText().toString().trim();
        String code = cetCode.getText().toString().trim();

        // Checks run in order (empty number, bad number format, empty code), and the first one
        // that fails shows a toast and returns before any request is made.
        if (GeneralUtils.isNullOrZeroLenght(mobile)) {// 手机号码为空
            ToastUtil.makeText(NewMobileActivity.this, getResources().getString(R.string.register_phone_hint_notice));
            return;
        } else if (!GeneralUtils.isTel(mobile)) {// 手机号格式错误
            ToastUtil.makeText(NewMobileActivity.this, getResources().getString(R.string.register_phone_hint_notice_real));
            return;
        } else if (GeneralUtils.isNullOrZeroLenght(code)) {// 验证码为空
            ToastUtil.makeText(NewMobileActivity.this, getResources().getString(R.string.register_code_hint_notice));
            return;
        }

        UserRequest.getInstance().updateMobile(mContext, mobile, code, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseResult<EmptyData> baseResult = gson.fromJson(result,
                            new TypeToken<BaseResult<EmptyData>>() {
                            }.getType());

                    // Only "000000" counts as success. Malformed JSON or a null msgCode throws,
                    // and the catch only logs it, so the screen stays open with no message.
                    if (baseResult.getMsgCode().equals("000000")) {//验证成功
                        // Uses the field rather than re-reading the input, so the stored number
                        // matches the one sent to updateMobile.
                        Global.savePhone(mobile);
                        finish();
                    } else {//验证失败
                        showErrorWithStatus(baseResult.getMsg());
                    }
                } catch (Exception e) {
                    CMLog.e("异常", e.getMessage());
                }
            }

            @Override
            public void onFailed() {
                // A transport-level failure always shows this fixed text, not a server message.
                showErrorWithStatus("验证失败");
            }
        });

    }


    /**
     * Uses a local copy of the number; the mobile field is left for doSubmit to set.
     */
    private void sendTextCode() {
        String mobile = cetMobile.getText().toString().trim();
        if (GeneralUtils.isNullOrZeroLenght(mobile)) {// 用户手机为空
            ToastUtil.makeText(NewMobileActivity.this, getResources().getString(R.string.register_phone_hint_notice));
        } else if (!GeneralUtils.isTel(mobile)) {// 手机号格式错误
            ToastUtil.makeText(NewMobileActivity.this, getResources().getString(R.string.register_phone_hint_notice_real));
        } else {
            sendType = 0;
            // Locks both send buttons, not just the SMS one, so no second code of either kind can
            // be requested during the countdown; MyTime.onFinish reverses these four calls.
            tvSendCode.setClickable(false);
            tvSendCode.setSelected(true);
            tvSendVoice.setClickable(false);
            tvSendVoice.setSelected(true);
            UserServiceImpl.instance().getCode(mobile, "2", GetCodeResponse.class.getName());
            // The countdown starts as soon as the request is issued, without waiting for any
            // response.
            startTime();
        }
    }


    /**
     * Same checks and locking as sendTextCode. The voice request goes through getVoiceCode, and
     * both of its callbacks are empty, so the countdown is the only visible sign that the request
     * was sent.
     */
    private void sendVoiceCode() {
        String mobile = cetMobile.getText().toString().trim();
        if (GeneralUtils.isNullOrZeroLenght(mobile)) {// 用户手机为空
            ToastUtil.makeText(NewMobileActivity.this, getResources().getString(R.string.register_phone_hint_notice));
        } else if (!GeneralUtils.isTel(mobile)) {// 手机号格式错误
            ToastUtil.makeText(NewMobileActivity.this, getResources().getString(R.string.register_phone_hint_notice_real));
        } else {
            sendType = 1;
            tvSendCode.setClickable(false);
            tvSendCode.setSelected(true);
            tvSendVoice.setClickable(false);
            tvSendVoice.setSelected(true);
            UserRequest.getInstance().getVoiceCode(mContext, mobile, new RequestResultListener() {
                @Override
                public void onSuccess(String s) {

                }

                @Override
                public void onFailed() {

                }
            });
            startTime();
        }
    }


    /**
     * Counts down one send window. Every tick rewrites one button label, and the finish restores
     * both buttons to their idle state and text.
     */
    private class MyTime extends CountDownTimer {

        MyTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables and deselects both buttons whichever one was used, matching the lock in
            // the send methods.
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
                // Integer division drops the remainder: 42500 ms left shows 42, and the final
                // ticks under 1000 ms show 0.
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
            case R.id.btnSubmit://修改
                // doSubmit runs only when ClickUtil.isFastClick() returns true; otherwise the tap
                // is ignored.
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
        // Only NoticeEvent instances whose tag NotiTag.equalsTags matches against
        // "TAG_CLOSE_ACTIVITY" close this screen; every other event is ignored.
        if (baseResponse instanceof NoticeEvent) {
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", ((NoticeEvent) baseResponse).getTag())) {
                finish();
            }
        }
    }

    private void startTime() {
        // Cancels any running timer first, so two timers never write to the labels at the same
        // time.
        cancelTime();
        // 60000 ms in total with 1000 ms ticks, which gives about sixty label updates before
        // onFinish runs.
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
        // Stops the timer so its callbacks no longer touch this activity's views after it is
        // destroyed.
        cancelTime();
    }


}
