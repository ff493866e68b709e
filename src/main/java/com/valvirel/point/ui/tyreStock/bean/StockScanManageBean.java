/*
 * Pairs a TyreStockBean with a status flag and its description. Both flag getters return ""
 * instead of null, while getCustomTire returns null until a record is set.
 */
package com.valvirel.point.ui.tyreStock.bean;

public class StockScanManageBean {
    private TyreStockBean customTire;
    private String flagStatus;
    private String flagDesc;

    public TyreStockBean getCustomTire() {
        return customTire;
    }

    public void setCustomTire(TyreStockBean customTire) {
        this.customTire = customTire;
    }

    public String getFlagStatus() {
        return flagStatus == null ? "" : flagStatus;
    }

    public void setFlagStatus(String flagStatus) {
        this.flagStatus = flagStatus;
    }

    public String getFlagDesc() {
        return flagDesc == null ? "" : flagDesc;
    }

    public void setFlagDesc(String flagDesc) {
        this.flagDesc = flagDesc;
    }
}
