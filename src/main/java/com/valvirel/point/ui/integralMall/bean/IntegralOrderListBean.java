/*
 * Carries a page of mall orders plus a count for each status. The counts are separate fields, not
 * derived from orderGiftList, so they need not match the list's size. Counts read 0 when absent,
 * while the list getter returns null.
 */
package com.valvirel.point.ui.integralMall.bean;

import java.util.List;

/**
 * 积分订单列表
 */
public class IntegralOrderListBean {
    private List<OrderListBean> orderGiftList;//订单列表
    private int waitSendCount;//待发货数
    private int waitReceiveCount;//待收货数
    private int completeCount;//已完成数

    /**
     * Returns the stored list as it is, which may be null.
     */
    public List<OrderListBean> getOrderGiftList() {
        return orderGiftList;
    }

    public void setOrderGiftList(List<OrderListBean> orderGiftList) {
        this.orderGiftList = orderGiftList;
    }

    public int getWaitSendCount() {
        return waitSendCount;
    }

    public void setWaitSendCount(int waitSendCount) {
        this.waitSendCount = waitSendCount;
    }

    public int getWaitReceiveCount() {
        return waitReceiveCount;
    }

    public void setWaitReceiveCount(int waitReceiveCount) {
        this.waitReceiveCount = waitReceiveCount;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }
}
