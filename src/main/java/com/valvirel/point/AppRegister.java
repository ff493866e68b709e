/*
 * Reacts to any broadcast it receives by creating an IWXAPI for the given context and registering
 * the app under Constants.WEIXIN_APPKEY; the intent's contents are ignored.
 */
package com.valvirel.point;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valvirel.point.constant.Constants;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信SDK广播接收器：收到广播后，注册应用到微信
 */

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
        msgApi.registerApp(Constants.WEIXIN_APPKEY);
    }
}
