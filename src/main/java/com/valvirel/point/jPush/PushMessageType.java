package com.valvirel.point.jPush;

/**
 * Describe 消息推送
 */
public class PushMessageType {
    /**
     * 消息类型
     * 0：服务成功
     */
    public static final String SERVICE_SUCCESS = "0";
    /**
     * 消息类型
     * 1：支付成功
     */
    public static final String PAYMENT_SUCCESS = "1";
    /**
     * 微信聊天
     * 商家端：新消息
     */
    public static final String WEIXIN_CUSTOM_MESSAGE = "weixinCustomMessage";
}
