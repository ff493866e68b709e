/*
 * One follow relation: who follows (id, userName, userPhoto), who is followed (the attention
 * fields), and the relation state. Every getter turns a null field into "", so callers can compare
 * or display values without null checks.
 */
package com.valvirel.point.ui.community.bean;

/**
 * 关注/粉丝列表的一条关注关系
 */
public class AttentionBean {
    private String id;              //粉丝（关注人）用户ID
    private String userName;        //粉丝（关注人）昵称
    private String userPhoto;       //粉丝（关注人）头像
    private String attentionId;     //被关注人用户ID
    private String attentionName;   //被关注人昵称
    private String attentionPhoto;  //被关注人头像
    private String isAttention;     //关注状态，"0"-已关注，"1"-互相关注

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto == null ? "" : userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getAttentionId() {
        return attentionId == null ? "" : attentionId;
    }

    public void setAttentionId(String attentionId) {
        this.attentionId = attentionId;
    }

    public String getAttentionName() {
        return attentionName == null ? "" : attentionName;
    }

    public void setAttentionName(String attentionName) {
        this.attentionName = attentionName;
    }

    public String getAttentionPhoto() {
        return attentionPhoto == null ? "" : attentionPhoto;
    }

    public void setAttentionPhoto(String attentionPhoto) {
        this.attentionPhoto = attentionPhoto;
    }

    /**
     * Compare with "0" or "1"; a missing value reads as "" and matches neither.
     */
    public String getIsAttention() {
        return isAttention == null ? "" : isAttention;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }
}
