/*
 * Drives the payment screen for a submitted special-offer order. On start it loads the order's
 * prices and the user's account balance, then lets the user pick one of three payment methods and
 * pay. Confirming either settles the order from the balance in one request, or fetches trade
 * parameters and hands them to the Alipay or WeChat SDK. Alipay results come back to mHandler from
 * a worker thread and WeChat results arrive as a NoticeEvent, and each success path ends in
 * paySuccess. The fields orderId, payType, needPay, currentBalance and tradeInfo are shared state
 * that the network callbacks fill and the click handlers read.
 */
package com.valvirel.point.cheapTire;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.valvirel.point.BaseTitleActivity;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.cheapTire.bean.SpecialTiresGetPayInfo;
import com.valvirel.point.cheapTire.bean.TradeInfo;
import com.valvirel.point.cheapTire.bean.TradeInfoData;
import com.valvirel.point.constant.Constants;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.result.sys.AccountInfoData;
import com.valvirel.point.request.RequestResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.other.TradeRequest;
import com.valvirel.point.request.user.UserRequest;
import com.valvirel.point.shop.PayOverActivity;
import com.valvirel.point.shop.PayResult;
import com.valvirel.point.tools.CMLog;
import com.valvirel.point.tools.GsonUtil;
import com.valvirel.point.tools.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 特惠胎订单提交后，支付
 */
public class SpecialTiresPayActivity extends BaseTitleActivity {
    @BindView(R.id.tv_showPrice)
    TextView tv_showPrice;
    @BindView(R.id.tv_payPrice)
    TextView tv_payPrice;
    @BindView(R.id.cb_balance)
    CheckBox cb_balance;
    @BindView(R.id.cb_wx)
    CheckBox cb_wx;
    @BindView(R.id.cb_zfb)
    CheckBox cb_zfb;
    @BindView(R.id.bt_surePay)
    Button bt_surePay;
    /**
     * Order key read from the launching Intent's "orderId" extra and sent with the order, trade
     * and balance-payment requests.
     */
    private String orderId;
    /**
     * Starts at 2, so WeChat is the default method; clickPageView keeps this value in step with
     * the three check boxes.
     */
    private int payType=2;//支付类型 1支付宝  2微信  3余额
    /**
     * Filled by getAccountData. It stays 0 until that request returns, so until then balance
     * payment is refused for any positive amount due.
     */
    private float currentBalance=0;//当前余额
    /**
     * Online amount due, parsed in getOrderInfo and compared against currentBalance before balance
     * payment is allowed.
     */
    private float needPay=0;
    /**
     * Trade parameters from getSpecialOfferTradeInfo, read by initAliPay or initWxPay; null until
     * a non-balance payment request succeeds.
     */
    private TradeInfo tradeInfo;
    /**
     * Message code that marks an Alipay result posted from the payment thread to mHandler.
     */
    protected static final int SDK_PAY_FLAG = 0x01;

