/*
 * Carries one shop comment as plain fields with getters and setters. It holds the commenter's
 * avatar, nickname and openId, the content, a score, an image and a recording, a reply status and
 * count, and separate fields for a first and a second reply. Every String getter returns "" when
 * its field is null, so callers can compare or display values without null checks. Numeric fields
 * fall back to Java's default of 0 when never set.
 */
package com.valvirel.point.ui.microservice.business.bean;

public class ShopCommentBean {

    /**
     * Stored as a long, unlike the String ids such as pointId and openId.
     */
    private long id;
    private String avatar;
    private String content;
    private String createBy;
    private String createTime;
    private String desc;
    /**
     * The first and second reply each have their own content and nickname fields rather than
     * entries in a list, so at most two replies can be carried here. replyCount is a separate
     * number, and nothing ties it to these fields.
     */
    private String firstReplyContent;
    private String firstReplyNickname;
    private String imageUrl;
    private String link;
    private String nickname;
    private String openId;
    private String pointId;
    private String pointMobile;
    private String pointName;
    /**
     * recordDuration is an int with no unit defined here, and it reads 0 both when unset and when
     * sent as zero.
     */
    private int recordDuration;
    private String recordUrl;
    private String remark;
    /**
     * replyCount and score are ints, so a missing value reads as 0 and cannot be told apart from a
     * real zero.
     */
    private int replyCount;
    private String replyStatus;
    private int score;
    private String secondReplyContent;
    private String secondReplyNickname;
    /**
     * tireRecordId is a long and likewise reads 0 when unset.
     */
    private long tireRecordId;
    private String updateBy;
    private String updateTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAvatar() {
        // Like every String getter here, this returns "" for null, so an unset avatar looks the
        // same as one that was sent empty.
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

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

    public String getFirstReplyContent() {
        return firstReplyContent == null ? "" : firstReplyContent;
    }

    public void setFirstReplyContent(String firstReplyContent) {
        this.firstReplyContent = firstReplyContent;
    }

    public String getFirstReplyNickname() {
        return firstReplyNickname == null ? "" : firstReplyNickname;
    }

    public void setFirstReplyNickname(String firstReplyNickname) {
        this.firstReplyNickname = firstReplyNickname;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOpenId() {
        return openId == null ? "" : openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPointId() {
        // Comparisons on pointId see "" when it is missing, so two comments with no pointId
        // compare as equal.
        return pointId == null ? "" : pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getPointMobile() {
        return pointMobile == null ? "" : pointMobile;
    }

    public void setPointMobile(String pointMobile) {
        this.pointMobile = pointMobile;
    }

    public String getPointName() {
        return pointName == null ? "" : pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public int getRecordDuration() {
        return recordDuration;
    }

    public void setRecordDuration(int recordDuration) {
        this.recordDuration = recordDuration;
    }

    public String getRecordUrl() {
        return recordUrl == null ? "" : recordUrl;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getSecondReplyContent() {
        return secondReplyContent == null ? "" : secondReplyContent;
    }

    public void setSecondReplyContent(String secondReplyContent) {
        this.secondReplyContent = secondReplyContent;
    }

    public String getSecondReplyNickname() {
        return secondReplyNickname == null ? "" : secondReplyNickname;
    }

    public void setSecondReplyNickname(String secondReplyNickname) {
        this.secondReplyNickname = secondReplyNickname;
    }

    public long getTireRecordId() {
        return tireRecordId;
    }

    public void setTireRecordId(long tireRecordId) {
        this.tireRecordId = tireRecordId;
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

    /**
     * The getters for desc, link and replyStatus sit after the others but use the same ""
     * fallback.
     */
    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getReplyStatus() {
        return replyStatus == null ? "" : replyStatus;
    }

    public void setReplyStatus(String replyStatus) {
        this.replyStatus = replyStatus;
    }

}
