/*
 * Holds the notification extras that PushMessageReceiver and newAnalysisParam parse with Gson. The
 * type field picks the screen to open, or the forced logout, and the other fields supply that
 * screen's extras. Every getter returns "" for a missing field.
 */
package com.valvirel.point.jPush;

/**
 * Describe 通知推送数据接收
 */
public class PushNotificationBean {

    /**
     * type : 8
     * orderId : K7796805232721308032
     */

    private String type;
    private String orderId;
    /**
     * In case "13", "0" opens the tyre order info screen, and any other value opens the edit
     * screen.
     */
    private String userBelong;
    /**
     * Passed as the "id" extra when the chat notification of type "weixinMessage" is opened.
     */
    private String openId;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserBelong() {
        return userBelong == null ? "" : userBelong;
    }

    public void setUserBelong(String userBelong) {
        this.userBelong = userBelong;
    }

    public String getOpenId() {
        return openId == null ? "" : openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