    /**
     * Runs on the main thread and turns the raw Alipay result string into UI feedback. It is
     * needed because PayTask.pay runs on a separate thread, while toasts and starting an activity
     * belong on the main thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();
                    // 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000":代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准(小概率状态)
                        if (TextUtils.equals(resultStatus, "8000")||TextUtils.equals(resultStatus, "6004")) {
                            ToastUtil.makeText(SpecialTiresPayActivity.this, "支付结果确认中，请查询订单列表中订单的支付状态");
                        } else {
                            CMLog.e("resultStatus",resultStatus);
                            ToastUtil.makeText(SpecialTiresPayActivity.this, "支付失败");

                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    protected int getChildLayoutId() {
        return R.layout.activity_special_tires_pay;
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleText("支付");
    }

    @Override
    protected void afterView() {
        // Read before the requests because getOrderInfo sends it; an absent extra gives null,
        // which is passed on as is.
        orderId=getIntent().getStringExtra("orderId");
        // The two requests run together and may finish in either order; each writes only its own
        // field.
        getOrderInfo();
        getAccountData();
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled here; the payment rows and button go through
        // clickPageView.
        if(view.getId()==R.id.iv_back){
            finish();
        }
    }
    /**
     * Handles the confirm button and the three method rows. Selecting a row sets payType and
     * checks only that row's box, and selecting the current method again does nothing.
     */
    @OnClick({R.id.bt_surePay,R.id.rl_chooseBalance,R.id.rl_chooseWx,R.id.rl_chooseZfb})
    public void clickPageView(View view){
        switch (view.getId()) {
            case R.id.bt_surePay:
                getPayInfo();
                break;
            case R.id.rl_chooseBalance:
                // Balance can be chosen only when it covers the amount due. For example, needPay
                // 120.5 with currentBalance 100 shows the shortage toast and leaves payType and
                // the boxes as they were.
                if(needPay>currentBalance){
                    ToastUtil.makeText(mContext,"余额不足，请选择其他支付方式。");
                }else if(payType!=3){
                    payType=3;
                    cb_balance.setChecked(true);
                    cb_wx.setChecked(false);
                    cb_zfb.setChecked(false);
                }
                break;
            case R.id.rl_chooseWx:
                if(payType!=2){
                    payType=2;
                    cb_balance.setChecked(false);
                    cb_wx.setChecked(true);
                    cb_zfb.setChecked(false);
                }

                break;
            case R.id.rl_chooseZfb:
                if(payType!=1){
                    payType=1;
                    cb_balance.setChecked(false);
                    cb_wx.setChecked(false);
                    cb_zfb.setChecked(true);
                }

                break;

        }
    }

