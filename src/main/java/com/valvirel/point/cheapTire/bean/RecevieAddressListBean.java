/*
 * Wraps an ArrayList of ReceiveAddressBean under addrList; the getter returns null until
 * setAddrList runs.
 */
package com.valvirel.point.cheapTire.bean;

import java.util.ArrayList;

public class RecevieAddressListBean {
    private ArrayList<ReceiveAddressBean> addrList;

    public ArrayList<ReceiveAddressBean> getAddrList() {
        return addrList;
    }

    public void setAddrList(ArrayList<ReceiveAddressBean> addrList) {
        this.addrList = addrList;
    }
}
