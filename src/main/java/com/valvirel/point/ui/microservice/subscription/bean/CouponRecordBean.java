/*
 * A coupon sending aimed at chosen users. It adds the target tag names to the inherited sending
 * counts and coupon terms.
 */
package com.valvirel.point.ui.microservice.subscription.bean;

/**
 * 发放给指定用户的现金券记录
 */
public class CouponRecordBean extends CouponSendingBean {

    private String userTags;//发放群体标签，以,分隔

    public String getUserTags() {
        return userTags == null ? "" : userTags;
    }

    public void setUserTags(String userTags) {
        this.userTags = userTags;
    }
}
