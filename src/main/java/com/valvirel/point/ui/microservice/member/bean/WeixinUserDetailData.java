/*
 * Holds one WeChat user's detail for display: a point balance, a mobile number and the
 * WeixinUserBean record, each set and read through plain accessors.
 */
package com.valvirel.point.ui.microservice.member.bean;

import com.valvirel.point.ui.microservice.business.bean.WeixinUserBean;

/**
 * 微信用户详情
 */
public class WeixinUserDetailData {
    //积分
    private int currentPoints;
    //手机号
    private String mobile;
    private WeixinUserBean weixinUser;

    public int getCurrentPoints() {
        return currentPoints;
    }

    public void setCurrentPoints(int currentPoints) {
        this.currentPoints = currentPoints;
    }

    /**
     * Returns an empty string instead of null when no mobile was set, so callers can show or
     * compare it without a null check.
     */
    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public WeixinUserBean getWeixinUser() {
        return weixinUser;
    }

    public void setWeixinUser(WeixinUserBean weixinUser) {
        this.weixinUser = weixinUser;
    }
}
