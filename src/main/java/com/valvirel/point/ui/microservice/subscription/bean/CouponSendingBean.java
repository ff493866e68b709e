/*
 * Shared base for one coupon sending. It adds an id, the number of coupons issued and the number
 * used to the coupon terms it inherits. Subclasses add the fields that are specific to their
 * audience.
 */
package com.valvirel.point.ui.microservice.subscription.bean;

/**
 * 一次现金券发放：发放张数与已使用张数（CouponActivityBean 发给全部用户，CouponRecordBean 发给指定用户）
 */
public class CouponSendingBean extends CouponTermsBean {

    /**
     * A long that stays 0 until set, so 0 means no id has been assigned.
     */
    private long id;//活动或记录id
    private int allCount;//发放张数
    private int usedCount;//已使用张数

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getUsedCount() {
        return usedCount;
    }

    public void setUsedCount(int usedCount) {
        this.usedCount = usedCount;
    }
}
