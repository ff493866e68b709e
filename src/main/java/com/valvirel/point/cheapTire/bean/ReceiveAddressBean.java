/*
 * Adds a status flag to the delivery address fields it inherits.
 */
package com.valvirel.point.cheapTire.bean;

import com.valvirel.point.bean.DeliveryAddressBean;

/**
 * 特价轮胎收货地址：DeliveryAddressBean 的字段，另有默认标记 status。
 */
public class ReceiveAddressBean extends DeliveryAddressBean {
    private String status;//1 默认地址

    public String getStatus() {
        // Null becomes an empty string, so callers can compare with "1" without a null check.
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
