/*
 * Extends the shared delivery address with a default flag. "1" marks the default address; any
 * other value, including a null flag read as "", does not.
 */
package com.valvirel.point.ui.integralMall.bean;

import com.valvirel.point.bean.DeliveryAddressBean;

/**
 * 积分商城收货地址：DeliveryAddressBean 的字段，另有默认标记 isDefault。
 */
public class IntegralAddressBean extends DeliveryAddressBean {
    private String isDefault;//1 默认地址

    public String getIsDefault() {
        return isDefault == null ? "" : isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
