/*
 * Holds the payment parameters returned for an order. Nothing in the bean records which set is
 * filled, so the caller picks the getters to read according to the payment method.
 */
package com.valvirel.point.cheapTire.bean;

/**
 * 支付交易信息：支付宝用 orderInfo，微信用其余字段
 */
public class TradeInfo {
    /**
     * Kept as the single string it arrives as. Nothing here parses or builds it.
     */
    private String orderInfo;//支付宝订单串
    private String appId;
    private String partnerId;//商户号
    private String prepayId;//预支付交易会话ID
    private String nonceStr;//随机字符串
    private String timestamp;//时间戳
    /**
     * Named packageValue because package is a Java keyword and cannot be used as a field name.
     */
    private String packageValue;
    /**
     * Kept as received. Nothing here computes or verifies the signature.
     */
    private String sign;//签名

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
