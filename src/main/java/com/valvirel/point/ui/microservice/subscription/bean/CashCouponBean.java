/*
 * One cash coupon a user has claimed. It adds the user's avatar, nickname, claim time and use
 * state to the inherited amount, validity period and scope. Every String getter returns "" instead
 * of null.
 */
package com.valvirel.point.ui.microservice.subscription.bean;

/**
 * 用户领取的现金券
 */
public class CashCouponBean extends CouponTermsBean {

    private String avatar;//用户头像
    private String nickname;//用户昵称
    private String createTime;//领取时间
    private String status;//1已使用
    private String usedTime;//使用时间

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        // An unset status comes back as "", so a comparison with "1" treats a missing status as
        // not used.
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUsedTime() {
        // Stays "" until the coupon has been used and a time has been set.
        return usedTime == null ? "" : usedTime;
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }
}
