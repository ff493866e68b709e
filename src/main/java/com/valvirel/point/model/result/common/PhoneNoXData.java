/*
 * Wraps a single phoneNoX string behind a getter and setter.
 */
package com.valvirel.point.model.result.common;

public class PhoneNoXData {
    private String phoneNoX;

    public String getPhoneNoX() {
        return phoneNoX;
    }

    public void setPhoneNoX(String phoneNoX) {
        this.phoneNoX = phoneNoX;
    }
}
