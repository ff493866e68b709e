/*
 * Pairs one mall order with a status text for the detail page.
 */
package com.valvirel.point.ui.integralMall.bean;

/**
 * 积分订单详情。字符串为 null 时 getter 返回空串。
 */
public class IntegralOrderDetailBean {
    private OrderListBean orderGift;//订单
    private String statusDesc;//状态说明

    /**
     * Returns null when no order was set; only statusDesc gets the "" default.
     */
    public OrderListBean getOrderGift() {
        return orderGift;
    }

    public void setOrderGift(OrderListBean orderGift) {
        this.orderGift = orderGift;
    }

    public String getStatusDesc() {
        return statusDesc == null ? "" : statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
}
