/*
 * Wraps the coupon list as cashCenterList; the getter returns null when unset, so check it before
 * passing it to setDataList.
 */
package com.valvirel.point.ui.account.bean;

import java.util.List;

public class ReceiveCouponListBean {
    private List<CouponBean> cashCenterList;

    public List<CouponBean> getCashCenterList() {
        return cashCenterList;
    }

    public void setCashCenterList(List<CouponBean> cashCenterList) {
        this.cashCenterList = cashCenterList;
    }
}