    /**
     * Receives the WeChat payment outcome as a NoticeEvent tagged TAG_WEIXIN_PAY, whose text is
     * the response code. "0" leads to paySuccess, "-1" to a failure toast, and any other value to
     * a cancel toast.
     */
    @Override
    public void onEventMainThread(BaseResponse event) {
        if (event instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) event;
            if ("TAG_WEIXIN_PAY".equals(noticeEvent.getTag())) {
                String responseCode = noticeEvent.getText();
                if (responseCode.equals("0")) {
                    paySuccess();
                } else if (responseCode.equals("-1")) {
                    ToastUtil.makeText(SpecialTiresPayActivity.this, "支付失败");
                } else {
                    ToastUtil.makeText(SpecialTiresPayActivity.this, "用户取消");
                }
            }
        }
    }

    /**
     * 获取订单详情，特惠胎
     */
    private void getOrderInfo() {
        // The progress indicator is closed in both callbacks; on success this happens after the
        // message-code check.
        showProgress();
        TradeRequest.getInstance().getSpecialOfferOrderInfo(this, orderId, new RequestResultListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson=new Gson();
                BaseResult<SpecialTiresGetPayInfo> result=gson.fromJson(response, new TypeToken<BaseResult<SpecialTiresGetPayInfo>>() {}.getType());
                // The labels are filled and needPay is set only when msgCode equals "000000";
                // otherwise the server message is shown and needPay stays 0.
                if ("000000".equals(result.getMsgCode())) {
                    tv_showPrice.setText(String.format("￥%s",String.valueOf(result.getData().getTotalPrice())));
                    tv_payPrice.setText(String.format("￥%s",String.valueOf(result.getData().getOnlinePrice())));
                    bt_surePay.setText(String.format("确认支付 ￥%s",String.valueOf(result.getData().getOnlinePrice())));
                    // Going through String.valueOf accepts any numeric type. An online price that
                    // prints as "99.5" gives 99.5f here and shows as "￥99.5" in the labels.
                    needPay= Float.parseFloat(String.valueOf(result.getData().getOnlinePrice()));
                } else {
                    ToastUtil.makeText(mContext,result.getMsg());
                }
                dismiss();
            }
            @Override
            public void onFailed() {
                dismiss();
                ToastUtil.makeText(mContext,"请求失败");
            }


        });
    }

    /**
     * 支付
     */
    private void getPayInfo() {
        // One progress indicator covers both branches, and each callback closes it.
        showProgress();
        // Balance payment settles the order on the server in one call with no SDK. Alipay and
        // WeChat first need signed trade parameters, which are requested with payType as text ("1"
        // or "2").
        if(payType==3){
            TradeRequest.getInstance().paySpecialOfferOrder(this, orderId, new RequestResultListener() {
                @Override
                public void onSuccess(String response) {
                    Gson gson=new Gson();
                    BaseResult<Object> result=gson.fromJson(response, new TypeToken<BaseResult<Object>>() {}.getType());
                    if ("000000".equals(result.getMsgCode())) {
                        paySuccess();
                    } else {
                        ToastUtil.makeText(mContext,result.getMsg());
                    }
                    dismiss();
                }
                @Override
                public void onFailed() {
                    dismiss();
                    ToastUtil.makeText(mContext,"error:http-paySpecialOfferOrder");
                }
            });
        }else{
            TradeRequest.getInstance().getSpecialOfferTradeInfo(this, orderId,String.valueOf(payType), new RequestResultListener() {
                @Override
                public void onSuccess(String response) {
                    Gson gson=new Gson();
                    BaseResult<TradeInfoData> result=gson.fromJson(response, new TypeToken<BaseResult<TradeInfoData>>() {}.getType());
                    if ("000000".equals(result.getMsgCode())) {
                        // A success response without trade info leaves tradeInfo unchanged and
                        // starts no SDK, so only the progress indicator is closed.
                        if(result.getData().getTradeInfo()!=null){
                            tradeInfo=result.getData().getTradeInfo();
                            initPay();
                        }
                    } else {
                        ToastUtil.makeText(mContext,result.getMsg());
                    }
                    dismiss();
                }
                @Override
                public void onFailed() {
                    dismiss();
                    ToastUtil.makeText(mContext,"error:http-getSpecialOfferTradeInfo");
                }
            });
        }

    }
    private void getAccountData() {
        // Only the callback path is overridden here. A null balance resets currentBalance to 0,
        // while a null account leaves it unchanged.
        UserRequest.getInstance().getAccount(mContext, new RequestResult<AccountInfoData>(this) {
            @Override
            public void onCallback(String json) {
                AccountInfoData data = GsonUtil.toType(json, AccountInfoData.class);
                if (data.getAccount() != null) {
                    if (data.getAccount().getBalance() != null) {
                        currentBalance = Float.parseFloat(String.valueOf(data.getAccount().getBalance()));
                    }else currentBalance=0;

                }
            }
        });
    }
    private void initPay(){
        // payType is compared as text. Value 3 never reaches here because getPayInfo handles
        // balance payment itself.
        if (String.valueOf(payType).equals("1")){
            initAliPay();
        }
        if (String.valueOf(payType).equals("2")){
            initWxPay();
        }
    }
    private void initAliPay(){
        //最终的订单信息
        final String payInfo =  tradeInfo.getOrderInfo();
        // PayTask.pay blocks until the user finishes in Alipay, so it runs on a new thread and
        // posts the result string to mHandler under SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(SpecialTiresPayActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo,true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    private void initWxPay(){
        // The trade's app id overwrites the static Constants.WEIXIN_APPKEY, replacing any earlier
        // value, and is then used to register the API.
        Constants.WEIXIN_APPKEY = tradeInfo.getAppId();//微信的appkey，取自后台返回的交易信息
        IWXAPI mWxApi =WXAPIFactory.createWXAPI(this, null);
        mWxApi.registerApp(Constants.WEIXIN_APPKEY);
        PayReq request = new PayReq();
        request.appId = tradeInfo.getAppId();
        request.partnerId = tradeInfo.getPartnerId();//微信支付分配的商户号
        request.prepayId= tradeInfo.getPrepayId();//微信返回的支付交易会话ID
        request.nonceStr= tradeInfo.getNonceStr();//随机字符串
        request.timeStamp= tradeInfo.getTimestamp();//时间戳
        request.packageValue = tradeInfo.getPackageValue();
        request.sign= tradeInfo.getSign();//签名
        // sendReq only hands the request to WeChat; the payment result arrives later through
        // onEventMainThread, and a false return just shows a toast.
        if (!mWxApi.sendReq(request)) {
            ToastUtil.makeText(this, "微信打开失败！");
        }
    }
    /**
     * Shared end of all three success paths: it opens PayOverActivity and finishes this screen, so
     * Back does not return to it.
     */
    private void paySuccess(){
        startActivity(new Intent(this, PayOverActivity.class));
        finish();
    }
}
