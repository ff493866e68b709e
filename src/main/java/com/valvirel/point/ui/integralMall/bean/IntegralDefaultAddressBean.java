/*
 * Wraps one IntegralAddressBean as the default address. The address stays null when none was set,
 * so callers must check it.
 */
package com.valvirel.point.ui.integralMall.bean;

/**
 * 默认收货地址
 */
public class IntegralDefaultAddressBean {
    private IntegralAddressBean address;

    public IntegralAddressBean getAddress() {
        return address;
    }

    public void setAddress(IntegralAddressBean address) {
        this.address = address;
    }
}
