/*
 * A coupon sending offered to all users. It adds a per-person claim limit and totals of coupons
 * and people claimed to the inherited id, issue and use counts and coupon terms.
 */
package com.valvirel.point.ui.microservice.subscription.bean;

/**
 * 发放给全部用户的现金券活动
 */
public class CouponActivityBean extends CouponSendingBean {

    /**
     * These three counts are plain ints and stay 0 until set.
     */
    private int limitReceiveCount;//每人限领张数
    private int receivedCount;//已领取张数
    private int receivedPeople;//已领取人数

    public int getLimitReceiveCount() {
        return limitReceiveCount;
    }

    public void setLimitReceiveCount(int limitReceiveCount) {
        this.limitReceiveCount = limitReceiveCount;
    }

    public int getReceivedCount() {
        return receivedCount;
    }

    public void setReceivedCount(int receivedCount) {
        this.receivedCount = receivedCount;
    }

    public int getReceivedPeople() {
        return receivedPeople;
    }

    public void setReceivedPeople(int receivedPeople) {
        this.receivedPeople = receivedPeople;
    }
}
