/*
 * Wraps one ReceiveAddressBean under addr, null until setAddr is called.
 */
package com.valvirel.point.cheapTire.bean;

public class DefaultAddressBean {
    private ReceiveAddressBean addr;

    public ReceiveAddressBean getAddr() {
        return addr;
    }

    public void setAddr(ReceiveAddressBean addr) {
        this.addr = addr;
    }
}
