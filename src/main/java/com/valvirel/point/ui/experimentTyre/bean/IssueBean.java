/*
 * One question about a trial tyre: its text, the latest answer, the answer count and the asker.
 * Each String getter returns "" in place of null, so unset fields show blank, and commentCount
 * reads 0 when absent.
 */
package com.valvirel.point.ui.experimentTyre.bean;

/**
 * 试验轮胎的提问
 */
public class IssueBean {
    private String id;         //提问ID
    private String content;    //问题内容
    /**
     * Holds only the latest answer's text. The full answer list is carried by
     * IssueCommentDetailBean.
     */
    private String comment;    //最新回答
    private int commentCount;  //回答数
    private String userName;   //提问人昵称
    private String userPhoto;  //提问人头像
    /**
     * Kept as the received string. getCreateDate does no parsing or formatting.
     */
    private String createDate; //提问时间

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getComment() {
        return comment == null ? "" : comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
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

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
