/*
 * Runs the login screen: SMS-code login plus Alipay and WeChat authorization, with every option
 * except sending the code gated on the agreement checkbox. onClick routes taps to sendTextCode,
 * phoneCodeLogin or getAuthInfo. Alipay results come back through mHandler and WeChat results
 * through a NoticeEvent tagged TAG_WEIXIN_AUTH, and both end in auth, which sends the code to the
 * server. Every successful path meets in loginSuccessOperation, which stores the session in
 * Global, posts login events and then opens MainActivity or posts h5LoginSuccess, depending on
 * pageType. The countdown in myTime is shared state: startTime replaces it, and cancelTime runs on
 * send failure and in onDestroy.
 */
package com.valvirel.point.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.alipay.sdk.app.AuthTask;
import com.valvirel.point.R;
import com.valvirel.point.WebViewActivity;
import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Constants;
import com.valvirel.point.constant.Global;
import com.valvirel.point.databinding.LoginBinding;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.result.sys.AuthInfoData;
import com.valvirel.point.model.result.sys.AuthResult;
import com.valvirel.point.model.result.sys.LoginData;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.UserRequest;
import com.valvirel.point.tools.CMLog;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.CustomToastUtil;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.login.model.AgreementEntranceWordTool;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**登录页面
 */
public class LoginActivity extends BaseTitleBindActivity<LoginBinding> {

    /**
     * Value the Alipay worker thread puts in Message.what so that mHandler can pick out its
     * result.
     */
    private static final int SDK_AUTH_FLAG = 2;//支付宝授权回调标记

    /**
     * The countdown currently driving the SMS button, or null when none runs. Only startTime
     * creates it and only cancelTime clears it, so at most one timer writes to the button.
     */
    private LoginTime myTime;
    /**
     * Follow-up after login. 0, the default when the intent has no "type" extra, opens
     * MainActivity; 1 posts h5LoginSuccess. Any other value does neither, and the screen just
     * closes.
     */
    private int pageType;

