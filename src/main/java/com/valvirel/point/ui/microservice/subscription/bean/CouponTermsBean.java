/*
 * Root of the coupon beans. It holds the face value, the usable period and the use scope, and each
 * String getter turns null into "".
 */
package com.valvirel.point.ui.microservice.subscription.bean;

/**
 * 现金券的面额、有效期与使用范围（CashCouponBean 及发放记录共用）
 */
public class CouponTermsBean {

    /**
     * An int that stays 0 until set. No currency unit is applied here.
     */
    private int amount;//金额
    private String startTime;//可用开始时间
    private String endTime;//可用结束时间
    private String limitUseContent;//使用范围

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getStartTime() {
        // Start and end times are kept as plain text and never parsed, so their format is whatever
        // the setter was given.
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLimitUseContent() {
        return limitUseContent == null ? "" : limitUseContent;
    }

    public void setLimitUseContent(String limitUseContent) {
        this.limitUseContent = limitUseContent;
    }
}
