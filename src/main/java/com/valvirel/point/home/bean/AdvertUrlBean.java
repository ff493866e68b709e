/*
 * Holds a single string value, and the getter returns an empty string when it is unset.
 */
package com.valvirel.point.home.bean;

/**
 * Describe 广告Url
 */
public class AdvertUrlBean {

    private String string;

    public String getString() {
        return string == null ? "" : string;
    }

    public void setString(String string) {
        this.string = string;
    }
}
