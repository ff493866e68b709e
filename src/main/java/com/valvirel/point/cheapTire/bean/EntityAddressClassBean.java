/*
 * Holds a single ReceiveAddressBean in addr, returned by reference and null until set.
 */
package com.valvirel.point.cheapTire.bean;

public class EntityAddressClassBean {
    private ReceiveAddressBean addr;

    public ReceiveAddressBean getAddr() {
        return addr;
    }

    public void setAddr(ReceiveAddressBean addr) {
        this.addr = addr;
    }
}
