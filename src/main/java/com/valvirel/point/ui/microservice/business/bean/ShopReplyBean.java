/*
 * Carries one shop reply as plain fields with getters and setters. ShopReplyListAdapter reads
 * content and nickname for display, and it compares pointId with userId to decide whether the
 * reply is the viewer's own. Every String getter returns "" in place of null, and id falls back to
 * 0 when unset.
 */
package com.valvirel.point.ui.microservice.business.bean;

public class ShopReplyBean {

    private long id;
    private String avatar;
    /**
     * commentId is a String, unlike the long id fields on this bean and on ShopCommentBean.
     */
    private String commentId;
    private String content;
    private String createBy;
    private String createTime;
    private String nickname;
    private String pointId;
    private String remark;
    private String updateBy;
    private String updateTime;
    private String userId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCommentId() {
        return commentId == null ? "" : commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    /**
     * The adapter escapes this value before display, so an empty value renders as nothing after
     * the prefix or nickname.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateBy() {
        return createBy == null ? "" : createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Because this getter and getUserId both return "" for null, a reply missing both ids passes
     * the adapter's equality check and is shown as the viewer's own.
     */
    public String getPointId() {
        return pointId == null ? "" : pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpdateBy() {
        return updateBy == null ? "" : updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
