/*
 * Wraps one coupon as cashCenterDetail; unlike CouponBean's getters, this getter returns null when
 * unset.
 */
package com.valvirel.point.ui.account.bean;

public class CouponDetailBean {
    private CouponBean cashCenterDetail;

    public CouponBean getCashCenterDetail() {
        return cashCenterDetail;
    }

    public void setCashCenterDetail(CouponBean cashCenterDetail) {
        this.cashCenterDetail = cashCenterDetail;
    }
}
