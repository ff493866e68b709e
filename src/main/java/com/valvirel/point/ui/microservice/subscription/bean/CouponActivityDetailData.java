/*
 * Response for the detail view of an all-user coupon activity: the activity itself, paired with
 * the list of individual claims.
 */
package com.valvirel.point.ui.microservice.subscription.bean;

import java.util.List;

/**
 * 现金券活动使用详情返回数据
 */
public class CouponActivityDetailData {

    private CouponActivityBean couponActivity;//活动
    private List<CashCouponBean> cashCouponList;//领取记录

    public CouponActivityBean getCouponActivity() {
        return couponActivity;
    }

    public void setCouponActivity(CouponActivityBean couponActivity) {
        this.couponActivity = couponActivity;
    }

    public List<CashCouponBean> getCashCouponList() {
        // Returned exactly as stored, so it may be null when the response carries no list. Callers
        // must check before iterating.
        return cashCouponList;
    }

    public void setCashCouponList(List<CashCouponBean> cashCouponList) {
        this.cashCouponList = cashCouponList;
    }
}
