/*
 * One comment as returned for a post, used for top-level comments, replies and reply previews.
 * Besides the commenter and the content, it carries flags as strings (where "1" means set), counts
 * as ints, and a preview of two child comments as flat name and content pairs. The replied-to
 * comment appears both as a nested CommentBean and as flat strings. Every String getter turns null
 * into "", while getUser and getParent return the stored object, which may be null.
 */
package com.valvirel.point.ui.community.bean;

import com.valvirel.point.model.entity.sys.User;

/**
 * 评论（一级评论、子评论）
 */
public class CommentBean {
    private String id;                      //评论ID
    private String infoId;                  //所属动态ID
    private String content;                 //评论内容
    private String createDate;              //评论时间
    private String userName;                //评论人昵称
    private String userPhoto;               //评论人头像
    private String memberDetailLevel;       //评论人会员详细等级
    /**
     * Unlike the String fields, this has no empty fallback in its getter.
     */
    private User user;                      //评论人
    private String supportStatus;           //点赞状态，"1"-已点赞
    /**
     * An int, so a missing count reads as 0 rather than "".
     */
    private int supportCount;               //点赞数
    private String topStatus;               //置顶（精彩评论）状态，"1"-置顶
    private String answerStatus;            //最佳答案状态，"1"-最佳答案
    private int childCommentCount;          //子评论数量
    /**
     * Flat fields rather than a list, so at most two child comments are previewed;
     * childCommentCount holds the full number.
     */
    private String firstCommentUserName;    //第一条子评论的评论人
    private String firstCommentContent;     //第一条子评论内容
    private String secondCommentUserName;   //第二条子评论的评论人
    private String secondCommentContent;    //第二条子评论内容
    /**
     * The same type nested inside itself, so a reply chain can run several levels deep.
     */
    private CommentBean parent;             //回复的上级评论
    private String parentName;              //上级评论人昵称
    private String parentContent;           //上级评论内容
    private String commentUserName;         //被评论人昵称
    private String commentContent;          //被评论内容

    /**
     * Leaves every field unset; the String getters then read "" and the counts read 0.
     */
    public CommentBean() {
    }

    /**
     * 一级评论下预览的子评论：评论人和内容
     */
    public CommentBean(String userName, String content) {
        this.userName = userName;
        this.content = content;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfoId() {
        return infoId == null ? "" : infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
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

    public String getMemberDetailLevel() {
        return memberDetailLevel == null ? "" : memberDetailLevel;
    }

    public void setMemberDetailLevel(String memberDetailLevel) {
        this.memberDetailLevel = memberDetailLevel;
    }

    /**
     * Returns null when no user was set, unlike the String getters.
     */
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Compare with "1"; an unset status reads as "" and so means not liked.
     */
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

    /**
     * Compare with "1"; "" means not pinned.
     */
    public String getTopStatus() {
        return topStatus == null ? "" : topStatus;
    }

    public void setTopStatus(String topStatus) {
        this.topStatus = topStatus;
    }

    /**
     * Compare with "1"; "" means not marked as the best answer.
     */
    public String getAnswerStatus() {
        return answerStatus == null ? "" : answerStatus;
    }

    public void setAnswerStatus(String answerStatus) {
        this.answerStatus = answerStatus;
    }

    /**
     * The total number of child comments, which can be more than the two previewed.
     */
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

    /**
     * Returns null when no parent comment was set, so check before reading its fields.
     */
    public CommentBean getParent() {
        return parent;
    }

    public void setParent(CommentBean parent) {
        this.parent = parent;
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

    public String getCommentUserName() {
        return commentUserName == null ? "" : commentUserName;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public String getCommentContent() {
        return commentContent == null ? "" : commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }
}
