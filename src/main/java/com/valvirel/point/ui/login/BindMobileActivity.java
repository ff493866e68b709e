/*
 * Binds a phone number to the account given by the paymentId extra. It sends the phone, the SMS
 * code and the most recent location, and on success it saves the login data, sends login events
 * and opens MainActivity. Location is started in init and arrives later as a LocationEvent through
 * EventBus. If no event has arrived by the time of submit, the coordinates go out as 0.0 and the
 * address fields as null. A successful code request starts a 60-second countdown on the send
 * button. getAuthInfo fetches a string from the server and uses it either to run an Alipay
 * AuthTask on a worker thread, whose result comes back through mHandler, or to send a WeChat
 * SendAuth request.
 */
package com.valvirel.point.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.valvirel.point.BaseActivity;
import com.valvirel.point.HeadView;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.LocationEvent;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Constants;
import com.valvirel.point.constant.Global;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.result.sys.AuthInfoData;
import com.valvirel.point.model.result.sys.AuthResult;
import com.valvirel.point.model.result.sys.EmptyData;
import com.valvirel.point.model.result.sys.LoginData;
import com.valvirel.point.request.RequestResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.UserRequest;
import com.valvirel.point.tools.CMLog;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.GsonUtil;
import com.valvirel.point.tools.MapLocationUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.view.ClearEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class BindMobileActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Used as Message.what to tag the Alipay authorization result that the worker thread hands to
     * mHandler.
     */
    private static final int SDK_AUTH_FLAG = 2;
    private ClearEditText etCodePhone;
    private ClearEditText etCode;
    private TextView tvSendCode;
    private MyTime myTime;
    private LocationEvent baiduEvent;
    /**
     * latitude, lontitude and the address fields are written only by onEventMainThread and read by
     * doSubmit.
     */
    private double latitude;
    private double lontitude;
    private String paymentId;
    private String province;
    private String city;
    private String county;
    private String detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile);
        // paymentId is read once from the launching intent and passed unchanged to bindMobile. It
        // is null if the extra is missing.
        paymentId = getIntent().getStringExtra("paymentId");
        initTitle();
        init();
    }

    private void initTitle() {
        View header = findViewById(R.id.common_back);
        setImmerseLayout(header);
        HeadView head = new HeadView((ViewGroup) header);
        head.setLeftImage(R.mipmap.header_view_close);
        head.setTitleText("绑定手机");
        head.setHiddenRight();
    }

    private void init() {
        etCodePhone = (ClearEditText) findViewById(R.id.login_phone_code_et);
        etCode = (ClearEditText) findViewById(R.id.login_code_et);
        tvSendCode = (TextView) findViewById(R.id.login_code_sms_send_tv);
        Button submitTv = (Button) findViewById(R.id.login_submit_bt);
        tvSendCode.setOnClickListener(this);
        submitTv.setOnClickListener(this);
        // Fills the phone field with the stored phone number, but only when that number is not
        // empty.
        if (GeneralUtils.isNotNullOrZeroLenght(Global.getPhone())) {
            etCodePhone.setText(Global.getPhone());
        }
        //定位
        MapLocationUtil.getInstance().init(getApplicationContext());
        MapLocationUtil.getInstance().startLocation();
    }

    //提交
    private void doSubmit() {
        String phone = etCodePhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // The checks run in order: empty phone, invalid phone, then empty code. Only the first one
        // that fails shows a toast, and the request is sent only when all three pass.
        if (GeneralUtils.isNullOrZeroLenght(phone)) {
            ToastUtil.makeText(this, getResources().getString(R.string.register_phone_hint_notice));
        }
        else if (!GeneralUtils.isTel(phone)) {
            ToastUtil.makeText(this, getResources().getString(R.string.register_phone_hint_notice_real));
        }
        else if (GeneralUtils.isNullOrZeroLenght(code)) {
            ToastUtil.makeText(this, getResources().getString(R.string.register_code_hint_notice));
        }
        else {
            // The coordinates are turned into strings by concatenation, so an unset value goes out
            // as "0.0". Longitude is passed before latitude.
            UserRequest.getInstance().bindMobile(mContext, paymentId, phone, code, "" + lontitude, "" + latitude,province,city,county,detail,
                    new RequestResultListener() {
                        @Override
                        public void onSuccess(String result) {
                            CMLog.e("回调成功", result);
                            try {
                                Gson gson = new Gson() ;
                                BaseResult<LoginData> res = gson.fromJson(result, new TypeToken<BaseResult<LoginData>>() {
                                }.getType());
                                // A null msgCode throws here, and the catch below reports it as a
                                // failed login.
                                if (res.getMsgCode().equals("000000")) {
                                    showSuccessWithStatus(res.getMsg());
                                    //设置推送别名，tag
                                    Global.setAliasAndTag(mContext, res.getData().getAlias(), res.getData().getUser().getUserType());
                                    //存储基础信息
                                    Global.saveLoginData(res.getData().getUser(), res.getData().getUserKey());
                                    //发通知登录成功
                                    EventBus.getDefault().post(new NoticeEvent("TAG_LOGIN_SUCCESS"));
                                    Intent intent = new Intent(mContext, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                    // This second event is posted after finish() so the
                                    // quick-login page closes as well, leaving MainActivity on
                                    // top.
                                    EventBus.getDefault().post(new NoticeEvent("closeQuickLoginPage"));
                                } else {
                                    CMLog.e("登录失败", res.getMsg());
                                    showErrorWithStatus(res.getMsg());
                                }
                            } catch (Exception e) {
                                // Any exception here, for example a null data field, is
                                // logged and shown to the user as a failed login.
                                CMLog.e("异常", e.getMessage());
                                showErrorWithStatus("登录失败");
                            }
                        }

                        @Override
                        public void onFailed() {
                            showErrorWithStatus("登录失败");
                        }
                    });
        }
    }

    //获取验证码
    private void initCode() {
        String phone = etCodePhone.getText().toString().trim();
        if (GeneralUtils.isNullOrZeroLenght(phone)) {
            ToastUtil.makeText(this, getResources().getString(R.string.register_phone_hint_notice));
        }
        else {
            if (GeneralUtils.isTel(phone)) {
                showProgress();
                // startTime is called only from onCallback. If the request never reaches that
                // callback, the send button stays clickable and shows no countdown.
                UserRequest.getInstance().getCode(this, phone, new RequestResult<EmptyData>(this) {
                    @Override
                    public void onCallback(String result) {
                        ToastUtil.makeText(mContext, getResources().getString(R.string.register_code_success));
                        startTime();
                    }
                });
            }
            else {
                ToastUtil.makeText(this, getResources().getString(R.string.register_phone_hint_notice_real));
            }
        }
    }

    //EventBus回调
    @Override
    public void onEventMainThread(BaseResponse response) {
        // The two instanceof checks are separate, so each response is tested against both event
        // types.
        if (response instanceof LocationEvent) {
            baiduEvent = (LocationEvent) response;
            latitude = baiduEvent.getLatitude();
            lontitude = baiduEvent.getLontitude();
            province = baiduEvent.getProvince();
            city = baiduEvent.getCity();
            county = baiduEvent.getDistrict();
            detail = baiduEvent.getAddr();
        }
        if (response instanceof NoticeEvent) {
            // Another screen can close this one by posting the tag TAG_CLOSE_ACTIVITY.
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", ((NoticeEvent) response).getTag())) {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Submit and the two authorization rows are gated by ClickUtil.isFastClick. The send-code
        // button has no such gate and relies on the countdown to block repeat taps.
        switch (v.getId()) {
            case R.id.llWeixin:
                if (ClickUtil.isFastClick()) {
                    getAuthInfo("2");
                }
                break;
            case R.id.llAlipay:
                if (ClickUtil.isFastClick()) {
                    getAuthInfo("1");
                }
                break;
            case R.id.login_code_sms_send_tv:
                initCode();
                break;
            case R.id.login_submit_bt:
                if (ClickUtil.isFastClick()) {
                    doSubmit();
                }
                break;
        }
    }

    private void getAuthInfo(String type) {
        UserRequest.getInstance().getAuthInfo(mContext, type, new RequestResult<AuthInfoData>(this) {
            @Override
            public void onCallback(String result) {
                // The type string picks the branch. "1" comes from the Alipay row and "2" from the
                // WeChat row in onClick.
                final String authInfo = GsonUtil.toType(result, AuthInfoData.class).getAuthInfo();
                switch (type) {
                    case "1":
                        // Following the comment below, the authorization call runs on a new
                        // thread. Its result map goes back through mHandler with SDK_AUTH_FLAG, so
                        // the UI work happens in handleMessage.
                        Runnable authRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // 构造AuthTask 对象
                                AuthTask authTask = new AuthTask(BindMobileActivity.this);
                                CMLog.e("authInfo", authInfo);
                                // 调用授权接口，获取授权结果
                                Map<String, String> result = authTask.authV2(authInfo, true);
                                Message msg = new Message();
                                msg.what = SDK_AUTH_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        // 在子线程中调用
                        Thread authThread = new Thread(authRunnable);
                        authThread.start();
                        break;
                    case "2":
                        // The fetched string is saved in the shared Constants.WEIXIN_APPKEY and
                        // then used as the app id when registering with the WeChat API.
                        Constants.WEIXIN_APPKEY = authInfo;
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
                        api.registerApp(Constants.WEIXIN_APPKEY);
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        api.sendReq(req);
                        break;
                }
            }
        });
    }

    //验证码倒计时
    private void startTime() {
        // Any running timer is cancelled first, so a second request cannot leave two timers
        // writing to the same label.
        cancelTime();
        // The countdown lasts 60000 ms and ticks every 1000 ms, so the label counts down through
        // roughly 60 values of seconds left.
        this.myTime = new MyTime(60000, 1000);
        this.myTime.start();
    }

    //验证码取消倒计时
    private void cancelTime() {
        if (this.myTime != null) {
            this.myTime.cancel();
            this.myTime = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the timer from updating tvSendCode after the activity is
        // destroyed.
        cancelTime();
    }

    private class MyTime extends CountDownTimer {

        public MyTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button becomes clickable again and shows its original
            // text.
            tvSendCode.setClickable(true);
            tvSendCode.setText(getString(R.string.register_code));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvSendCode.setClickable(false);
            // Seconds are found by integer division, so for example 45999 ms left shows as "45" in
            // the register_code_time format.
            tvSendCode.setText(getResources().getString(R.string.register_code_time, "" + millisUntilFinished / 1000));
        }

    }

    /**
     * This handler is created as the activity is constructed, so it runs on the main thread.
     * handleMessage therefore runs there too and can show toasts.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG:
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    CMLog.e("authResult", authResult.toString());
                    String resultStatus = authResult.getResultStatus();
                    // Only the non-matching case does something: unless the status is "9000" and
                    // the code is "200", a toast asks the user to try another way to log in. A
                    // matching result causes no action here.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    }
                    else {
                        ToastUtil.makeText(mContext, "授权失败,请尝试其他方式登录");
                    }
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Back simply closes this screen.
        finish();
    }
}
