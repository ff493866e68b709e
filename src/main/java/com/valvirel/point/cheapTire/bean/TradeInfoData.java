/*
 * Wrapper with a single TradeInfo field. getTradeInfo returns null until it is set.
 */
package com.valvirel.point.cheapTire.bean;

public class TradeInfoData {
    private TradeInfo tradeInfo;

    public TradeInfo getTradeInfo() {
        return tradeInfo;
    }

    public void setTradeInfo(TradeInfo tradeInfo) {
        this.tradeInfo = tradeInfo;
    }
}
