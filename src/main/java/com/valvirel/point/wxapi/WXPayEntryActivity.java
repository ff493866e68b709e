/*
 * WeChat reopens this page to deliver a payment result. The result is forwarded on the app's
 * EventBus, and the page then closes. No UI is set, and the page never stays open after a
 * callback.
 */
package com.valvirel.point.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Constants;
import com.valvirel.point.constant.NotiTag;

import de.greenrobot.event.EventBus;

/**
 * 微信支付回调页：支付结果由微信打开此页送回。
 * The result code (0 paid, -1 failed, -2 cancelled) is posted as text under TAG_WEIXIN_PAY; the
 * page then closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new API client is built on every creation, bound to the same app key that the share
        // code registers.
        api = WXAPIFactory.createWXAPI(this, Constants.WEIXIN_APPKEY);
        // handleIntent returns false when the intent is not a WeChat callback it accepts; the page
        // then closes without posting anything.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored so that later getIntent calls see it rather than the one from
        // creation.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled here; the page just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only pay responses are forwarded. Other response types close the page silently.
            EventBus.getDefault().post(new NoticeEvent(NotiTag.TAG_WEIXIN_PAY, String.valueOf(resp.errCode)));
        }
        finish();
    }
}
