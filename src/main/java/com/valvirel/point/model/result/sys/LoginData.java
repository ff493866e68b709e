/*
 * Carries what login returns: the user, key, token, push alias, bind flag, payment id and points
 * message. Only getPointMessage replaces null with an empty string. Every other getter returns the
 * stored value, so an absent token or user stays null.
 */
package com.valvirel.point.model.result.sys;

import com.valvirel.point.model.entity.sys.User;

/**
 * 登录返回的数据。字符串为 null 时 getter 返回空串。
 */
public class LoginData {
    private User user;
    private String userKey;
    private String token;
    private String alias;//推送别名
    private String isBind;//绑定标识：1 已绑定
    private String paymentId;
    private String pointMessage;//获得积分的提示语

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * The flag is text, so a check for a bound account compares with "1".
     */
    public String getIsBind() {
        return isBind;
    }

    public void setIsBind(String isBind) {
        this.isBind = isBind;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    /**
     * Returning "" lets a caller test emptiness alone to decide whether there is a points message
     * to show.
     */
    public String getPointMessage() {
        return pointMessage == null ? "" : pointMessage;
    }

    public void setPointMessage(String pointMessage) {
        this.pointMessage = pointMessage;
    }
}
