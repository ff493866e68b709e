/*
 * Gathers the type codes attached to push messages, from system and payment notices to community
 * events.
 */
package com.valvirel.point.model.entity.sys.vo;

/**
 * @descri 推送消息类型
 */
public class PushType {
    /**
     * This is the only value here that is a word rather than a numeric string.
     */
    public static final String WEIXIN_MESSAGE = "weixinMessage";
    public static final String SYSTEM = "0";
    public static final String PAY = "1";
    public static final String TIRE_SERVICE = "5";
    public static final String EXIT_LOGIN = "4";
    public static final String SPECIAL_TYRE = "13";
    public static final String CHEAP_TYRE = "14";

    /**
     * The constants from here on use codes 20 to 25, for community actions and Q&A or topic
     * messages.
     */
    public static final String COMMUNITY_COMMENT = "20";
    public static final String COMMUNITY_FORWARD = "21";
    public static final String COMMUNITY_FABULOUS = "22";
    public static final String COMMUNITY_FOLLOW = "23";
    public static final String QA_MESSAGE = "24";
    public static final String TOPIC_MESSAGE = "25";
}
