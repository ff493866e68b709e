/*
 * A nearby service entry with an id, a name and a contact phone. The String getters return "" for
 * null.
 */
package com.valvirel.point.ui.microservice.subscription.bean;

/**
 * 周边服务
 */
public class NearbyServiceBean {

    private long id;//服务id
    private String content;//服务名称
    private String mobile;//联系电话

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMobile() {
        // The phone number is stored as text, so leading zeros and separators survive unchanged.
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
