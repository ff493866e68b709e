/*
 * Holds one URL string, rqCodeUrl; the getter returns an empty string in place of null.
 */
package com.valvirel.point.ui.community.bean;

public class ShareWeChatImageBean {

    private String rqCodeUrl;

    public String getRqCodeUrl() {
        return rqCodeUrl == null ? "" : rqCodeUrl;
    }

    public void setRqCodeUrl(String rqCodeUrl) {
        this.rqCodeUrl = rqCodeUrl;
    }
}
