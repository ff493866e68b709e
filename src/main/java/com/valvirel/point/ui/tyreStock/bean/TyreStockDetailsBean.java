/*
 * Pairs an alert message with a tyre record; getAlertMessage returns "" when unset, while
 * getCustomTire returns null until a record is set.
 */
package com.valvirel.point.ui.tyreStock.bean;

public class TyreStockDetailsBean {
    private String alertMessage;
    private TyreStockBean customTire;

    public String getAlertMessage() {
        return alertMessage == null ? "" : alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public TyreStockBean getCustomTire() {
        return customTire;
    }

    public void setCustomTire(TyreStockBean customTire) {
        this.customTire = customTire;
    }
}
