/*
 * Holds one user's profile together with display data such as car details, tag names and message
 * counts. String getters hand back an empty string for null, int counters read 0 until set, and
 * getMemberLevel derives a level from the tag name each time it is called instead of storing it.
 * Equality and hashing look only at openid, so two instances with the same openid count as the
 * same user in collections whatever their other fields hold.
 */
package com.valvirel.point.ui.microservice.business.bean;

import java.util.Objects;

/**
 * 微信授权用户对象
 */
public class WeixinUserBean {
    private String appId;

    private String appName;

    private String carNumber;

    private String carType;

    private String createBy;

    private String createTime;

    private String dailyLine;

    private String groupid;

    private String headimgurl;

    private String nickname;

    private String offlineTime;

    private String onlineTime;

    private String openid;

    private String qrcodeUrl;

    private String remark;

    /**
     * Kept as an int without range checks and reads 0 when unset, separate from subscribeTime,
     * which stays a string.
     */
    private int subscribe;

    private String subscribeTime;

    private String updateBy;

    private String updateTime;

    private String tagName;

    /**
     * Despite the list-like name it is one string, returned as stored and never split or parsed
     * here.
     */
    private String tagidList;

    private String msgContent;

    /**
     * unreadMsgCount and massMsgCount are plain counters set from outside; the class never
     * increments or recomputes them.
     */
    private int unreadMsgCount;

    private int massMsgCount;

    public String getAppId() {
        if (appId == null) return "";
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        if (appName == null) return "";
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getCarNumber() {
        if (carNumber == null) return "";
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarType() {
        if (carType == null) return "";
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCreateBy() {
        if (createBy == null) return "";
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        if (createTime == null) return "";
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDailyLine() {
        if (dailyLine == null) return "";
        return dailyLine;
    }

    public void setDailyLine(String dailyLine) {
        this.dailyLine = dailyLine;
    }

    public String getGroupid() {
        if (groupid == null) return "";
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getHeadimgurl() {
        if (headimgurl == null) return "";
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNickname() {
        if (nickname == null) return "";
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOfflineTime() {
        if (offlineTime == null) return "";
        return offlineTime;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public String getOnlineTime() {
        if (onlineTime == null) return "";
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getOpenid() {
        if (openid == null) return "";
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getQrcodeUrl() {
        if (qrcodeUrl == null) return "";
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getRemark() {
        if (remark == null) return "";
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    public String getSubscribeTime() {
        if (subscribeTime == null) return "";
        return subscribeTime;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public String getUpdateBy() {
        if (updateBy == null) return "";
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        if (updateTime == null) return "";
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getTagName() {
        if (tagName == null) return "";
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagidList() {
        if (tagidList == null) return "";
        return tagidList;
    }

    public void setTagidList(String tagidList) {
        this.tagidList = tagidList;
    }

    public String getMsgContent() {
        if (msgContent == null) return "";
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    /**
     * Finds the first level name contained in the tag string, checked from the regular user label
     * up through regular, silver, gold and diamond member, and returns "" when none matches.
     */
    public String getMemberLevel() {
        // The local variable shadows the field; reading through getTagName means a null tag
        // becomes "" and simply fails every check instead of throwing.
        String tagName = getTagName();
        // Order decides ties: a tag string holding both "普通会员" and "金牌会员" returns "普通会员", because
        // contains matches substrings and the first hit wins.
        if (tagName.contains("普通用户")) return "普通用户";
        if (tagName.contains("普通会员")) return "普通会员";
        if (tagName.contains("银牌会员")) return "银牌会员";
        if (tagName.contains("金牌会员")) return "金牌会员";
        if (tagName.contains("钻石会员")) return "钻石会员";
        return "";
    }

    public int getMassMsgCount() {
        return massMsgCount;
    }

    public void setMassMsgCount(int massMsgCount) {
        this.massMsgCount = massMsgCount;
    }

    /**
     * Identity rests on openid alone, and because the check uses getClass rather than instanceof,
     * a subclass instance never equals a WeixinUserBean.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WeixinUserBean ui = (WeixinUserBean) o;
        // Compares the raw fields, not the getters: two users whose openid fields are both null
        // are equal, yet one with null and one with "" are not, even though getOpenid returns ""
        // for both.
        return Objects.equals(openid, ui.openid);
    }

    /**
     * Hashes the same single field as equals, which keeps equal objects at equal hashes; changing
     * openid after the object is placed in a hash-based collection changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(openid);
    }
}
