/*
 * Data holder for one like (support) record: who gave it, when, on which source and info item,
 * from which device type, plus an optional nested user object. Its String getters turn null into
 * an empty string. The nested user is returned as stored.
 */
package com.valvirel.point.ui.community.bean;

public class ZanBean {
    private String id; // 点赞id
    private String userName;  //	用户昵称
    private String userPhoto;   //用户头像
    private String createDate;  //支持时间
    private String supportId;  //支持源ID
    private String supportType;  //支持源类型
    private String infoId;  //信息ID
    private String deviceType;  //设备类型
    /**
     * Unlike the String fields, this nested object is returned without a null fallback, so callers
     * must check it themselves.
     */
    private CommunityUser user; //用户信息

    /**
     * Each String getter in this class returns "" when its field is null, so displaying or
     * comparing the value needs no null check.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Returns null when no user was set, since there is no fallback here.
     */
    public CommunityUser getUser() {
        return user;
    }

    public void setUser(CommunityUser user) {
        this.user = user;
    }

    public String getUserPhoto() {
        return userPhoto == null ? "" : userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSupportId() {
        return supportId == null ? "" : supportId;
    }

    public void setSupportId(String supportId) {
        this.supportId = supportId;
    }

    public String getSupportType() {
        return supportType == null ? "" : supportType;
    }

    public void setSupportType(String supportType) {
        this.supportType = supportType;
    }

    public String getInfoId() {
        return infoId == null ? "" : infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getDeviceType() {
        return deviceType == null ? "" : deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
