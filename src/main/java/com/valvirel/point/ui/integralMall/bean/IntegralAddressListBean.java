/*
 * Wraps the member's mall addresses in one addressList. The getter returns the stored list itself,
 * which stays null until set.
 */
package com.valvirel.point.ui.integralMall.bean;

import java.util.ArrayList;

public class IntegralAddressListBean {
    private ArrayList<IntegralAddressBean> addressList;

    public ArrayList<IntegralAddressBean> getAddressList() {
        return addressList;
    }

    public void setAddressList(ArrayList<IntegralAddressBean> addressList) {
        this.addressList = addressList;
    }
}
