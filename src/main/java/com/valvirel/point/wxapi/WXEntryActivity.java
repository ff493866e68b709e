/*
 * WeChat opens this activity to deliver results. onCreate and onNewIntent pass the intent to the
 * SDK, which calls onReq or onResp. Only responses with ERR_OK post an EventBus NoticeEvent, and
 * every callback closes the page.
 */
package com.valvirel.point.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.Constants;
import com.valvirel.point.constant.NotiTag;

import de.greenrobot.event.EventBus;

/**
 * 微信回调页：微信登录/绑定授权和分享的结果由微信打开此页送回。
 * A successful sign-in posts the auth code under TAG_WEIXIN_AUTH, a successful share posts
 * TAG_WEIXIN_FEN; the page then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.WEIXIN_APPKEY);
        // When the SDK can't handle the intent, no callback will come, so the page closes here.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current when WeChat reopens an existing instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled; the page just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A cancelled or failed login or share posts nothing, so subscribers never receive an
        // event for it.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (resp instanceof SendAuth.Resp) {//授权成功，带回授权码
                EventBus.getDefault().post(new NoticeEvent(NotiTag.TAG_WEIXIN_AUTH, ((SendAuth.Resp) resp).code));
            } else if (resp instanceof SendMessageToWX.Resp) {//分享成功
                EventBus.getDefault().post(new NoticeEvent(NotiTag.TAG_WEIXIN_FEN));
            }
        }
        finish();
    }
}
