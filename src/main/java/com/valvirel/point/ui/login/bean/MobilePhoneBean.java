/*
 * Holds one mobile number, returned as an empty string when null.
 */
package com.valvirel.point.ui.login.bean;

public class MobilePhoneBean {
    private String mobile;

    public String getMobile() {
        String mobile = this.mobile;
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
