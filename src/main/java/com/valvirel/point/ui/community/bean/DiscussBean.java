/*
 * Serializable record of one topic: text, publisher, counters, media and an optional vote
 * reference. String getters turn null into "", while the int and float fields default to 0 when
 * never set, so a missing count or size reads as zero.
 */
package com.valvirel.point.ui.community.bean;

import java.io.Serializable;

/**
 * 话题
 */
public class DiscussBean implements Serializable {
    private String id;          //话题ID
    /**
     * Kept as a String, so compare against "0" or "1" rather than parsing it; getType returns ""
     * when the field is unset.
     */
    private String type;        //话题类型，0-普通，1-投票
    private String title;       //标题
    private String content;     //内容
    private String userId;      //发布人ID
    private String userName;    //发布人昵称
    private String userPhoto;   //发布人头像
    private String publishDate; //发布时间
    private int commentCount;   //评论数
    private int supportCount;   //点赞数
    private int forwardCount;   //转发数
    /**
     * Unlike the three int counts, this participation count is a String, so an absent value reads
     * as "" rather than 0.
     */
    private String infoCount;   //参与数
    /**
     * Hot only when the value is "1"; getIsHot gives "" when unset.
     */
    private String isHot;       //是否热门，"1"-热门
    private String latestName;  //最新参与者
    private String latestDate;  //最新参与时间
    /**
     * Several image addresses packed into one string with "|" between them, so "a|b" holds two
     * images. String.split treats its argument as a regex, so the bar has to be escaped as "\\|"
     * there. An unset field comes back as "".
     */
    private String images;      //图片，"|"分隔
    private String cover;       //视频封面
    /**
     * Both cover sizes are 0 when unset, so a ratio such as height / width needs a zero check,
     * since 0f / 0f gives NaN.
     */
    private float coverWidth;   //封面宽度
    private float coverHeight;  //封面高度
    private String video;       //视频
    /**
     * Reference to the vote attached to a vote topic (type "1"); getVoteId gives "" when there is
     * none.
     */
    private String voteId;      //投票ID

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getPublishDate() {
        return publishDate == null ? "" : publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    /**
     * The counter getters return the raw primitive with no substitution, so an unset count is 0.
     */
    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getSupportCount() {
        return supportCount;
    }

    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
    }

    public int getForwardCount() {
        return forwardCount;
    }

    public void setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
    }

    public String getInfoCount() {
        return infoCount == null ? "" : infoCount;
    }

    public void setInfoCount(String infoCount) {
        this.infoCount = infoCount;
    }

    public String getIsHot() {
        return isHot == null ? "" : isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public String getLatestName() {
        return latestName == null ? "" : latestName;
    }

    public void setLatestName(String latestName) {
        this.latestName = latestName;
    }

    public String getLatestDate() {
        return latestDate == null ? "" : latestDate;
    }

    public void setLatestDate(String latestDate) {
        this.latestDate = latestDate;
    }

    public String getImages() {
        return images == null ? "" : images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public float getCoverWidth() {
        return coverWidth;
    }

    public void setCoverWidth(float coverWidth) {
        this.coverWidth = coverWidth;
    }

    public float getCoverHeight() {
        return coverHeight;
    }

    public void setCoverHeight(float coverHeight) {
        this.coverHeight = coverHeight;
    }

    public String getVideo() {
        return video == null ? "" : video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVoteId() {
        return voteId == null ? "" : voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }
}
