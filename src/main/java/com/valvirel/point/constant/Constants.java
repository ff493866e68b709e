package com.valvirel.point.constant;

/**
 * 常量
 */
public class Constants {

    /**
     * 微信 AppID. The sources hold no id: it is set at run time from the server (the auth info of
     * getAuthInfo, or the appId of a WeChat Pay trade) before each registerApp, so it stays empty
     * until then.
     */
    public static String WEIXIN_APPKEY = "";

    /**
     * 包名，用于按名称查找资源
     */
    public static final String packageName = "com.valvirel.point";
}
