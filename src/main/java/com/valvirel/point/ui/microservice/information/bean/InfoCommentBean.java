/*
 * Holds one comment on an information item, used both for top-level comments and for replies. A
 * top-level comment can carry its reply count and up to two preview replies as flat name and
 * content pairs. A reply can carry the id, name and text of the comment it answers. String getters
 * return "" for null and counts read 0 when unset, and unlike InfoContentBean this class does not
 * implement Serializable.
 */
package com.valvirel.point.ui.microservice.information.bean;

/**
 * 资讯评论数据（一级评论、二级评论）
 */
public class InfoCommentBean {

    private String id;//评论id
    private String userId;//评论人id
    private String userName;//评论人昵称
    private String userPhoto;//评论人头像
    private String content;//评论内容
    private String createDate;//评论时间
    /**
     * Compared as a string; only "1" means liked, and a missing value reads as "".
     */
    private String supportStatus;//是否点赞 1已点赞
    private int supportCount;//点赞数
    /**
     * Total number of replies, which can be larger than two, since only two previews are held; the
     * previews are separate fields, not a list.
     */
    private int childCommentCount;//子评论数
    /**
     * Each preview slot has its own name and content pair; a slot that was not set reads "" for
     * both.
     */
    private String firstCommentUserName;//第一条子评论 昵称
    private String firstCommentContent;//第一条子评论 内容
    private String secondCommentUserName;//第二条子评论 昵称
    private String secondCommentContent;//第二条子评论 内容
    /**
     * Describe the comment being answered; when not set they read "", like the other strings.
     */
    private String parentId;//被回复评论id
    private String parentName;//被回复人昵称
    private String parentContent;//被回复评论内容

    /**
     * Needed because the two-argument constructor below removes Java's implicit no-argument
     * constructor, and this keeps building an empty instance possible.
     */
    public InfoCommentBean() {
    }

    /**
     * 一级评论列表中展示的子评论（昵称、内容）
     */
    public InfoCommentBean(String userName, String content) {
        this.userName = userName;
        this.content = content;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getSupportStatus() {
        return supportStatus == null ? "" : supportStatus;
    }

    public void setSupportStatus(String supportStatus) {
        this.supportStatus = supportStatus;
    }

    public int getSupportCount() {
        return supportCount;
    }

    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
    }

    public int getChildCommentCount() {
        return childCommentCount;
    }

    public void setChildCommentCount(int childCommentCount) {
        this.childCommentCount = childCommentCount;
    }

    public String getFirstCommentUserName() {
        return firstCommentUserName == null ? "" : firstCommentUserName;
    }

    public void setFirstCommentUserName(String firstCommentUserName) {
        this.firstCommentUserName = firstCommentUserName;
    }

    public String getFirstCommentContent() {
        return firstCommentContent == null ? "" : firstCommentContent;
    }

    public void setFirstCommentContent(String firstCommentContent) {
        this.firstCommentContent = firstCommentContent;
    }

    public String getSecondCommentUserName() {
        return secondCommentUserName == null ? "" : secondCommentUserName;
    }

    public void setSecondCommentUserName(String secondCommentUserName) {
        this.secondCommentUserName = secondCommentUserName;
    }

    public String getSecondCommentContent() {
        return secondCommentContent == null ? "" : secondCommentContent;
    }

    public void setSecondCommentContent(String secondCommentContent) {
        this.secondCommentContent = secondCommentContent;
    }

    public String getParentId() {
        return parentId == null ? "" : parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName == null ? "" : parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentContent() {
        return parentContent == null ? "" : parentContent;
    }

    public void setParentContent(String parentContent) {
        this.parentContent = parentContent;
    }
}
