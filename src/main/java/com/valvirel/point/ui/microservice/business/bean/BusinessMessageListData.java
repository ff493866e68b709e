/*
 * Pairs one WeixinUserBean with a list of WeixinMessageBean entries, using plain getters and
 * setters. Neither field has a default, so both are returned as stored and stay null until set.
 */
package com.valvirel.point.ui.microservice.business.bean;

import java.util.List;

public class BusinessMessageListData {

    private WeixinUserBean weixinUser;
    private List<WeixinMessageBean> weixinMessageList;

    public WeixinUserBean getWeixinUser() {
        return weixinUser;
    }

    public void setWeixinUser(WeixinUserBean weixinUser) {
        this.weixinUser = weixinUser;
    }

    public List<WeixinMessageBean> getWeixinMessageList() {
        return weixinMessageList;
    }

    public void setWeixinMessageList(List<WeixinMessageBean> weixinMessageList) {
        this.weixinMessageList = weixinMessageList;
    }

}
