/*
 * Response for the detail view of a coupon sending to chosen users: the sending record, together
 * with the claims made from it.
 */
package com.valvirel.point.ui.microservice.subscription.bean;

import java.util.List;

/**
 * 指定用户现金券使用详情返回数据
 */
public class CouponRecordDetailData {

    private CouponRecordBean couponRecord;//发放记录
    private List<CashCouponBean> cashCouponList;//领取记录

    public CouponRecordBean getCouponRecord() {
        return couponRecord;
    }

    public void setCouponRecord(CouponRecordBean couponRecord) {
        this.couponRecord = couponRecord;
    }

    public List<CashCouponBean> getCashCouponList() {
        // Unlike the String getters, this one does not turn null into a default, so a missing list
        // stays null.
        return cashCouponList;
    }

    public void setCashCouponList(List<CashCouponBean> cashCouponList) {
        this.cashCouponList = cashCouponList;
    }
}