    @Override
    protected LoginBinding getChildBindView() {
        return LoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("登录");
        // All five controls share this activity as their click listener; onClick tells them apart
        // by comparing the view.
        viewBinding.tvSendCode.setOnClickListener(this);
        viewBinding.tvLogin.setOnClickListener(this);
        viewBinding.ivLoginWeChat.setOnClickListener(this);
        viewBinding.ivLoginAliPay.setOnClickListener(this);
        viewBinding.tvRegister.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {

        Intent intent = getIntent();
        // The hasExtra check keeps pageType at 0 when the caller passes no type, so login then
        // opens MainActivity.
        if(intent.hasExtra("type")){
            pageType = intent.getIntExtra("type",0);
        }

        // The agreement text gets clickable regions; each callback opens its document in
        // WebViewActivity.
        viewBinding.tvAgreementWord.setText(AgreementEntranceWordTool.getInstance().distinguishDiscolorationDetail(new AgreementEntranceWordTool.ClickWordListen() {
            @Override
            public void jumpServiceAgreement() {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url","https://oss.example/agreement.html");
                startActivity(intent);
            }

            @Override
            public void jumpPrivacyPolicy() {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url","https://oss.example/privacy.html");
                startActivity(intent);
            }
        }));
        // Without LinkMovementMethod the TextView would not pass taps to the clickable spans, so
        // neither callback would fire.
        viewBinding.tvAgreementWord.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        // The base class reacts to the click first; the branches below only match this screen's
        // own controls.
        super.onClick(v);
        if(v.equals(viewBinding.tvSendCode)){
            sendTextCode();//发送短信验证码

        }else if(v.equals(viewBinding.tvLogin)){
            // The checkbox check guards login, register and both third-party buttons, but not
            // sending the SMS code.
            if(!viewBinding.cbAgree.isChecked()){
                showToast("请先阅览并同意《服务协议》及《隐私协议》，如同意协议相关内容，请勾选下方按钮。");
                return;
            }
            phoneCodeLogin();//短信登录

        }else if(v.equals(viewBinding.ivLoginWeChat)){
            // The WeChat branch goes on only when ClickUtil.isFastClick() returns true. On false
            // the tap is dropped silently, before the checkbox is even checked.
            if(ClickUtil.isFastClick()){
                if(!viewBinding.cbAgree.isChecked()){
                    showToast("请先阅览并同意《服务协议》及《隐私协议》，如同意协议相关内容，请勾选下方按钮。");
                    return;
                }
                // "2" selects WeChat in getAuthInfo; the Alipay branch below passes "1".
                getAuthInfo("2");
            }

        }else if(v.equals(viewBinding.ivLoginAliPay)){
            if(ClickUtil.isFastClick()){
                if(!viewBinding.cbAgree.isChecked()){
                    showToast("请先阅览并同意《服务协议》及《隐私协议》，如同意协议相关内容，请勾选下方按钮。");
                    return;
                }
                getAuthInfo("1");
            }

        }else if(v.equals(viewBinding.tvRegister)){
            if(!viewBinding.cbAgree.isChecked()){
                showToast("请先阅览并同意《服务协议》及《隐私协议》，如同意协议相关内容，请勾选下方按钮。");
                return;
            }
            startActivity(new Intent(mContext, RegisterActivity.class));
        }
    }

    @Override
    public void onEventMainThread(BaseResponse baseResponse) {
        // Only NoticeEvent instances are handled here; any other BaseResponse is ignored.
        if(baseResponse instanceof NoticeEvent){
            NoticeEvent noticeEvent = (NoticeEvent)baseResponse;
            String tag = noticeEvent.getTag();
            // The event text is passed to auth as the code, with type "2", along the same path
            // Alipay codes take.
            if("TAG_WEIXIN_AUTH".equals(tag)){
                auth(noticeEvent.getText(),"2");// type 1=支付宝 2=微信

            }else if("closeQuickLoginPage".equals(tag)){
                finish();

            }else if("registerSuccessClose".equals(tag)){
                finish();
            }
        }
    }

    /**==============================================================================================
     * 开始计时
     */
    private void startTime(){
        // Cancelling first stops an earlier timer from writing to the button alongside the new
        // one.
        cancelTime();
        // 60 000 ms in total with 1 000 ms ticks; the button stays locked until onFinish.
        myTime = new LoginTime(60 * 1000, 1000);
        myTime.start();
    }

    /**
     * 取消计时 请在界面退出时调用
     */
    private void cancelTime(){
        if(myTime != null){
            // Nulling the field after cancel lets startTime, onFailed and onDestroy call this
            // repeatedly with no further effect.
            myTime.cancel();
            myTime = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so that no tick or finish touches the binding after the activity is
        // destroyed.
        cancelTime();
    }

    /**
     * 模拟60s 倒计时
     */
    private class LoginTime extends CountDownTimer {
        LoginTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Undoes the locked, selected state set in sendTextCode, the same reset its onFailed
            // performs.
            viewBinding.tvSendCode.setClickable(true);
            viewBinding.tvSendCode.setSelected(false);
            viewBinding.tvSendCode.setText("短信验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 5 400 ms left shows 已发送（5）.
            viewBinding.tvSendCode.setText(String.format("已发送（%s）", String.valueOf(millisUntilFinished / 1000)));
        }
    }

    /**==============================================================================================
     * 发送短信验证码
     */
    private void sendTextCode() {

        // The number is trimmed and then checked in two steps, empty and then format via isTel.
        // Each failure shows its own string resource and sends nothing.
        String mobile = viewBinding.cetPhone.getText().toString().trim();
        if (GeneralUtils.isNullOrZeroLenght(mobile)) {
            ToastUtil.makeText(this, getResources().getString(R.string.register_phone_hint_notice));
            return;
        }
        if (!GeneralUtils.isTel(mobile)) {
            ToastUtil.makeText(this, getResources().getString(R.string.register_phone_hint_notice_real));
            return;
        }
        // The button is disabled and the countdown started without waiting for the reply. onFailed
        // stops the countdown and re-enables the button so the user can retry.
        viewBinding.tvSendCode.setClickable(false);
        viewBinding.tvSendCode.setSelected(true);
        startTime();
        UserRequest.getInstance().getCode(mContext, mobile, new RequestResultListener() {
            @Override
            public void onFailed() {
                showToast("发送失败");
                cancelTime();
                viewBinding.tvSendCode.setClickable(true);
                viewBinding.tvSendCode.setSelected(false);
                viewBinding.tvSendCode.setText("短信验证码");
            }

            // A successful send does nothing here; the running countdown keeps the button locked
            // until onFinish.
            @Override
            public void onSuccess(String resultStr) {
            }
        });
    }

    /**==============================================================================================
     * 短信验证码登录
     */
    private void phoneCodeLogin() {

        // Both fields are trimmed before the checks, so input made only of spaces counts as empty.
        String mobile = viewBinding.cetPhone.getText().toString().trim();
        String code = viewBinding.cetCode.getText().toString().trim();
        if (GeneralUtils.isNullOrZeroLenght(mobile)) {
            ToastUtil.makeText(this, getResources().getString(R.string.register_phone_hint_notice));
            return;
        }
        if (!GeneralUtils.isTel(mobile)) {
            ToastUtil.makeText(this, getResources().getString(R.string.register_phone_hint_notice_real));
            return;
        }
        if (GeneralUtils.isNullOrZeroLenght(code)) {
            ToastUtil.makeText(this, getResources().getString(R.string.register_code_hint_notice));
            return;
        }
        // The progress indicator shown here is dismissed in both onSuccess and onFailed.
        showProgress();

        // The number and code go to the server together with the last location values held in
        // Global.
        UserRequest.getInstance().loginByMobile(
                mContext,
                mobile,
                code,
                Global.getLocationLng(),
                Global.getLocationLat(),
                Global.getLocationProvince(),
                Global.getLocationCity(),
                Global.getLocationCounty(),
                Global.getLocationDetail(),
                new RequestResultListener() {
                    @Override
                    public void onSuccess(String res) {
                        dismiss();
                        // Parsing sits inside try, so a reply Gson cannot map, or a null result or
                        // msgCode, shows 登录失败 instead of throwing.
                        try {
                            BaseResult<LoginData> result = new Gson().fromJson(res, new TypeToken<BaseResult<LoginData>>(){}.getType());
                            // The server message is shown whatever the outcome; only msgCode
                            // 000000 goes on to loginSuccessOperation.
                            showToast(result.getMsg());
                            if(result.getMsgCode().equals("000000")){
                                loginSuccessOperation(result.getData());
                            }

                        } catch (Exception e) {
                            showToast("登录失败");
                        }
                    }

                    @Override
                    public void onFailed() {
                        dismiss();
                        showToast("登录失败");
                    }
                });
    }

    /**==============================================================================================
     * 获取授权信息
     * type 1=支付宝 2=微信
     */
    private void getAuthInfo(String type) {
        // The callback captures type to choose the SDK branch. A successful reply with a type
        // other than "1" or "2" does nothing.
        UserRequest.getInstance().getAuthInfo(mContext, type, new RequestResultListener() {
            @Override
            public void onSuccess(String res) {
                BaseResult<AuthInfoData> result = new Gson().fromJson(res, new TypeToken<BaseResult<AuthInfoData>>(){}.getType());
                if("000000".equals(result.getMsgCode())){
                    if(result.getData()!= null){
                        // authInfo serves each branch differently: for Alipay it is the string
                        // passed to authV2, for WeChat the key given to registerApp.
                        final String authInfo = result.getData().getAuthInfo();
                        switch (type) {
                            case "1":
                                // authV2 blocks until the Alipay flow ends, so it runs on a new
                                // thread. It hands its result map to mHandler instead of touching
                                // views from the worker.
                                Runnable authRunnable = () -> {
                                    AuthTask authTask = new AuthTask(LoginActivity.this);
                                    CMLog.e("authInfo",authInfo);
                                    Map<String, String> authMap = authTask.authV2(authInfo, true);
                                    Message msg = new Message();
                                    msg.what = SDK_AUTH_FLAG;
                                    msg.obj = authMap;
                                    mHandler.sendMessage(msg);
                                };
                                Thread authThread = new Thread(authRunnable);
                                authThread.start();
                                break;
                            case "2":
                                // The returned key is written into the shared
                                // Constants.WEIXIN_APPKEY field, and that field is what
                                // registerApp receives.
                                Constants.WEIXIN_APPKEY = authInfo;
                                IWXAPI  api = WXAPIFactory.createWXAPI(mContext, null);
                                api.registerApp(Constants.WEIXIN_APPKEY);

                                // Nothing here waits for the WeChat reply; the code that finishes
                                // the flow is taken later from the TAG_WEIXIN_AUTH event in
                                // onEventMainThread.
                                SendAuth.Req req = new SendAuth.Req();
                                req.scope = "snsapi_userinfo";
                                req.state = "wechat_sdk_demo_test";
                                api.sendReq(req);
                                break;
                        }
                    }
                }else{
                    showToast(result.getMsg());
                }
            }

            @Override
            public void onFailed() {
                showToast("服务器请求失败-getAuthInfo");
            }
        });
    }


    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * activity. That is the main thread, so handleMessage may update views and start auth.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    CMLog.e("authResult",authResult.toString());
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为9000则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // ￥支付宝返回码  result_code=200 -> 授权成功
                        String authCode = authResult.getAuthCode();
                        // The Alipay code goes the same way as WeChat codes, only with type "1".
                        auth(authCode,"1");// type 1=支付宝 2=微信
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.makeText(mContext,"授权失败,请尝试其他方式登录");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**==============================================================================================
     * 授权登录
     *
     * type 1=支付宝 2=微信
     */
    private void auth(String incomeCode,String type) {
        // The third-party code and its type are sent together with the location values held in
        // Global.
        UserRequest.getInstance().auth(
                mContext,
                incomeCode,
                type,
                Global.getLocationLng(),
                Global.getLocationLat(),
                Global.getLocationProvince(),
                Global.getLocationCity(),
                Global.getLocationCounty(),
                Global.getLocationDetail(),
                new RequestResultListener() {
                    @Override
                    public void onSuccess(String res) {
                        BaseResult<LoginData> result = new Gson().fromJson(res, new TypeToken<BaseResult<LoginData>>(){}.getType());
                        if("000000".equals(result.getMsgCode())){
                            if(result.getData() != null){
                                LoginData loginData = result.getData();
                                // Only "1" completes login now. Any other value opens
                                // BindMobileActivity with the paymentId, and this screen stays
                                // open.
                                if("1".equals(loginData.getIsBind())){// 绑定标识 1=已绑定
                                    loginSuccessOperation(loginData);

                                }else {
                                    String paymentId = loginData.getPaymentId();
                                    Intent intent = new Intent(mContext,BindMobileActivity.class);//去绑定
                                    intent.putExtra("paymentId",paymentId);
                                    startActivity(intent);
                                }
                            }
                        }else{
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        showToast("服务器请求失败-auth");
                    }
                });
    }

    /**
     * 登录成功 以后的操作
     * */
    private void loginSuccessOperation(LoginData data){
        // Everything is stored in Global before the events below are posted, so whatever reacts to
        // them can already read the saved session.
        Global.setAliasAndTag(mContext,data.getAlias(),data.getUser().getUserType());
        Global.saveUserPointCity(data.getUser().getCity());
        Global.saveLoginData(data.getUser(),data.getUserKey());

        String token = data.getToken();
        // A blank token is skipped, and saveChatToken is not called.
        if(StringUtil.isNotBlank(token)){
            Global.saveChatToken(token);
        }

        EventBus.getDefault().post(new NoticeEvent("TAG_LOGIN_SUCCESS"));
        EventBus.getDefault().post(new NoticeEvent("updateCommunityData"));
        // Example: opened with type 1, no MainActivity starts and h5LoginSuccess is posted
        // instead.
        if(pageType == 0){
            startActivity(new Intent(mContext, MainActivity.class));
        }else if(pageType == 1){
            EventBus.getDefault().post(new NoticeEvent("h5LoginSuccess"));
        }
        // An empty pointMessage shows no toast.
        if(!"".equals(data.getPointMessage())){
            CustomToastUtil.showTextToast(mContext,data.getPointMessage());
        }
        finish();
        // Posted after finish() so that other screens listening for closeQuickLoginPage close too;
        // this screen's own handler only calls finish() again.
        EventBus.getDefault().post(new NoticeEvent("closeQuickLoginPage"));
    }

}
