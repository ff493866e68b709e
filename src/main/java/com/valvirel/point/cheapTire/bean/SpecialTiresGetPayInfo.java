/*
 * Holds the order total and the part of it paid online as BigDecimal, which avoids floating-point
 * rounding on money values.
 */
package com.valvirel.point.cheapTire.bean;

import java.math.BigDecimal;

/**
 * 特价胎订单的支付金额
 */
public class SpecialTiresGetPayInfo {
    private BigDecimal totalPrice;//订单总价
    private BigDecimal onlinePrice;//需在线支付的金额

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public BigDecimal getOnlinePrice() {
        return onlinePrice;
    }

    public void setOnlinePrice(BigDecimal onlinePrice) {
        this.onlinePrice = onlinePrice;
    }
}
