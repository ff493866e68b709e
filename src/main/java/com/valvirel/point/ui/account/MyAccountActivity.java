/*
 * Shows the user's wallet balance, monthly income and total income, and starts withdrawals to
 * Alipay or WeChat. Account data reloads on every onResume and is kept in account, which the
 * withdrawal buttons read. For a channel whose ids are present, a tap opens TradeTransferActivity
 * with the payment type, balance and nickname. Otherwise it fetches auth info and starts that
 * channel's authorization. Alipay returns its result through mHandler and WeChat through a
 * NoticeEvent tagged TAG_WEIXIN_AUTH, and both lead to bindAccount, which stores the returned
 * account and repeats the same check.
 */
package com.valvirel.point.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Constants;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.result.sys.AuthInfoData;
import com.valvirel.point.model.result.sys.AuthResult;
import com.valvirel.point.request.RequestResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.UserRequest;
import com.valvirel.point.tools.CMLog;
import com.valvirel.point.tools.ClickUtil;
import com.valvirel.point.tools.GsonUtil;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.account.bean.AccountBean;
import com.valvirel.point.ui.account.bean.WalletBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * <p>
 * 我的账户
 */

public class MyAccountActivity extends BaseTitleActivity{

    /**
     * Filled by ButterKnife in initView, and set back to null when the binding is unbound.
     */
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_monthlyIncome)
    TextView tv_monthlyIncome;
    @BindView(R.id.tv_totalRevenue)
    TextView tv_totalRevenue;

    /**
     * Latest account from getAccount or bindAccount; it is null until the first successful load,
     * so withdrawal taps before then do nothing.
     */
    private AccountBean account;

    /**
     * 支付宝授权的标识
     */
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Built with the no-argument constructor while the activity is constructed, so it uses the
     * main looper; the Alipay result posted from the auth thread is therefore handled where
     * bindAccount's UI calls can run.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // Both values must match before the auth code is sent to bindAccount as type
                    // "1"; any other pair ends in the failure toast.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        bindAccount(authResult.getAuthCode(), "1");
                    } else {
                        ToastUtil.makeText(mContext, "授权失败,请尝试其他方式登录");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_my_account;
    }

    @Override
    protected int getTitleType() {
        return 3;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds the annotated fields and clickPageView before any request writes into them.
        ButterKnife.bind(this);

        setTitleText("我的账户");
        // Taps on this right title button arrive in onClick as tv_right_bt.
        setRightButtonText("交易明细");
    }

    @Override
    protected void afterView() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume refreshes the amounts after the user returns from the transfer
        // screen or an authorization screen.
        getAccountData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_bt:
                startActivity(new Intent(mContext, AccountTransactionRecordActivity.class));
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ll_withdrawalAlipay, R.id.ll_withdrawalWeChat})
    public void clickPageView(View view) {
        switch (view.getId()) {
            case R.id.ll_withdrawalAlipay:
                if (ClickUtil.isFastClick()) {
                    if (account != null) {
                        // With a blank Alipay payment id, auth type "1" is requested instead of
                        // opening the transfer screen.
                        if (StringUtil.isBlank(account.getAliPaymentId())) {
                            getAuthInfo("1");
                        } else {
                            // The balance is passed as plain decimal text, so a value like 1E+2
                            // reaches the transfer screen as "100".
                            startActivity(new Intent(mContext, TradeTransferActivity.class).putExtra("paymentType", "1").putExtra("balance", account.getBalance().toPlainString()).putExtra("nickname", account.getAliNickname()));
                        }
                    }
                }
                break;
            case R.id.ll_withdrawalWeChat:
                if (ClickUtil.isFastClick()) {
                    if (account != null) {
                        // WeChat needs both the union id and the payment id, and if either is
                        // blank, auth type "2" is requested.
                        if (StringUtil.isBlank(account.getWeixinUnionId()) || StringUtil.isBlank(account.getWeixinPaymentId())) {
                            getAuthInfo("2");
                        } else {
                            startActivity(new Intent(mContext, TradeTransferActivity.class).putExtra("paymentType", "2").putExtra("balance", account.getBalance().toPlainString()).putExtra("nickname", account.getWeixinNickname()));
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        // Only NoticeEvents tagged TAG_WEIXIN_AUTH are handled; their text is passed to
        // bindAccount as the code, with type "2".
        if (response instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) response;
            if ("TAG_WEIXIN_AUTH".equals(noticeEvent.getTag())) {
                bindAccount(noticeEvent.getText(), "2");
            }
        }
    }

    private void getAccountData() {
        showProgress("");

        UserRequest.getInstance().getAccount(mContext, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();

                Gson gson = new Gson();
                BaseResult<WalletBean> resultObj = gson.fromJson(response, new TypeToken<BaseResult<WalletBean>>() {
                }.getType());
                // Amounts are shown only for "000000" with a non-null account; otherwise the views
                // keep their previous text and account is unchanged.
                if ("000000".equals(resultObj.getMsgCode())) {
                    if (resultObj.getData() != null && resultObj.getData().getAccount() != null) {
                        account = resultObj.getData().getAccount();

                        tv_balance.setText(account.getBalance().toPlainString());
                        tv_monthlyIncome.setText(account.getMonthlyIncome().toPlainString());
                        tv_totalRevenue.setText(account.getTotalIncome().toPlainString());
                    }
                } else {
                    ToastUtil.makeText(mContext, resultObj.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();

                ToastUtil.makeText(mContext, "error-http:getAccount");
            }
        });
    }

    private void getAuthInfo(String type) {
        // The callback branches on the same type string that was requested, so only "1" and "2"
        // lead to an authorization.
        UserRequest.getInstance().getAuthInfo(mContext, type, new RequestResult<AuthInfoData>(this) {
            @Override
            public void onCallback(String jsonObject) {
                // The parsed authInfo string is what both channels use: the Alipay order string or
                // the WeChat key.
                AuthInfoData authInfoData = GsonUtil.toType(jsonObject, AuthInfoData.class);
                String authInfo = authInfoData.getAuthInfo();

                switch (type) {
                    case "1":
                        // authV2 runs on a new thread, and its result map reaches the UI thread
                        // only through mHandler, with what set to SDK_AUTH_FLAG.
                        Runnable authRunnable = () -> {
                            // 构造AuthTask对象
                            AuthTask authTask = new AuthTask(MyAccountActivity.this);
                            // 调用授权接口，获取授权结果
                            CMLog.e("authInfo", authInfo);
                            Map<String, String> result = authTask.authV2(authInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_AUTH_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        };

                        // 在子线程中调用
                        Thread authThread = new Thread(authRunnable);
                        authThread.start();
                        break;
                    case "2":
                        // The returned auth info is stored in the global Constants.WEIXIN_APPKEY
                        // and registered as the app key before the request is sent.
                        Constants.WEIXIN_APPKEY = authInfo;
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
                        api.registerApp(Constants.WEIXIN_APPKEY);

                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        // The outcome does not come back to this callback; onEventMainThread binds
                        // when a TAG_WEIXIN_AUTH event arrives.
                        api.sendReq(req);
                        break;
                }
            }
        });
    }

    /**
     * Sends the authorization code with its channel type to the server. If the returned account
     * has that channel's ids, it opens the transfer screen; otherwise it requests authorization
     * for the same channel again.
     */
    private void bindAccount(String authCode, String type) {
        showProgress();

        UserRequest.getInstance().bindAccount(mContext, authCode, type, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                dismiss();

                Gson gson = new Gson();
                BaseResult<WalletBean> resultObj = gson.fromJson(response, new TypeToken<BaseResult<WalletBean>>() {
                }.getType());
                if ("000000".equals(resultObj.getMsgCode())) {
                    if (resultObj.getData() != null && resultObj.getData().getAccount() != null) {
                        ToastUtil.makeText(mContext, "绑定成功");
                        // Replaces the cached account, so later withdrawal taps see the new
                        // binding without waiting for onResume.
                        account = resultObj.getData().getAccount();

                        // Any type other than "2" is handled as Alipay.
                        if ("2".equals(type)) {
                            if (StringUtil.isBlank(account.getWeixinUnionId()) || StringUtil.isBlank(account.getWeixinPaymentId())) {
                                getAuthInfo("2");
                            } else {
                                startActivity(new Intent(mContext, TradeTransferActivity.class).putExtra("paymentType", "2").putExtra("balance", account.getBalance().toPlainString()).putExtra("nickname", account.getWeixinNickname()));
                            }
                        } else {
                            if (StringUtil.isBlank(account.getAliPaymentId())) {
                                getAuthInfo("1");
                            } else {
                                startActivity(new Intent(mContext, TradeTransferActivity.class).putExtra("paymentType", "1").putExtra("balance", account.getBalance().toPlainString()).putExtra("nickname", account.getAliNickname()));
                            }
                        }
                    }
                } else {
                    ToastUtil.makeText(mContext, resultObj.getMsg());
                }
            }

            @Override
            public void onFailed() {
                dismiss();

                ToastUtil.makeText(mContext, "error-http:getAccount");
            }
        });
    }
}
