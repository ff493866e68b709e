/*
 * Records one forward of a post: who forwarded it, when, from which device, and the forward id.
 * String getters map null to "", while the CommunityUser getter returns the stored object or null.
 */
package com.valvirel.point.ui.community.bean;

/**
 * 获取转发详情
 */
public class ForwardBean {

    private String id; // ID (String)
    private String createDate; // 创建时间 (String)
    /**
     * Nested user object stored beside the flat userPhoto and userName strings; each setter
     * touches only its own field, so the two can differ.
     */
    private CommunityUser user; // user (CommunityUser)
    private String userPhoto; // 用户头像 (String)
    private String userName; // 用户名称 (String)
    /**
     * Held apart from id; getForwardId and getId each default to "" on their own.
     */
    private String forwardId; // 转发ID (String)
    private String deviceId; // 设备ID (String)
    /**
     * Device type stays a String code paired with deviceId; this class does not validate either.
     */
    private String deviceType; // 设备类型 (String)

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

    public String getForwardId() {
        return forwardId == null ? "" : forwardId;
    }

    public void setForwardId(String forwardId) {
        this.forwardId = forwardId;
    }

    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType == null ? "" : deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
