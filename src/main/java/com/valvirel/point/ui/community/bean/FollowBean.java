/*
 * Describes one followed circle entry paired with a user's name and photo, holding plain strings
 * only. Each getter returns "" when its field is null, so views can bind the values without null
 * checks.
 */
package com.valvirel.point.ui.community.bean;

/**
 * 相关圈子详情
 */
public class FollowBean {

    private String id; // ID (String)
    private String userPhoto; // 用户头像 (String)
    private String userName; // 用户名称 (String)
    /**
     * Separate from id: id names this entry while attentionId names the circle, so the two values
     * are not interchangeable.
     */
    private String attentionId; // 圈子ID (String)
    private String attentionPhoto; // 圈子头像 (String)
    private String attentionName; // 圈子名称 (String)
    /**
     * A String code rather than a boolean; getIsAttention returns "" when unset, so a check
     * against a specific code treats an unset entry as not matching.
     */
    private String isAttention; // 是否关注 (String)

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getAttentionId() {
        return attentionId == null ? "" : attentionId;
    }

    public void setAttentionId(String attentionId) {
        this.attentionId = attentionId;
    }

    public String getAttentionPhoto() {
        return attentionPhoto == null ? "" : attentionPhoto;
    }

    public void setAttentionPhoto(String attentionPhoto) {
        this.attentionPhoto = attentionPhoto;
    }

    public String getAttentionName() {
        return attentionName == null ? "" : attentionName;
    }

    public void setAttentionName(String attentionName) {
        this.attentionName = attentionName;
    }

    public String getIsAttention() {
        return isAttention == null ? "" : isAttention;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }
}
