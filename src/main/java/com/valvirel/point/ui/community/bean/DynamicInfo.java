/*
 * Holds one feed post as a serializable bean: its author, text and media, location, counters,
 * topic and comment previews, plus a forwarded post's fields flattened into the
 * forwardInfo-prefixed fields rather than nested in a second DynamicInfo. Setters store values
 * unchanged, and most String getters turn null into an empty string, so callers can compare or
 * display them without null checks. getText and getForwardInfoContent differ: when their value is
 * null or empty, they write a fixed caption picked by the matching show type back into the field.
 * getLocationFlag defaults to "0" instead of "", while the CommunityUser getters return null when
 * nothing was set.
 */
package com.valvirel.point.ui.community.bean;

import java.io.Serializable;

/**
 * 动态详情
 */
public class DynamicInfo implements Serializable {
    /**
     * getId turns a null id into "", so an unset id and an explicitly empty id look the same to
     * callers.
     */
    private String id; // ID (String)
    private String createDate; // 创建时间 (String)
    /**
     * Nested author object kept next to the flat userName and userPhoto strings; each setter
     * updates only its own field, and getUser returns the object without any null default.
     */
    private CommunityUser user; // user (CommunityUser)
    private String userName; // 用户名称 (String)
    private String userPhoto; // 用户头像 (String)
    private String title; // 标题 (String)
    private String text; // 文字内容 (String)
    /**
     * Kept as a String code, not a boolean; an unset value reads back as "", which matches no
     * non-empty code.
     */
    private String textFlag; //字段是否需要隐藏 (String)
    private String content; // 扩展内容 (String)
    private String detailType; // 动态分类 (String)
    /**
     * One String for the whole image set; this class stores and returns it unsplit, with "" when
     * unset.
     */
    private String images; // 图片列表 (String)
    private String cover; // 封面 (String)
    /**
     * Cover dimensions are floats that stay 0 when never set; a width-to-height ratio such as 300f
     * / 0f then comes out as Infinity rather than an exception.
     */
    private float coverWidth; //封面宽度 (float)
    private float coverHeight; //封面高度 (float)
    private String video; // 视频 (String)
    /**
     * Video length kept as a String, not a number, so this class does no arithmetic or formatting
     * on it.
     */
    private String videoTime; // 视频时间 (String)
    private String type; // 类型 (String)
    /**
     * getText reads this field directly, not through getShowType, so it sees null as null: "1"
     * picks the image caption and "2" the video caption.
     */
    private String showType; // 展示类型(1.图片2.视频）(String)
    private String province; // 省 (String)
    private String city; // 城市 (String)
    /**
     * Coordinates default to 0.0 when never set, and no getter marks them as missing, so an unset
     * location reads as 0.0, 0.0.
     */
    private double lng; // lng (double)
    private double lat; // lat (double)
    /**
     * Counters are plain ints with no checks in the setters; unset counts read as 0.
     */
    private int forwardCount; // forward count (int) 转发数
    private int commentCount; // comment count (int) 评论数
    /**
     * Stored apart from supportCount; nothing here keeps the status flag and the count in step
     * when one of them changes.
     */
    private String supportStatus; // support status (String) 是否点赞
    private int supportCount; // support count (int) 点赞数
    /**
     * Author of the forwarded post; like user, getForwardInfo returns it as stored, so it is null
     * whenever it was never set.
     */
    private CommunityUser forwardInfo; // forwardInfo (CommunityUser)
    private String forwardInfoName; // forward info name (String)
    private String forwardInfoContent; // forward info content(String)
    /**
     * getForwardInfoContent reads this field directly to choose the caption for empty forwarded
     * content, using the same "1" and "2" codes as showType.
     */
    private String forwardInfoShowType; // forward info show type(String)
    private String forwardInfoImages; // forward info images(String)
    private String forwardInfoCover; // forward info cover(String)
    /**
     * Same zero defaults as coverWidth and coverHeight, held separately for the forwarded post's
     * cover.
     */
    private float forwardInfoCoverWidth; //被分享者封面宽度 (float)
    private float forwardInfoCoverHeight; //被分享者封面高度 (float)
    private String forwardInfoVideo; // forward info video(String)
    private int forwardInfoForwardCount; // forward info forward count(int)
    private int forwardInfoCommentCount; // forward info comment count(int)
    private int forwardInfoSupportCount; // forward info support count(int)
    /**
     * Kept next to createDate as a second String date; neither is parsed here, so its format is
     * whatever the setter received.
     */
    private String publishDate; // 发布时间 (String)
    /**
     * A String code; getIsComment returns "" when unset, which no non-empty code matches.
     */
    private String isComment; // 是否可以评论 (String)
    private String attentionStatus; // 是否关注 (String)
    private String topicId; // 话题Id (String)
    private String topicName; // 话题name (String)
    private String forwardInfoTopicName; // forward info tName (String)
    private String answerStatus; // answer status 回答是否隐藏 (String)
    private String forwardInfoTitle; // forward info title(String)
    private String forwardInfoType; // forward info type(String)
    /**
     * A string flag only; the other forwardInfo fields are stored and returned whatever its value.
     */
    private String forwardInfoDelFlag; // forward info 帖子是否删除(String)
    private String forwardInfoTextFlag; // forward info 帖子是否隐私(String)
    private String voteId; // vote id 投票id(String)
    private String topicDelFlag; // topic del flag 话题是否删除(String)
    private String topicType; // topic type 话题类型(String)
    /**
     * Previews cover at most two comments as four flat strings; commentCount is a separate number
     * and is not derived from them.
     */
    private String commentUserName; // comment user name 第一条评论者名称(String)
    private String commentContent; // comment content 第一条评论内容(String)
    private String secondCommentUserName; // secondCommentUserName 第二条评论者名称(String)
    private String secondCommentContent; // secondCommentContent 第二条评论内容(String)
    /**
     * These two counts are carried on each post object and are set and read like the other ints,
     * defaulting to 0.
     */
    private int attentionCount; // attention count 自己关注的总数(int)
    private int fansCount; // fans count 自己粉丝的总数(int)
    /**
     * Unlike the other String fields, getLocationFlag reports a null value as "0", not "".
     */
    private String locationFlag; // location flag 内容是否显示(String)
    private String belongId; // belong id 被推荐话题id(String)
    private String topStatus; // topStatus 是否被推荐话题(String)
    /**
     * A stored number, not a sum computed from supportCount or any other counter in this class.
     */
    private int allSupportCount; // all support count 赞和回答总的个数(int)
    private String targetUrl; // target url 跳转内容(String)
    private String targetText; // target text 跳转文本(String)
    private String memberDetailLevel;//会员标签
    private String forwardInfoVideoTime;//被分享者 视频时间

    public String getId() {
        // Same null-to-empty pattern as most getters below: after setId(null), getId() returns "",
        // never null.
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
        // No null default here, unlike the String getters; it returns null when never set, so
        // reading its members needs a null check first.
        return user;
    }

    public void setUser(CommunityUser user) {
        this.user = user;
    }

    public String getAttentionStatus() {
        return attentionStatus == null ? "" : attentionStatus;
    }

    public void setAttentionStatus(String attentionStatus) {
        this.attentionStatus = attentionStatus;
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

    public String getText() {
        // Both null and "" count as missing, so an explicitly empty text also receives a caption.
        if (text == null || "".equals(text)) {
            // If showType is null or any code other than "1" or "2", neither branch runs and text
            // is returned unchanged: null stays null and "" stays "", unlike the String getters
            // that never return null.
            if ("1".equals(showType)) {
                // The caption is written into the field, so it sticks: a later setShowType("2")
                // leaves the image caption in place, and serialization then carries the filled
                // value.
                text = "分享图片";
            } else if ("2".equals(showType)) {
                text = "分享视频";
            }
        }
        // Trace: text null with showType "2" returns the video caption; text "hi" returns "hi"
        // whatever showType holds.
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextFlag() {
        return textFlag == null ? "" : textFlag;
    }

    public void setTextFlag(String textFlag) {
        this.textFlag = textFlag;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDetailType() {
        return detailType == null ? "" : detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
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

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShowType() {
        // Returns "" for null, but getText bypasses this getter and sees the raw field.
        return showType == null ? "" : showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public int getForwardCount() {
        return forwardCount;
    }

    public void setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getSupportStatus() {
        // Returns "" when unset, so a check such as "1".equals(getSupportStatus()) treats a
        // missing status as not matching.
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

    public CommunityUser getForwardInfo() {
        return forwardInfo;
    }

    public void setForwardInfo(CommunityUser forwardInfo) {
        this.forwardInfo = forwardInfo;
    }

    public String getForwardInfoName() {
        return forwardInfoName == null ? "" : forwardInfoName;
    }

    public void setForwardInfoName(String forwardInfoName) {
        this.forwardInfoName = forwardInfoName;
    }

    public String getForwardInfoContent() {
        // Mirrors getText for the forwarded post: null or "" content is replaced by a caption
        // chosen from forwardInfoShowType.
        if (forwardInfoContent == null || "".equals(forwardInfoContent)) {
            if ("1".equals(forwardInfoShowType)) {
                // Stored back into forwardInfoContent, so a later setForwardInfoShowType call does
                // not change a caption that is already filled.
                forwardInfoContent = "分享图片";
            } else if ("2".equals(forwardInfoShowType)) {
                forwardInfoContent = "分享视频";
            }
        }
        // Can return null: if forwardInfoContent and forwardInfoShowType are both null, no branch
        // sets a value.
        return forwardInfoContent;
    }

    public void setForwardInfoContent(String forwardInfoContent) {
        this.forwardInfoContent = forwardInfoContent;
    }

    public String getForwardInfoShowType() {
        return forwardInfoShowType == null ? "" : forwardInfoShowType;
    }

    public void setForwardInfoShowType(String forwardInfoShowType) {
        this.forwardInfoShowType = forwardInfoShowType;
    }

    public String getForwardInfoImages() {
        return forwardInfoImages == null ? "" : forwardInfoImages;
    }

    public void setForwardInfoImages(String forwardInfoImages) {
        this.forwardInfoImages = forwardInfoImages;
    }

    public String getForwardInfoCover() {
        return forwardInfoCover == null ? "" : forwardInfoCover;
    }

    public void setForwardInfoCover(String forwardInfoCover) {
        this.forwardInfoCover = forwardInfoCover;
    }

    public float getForwardInfoCoverWidth() {
        return forwardInfoCoverWidth;
    }

    public void setForwardInfoCoverWidth(float forwardInfoCoverWidth) {
        this.forwardInfoCoverWidth = forwardInfoCoverWidth;
    }

    public float getForwardInfoCoverHeight() {
        return forwardInfoCoverHeight;
    }

    public void setForwardInfoCoverHeight(float forwardInfoCoverHeight) {
        this.forwardInfoCoverHeight = forwardInfoCoverHeight;
    }

    public String getForwardInfoVideo() {
        return forwardInfoVideo == null ? "" : forwardInfoVideo;
    }

    public void setForwardInfoVideo(String forwardInfoVideo) {
        this.forwardInfoVideo = forwardInfoVideo;
    }

    public int getForwardInfoForwardCount() {
        return forwardInfoForwardCount;
    }

    public void setForwardInfoForwardCount(int forwardInfoForwardCount) {
        this.forwardInfoForwardCount = forwardInfoForwardCount;
    }

    public int getForwardInfoCommentCount() {
        return forwardInfoCommentCount;
    }

    public void setForwardInfoCommentCount(int forwardInfoCommentCount) {
        this.forwardInfoCommentCount = forwardInfoCommentCount;
    }

    public int getForwardInfoSupportCount() {
        return forwardInfoSupportCount;
    }

    public void setForwardInfoSupportCount(int forwardInfoSupportCount) {
        this.forwardInfoSupportCount = forwardInfoSupportCount;
    }

    public String getPublishDate() {
        return publishDate == null ? "" : publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getIsComment() {
        return isComment == null ? "" : isComment;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public String getTopicId() {
        return topicId == null ? "" : topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName == null ? "" : topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getForwardInfoTopicName() {
        return forwardInfoTopicName == null ? "" : forwardInfoTopicName;
    }

    public void setForwardInfoTopicName(String forwardInfoTopicName) {
        this.forwardInfoTopicName = forwardInfoTopicName;
    }

    public String getAnswerStatus() {
        return answerStatus == null ? "" : answerStatus;
    }

    public void setAnswerStatus(String answerStatus) {
        this.answerStatus = answerStatus;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getForwardInfoTitle() {
        return forwardInfoTitle == null ? "" : forwardInfoTitle;
    }

    public void setForwardInfoTitle(String forwardInfoTitle) {
        this.forwardInfoTitle = forwardInfoTitle;
    }

    public String getForwardInfoType() {
        return forwardInfoType == null ? "" : forwardInfoType;
    }

    public void setForwardInfoType(String forwardInfoType) {
        this.forwardInfoType = forwardInfoType;
    }

    public String getForwardInfoDelFlag() {
        return forwardInfoDelFlag == null ? "" : forwardInfoDelFlag;
    }

    public void setForwardInfoDelFlag(String forwardInfoDelFlag) {
        this.forwardInfoDelFlag = forwardInfoDelFlag;
    }

    public String getForwardInfoTextFlag() {
        return forwardInfoTextFlag == null ? "" : forwardInfoTextFlag;
    }

    public void setForwardInfoTextFlag(String forwardInfoTextFlag) {
        this.forwardInfoTextFlag = forwardInfoTextFlag;
    }

    public String getVoteId() {
        return voteId == null ? "" : voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getTopicDelFlag() {
        return topicDelFlag == null ? "" : topicDelFlag;
    }

    public void setTopicDelFlag(String topicDelFlag) {
        this.topicDelFlag = topicDelFlag;
    }

    public String getTopicType() {
        return topicType == null ? "" : topicType;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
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

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public String getLocationFlag() {
        // Example: with locationFlag never set this returns "0", so "0".equals(getLocationFlag())
        // is true and "1".equals(getLocationFlag()) is false.
        return locationFlag == null ? "0" : locationFlag;
    }

    public void setLocationFlag(String locationFlag) {
        this.locationFlag = locationFlag;
    }

    public String getBelongId() {
        return belongId == null ? "" : belongId;
    }

    public void setBelongId(String belongId) {
        this.belongId = belongId;
    }

    public String getTopStatus() {
        return topStatus == null ? "" : topStatus;
    }

    public void setTopStatus(String topStatus) {
        this.topStatus = topStatus;
    }

    public int getAllSupportCount() {
        return allSupportCount;
    }

    public void setAllSupportCount(int allSupportCount) {
        this.allSupportCount = allSupportCount;
    }

    public String getTargetUrl() {
        return targetUrl == null ? "" : targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getTargetText() {
        return targetText == null ? "" : targetText;
    }

    public void setTargetText(String targetText) {
        this.targetText = targetText;
    }

    public String getMemberDetailLevel() {
        return memberDetailLevel == null ? "" : memberDetailLevel;
    }

    public void setMemberDetailLevel(String memberDetailLevel) {
        this.memberDetailLevel = memberDetailLevel;
    }

    public String getVideoTime() {
        // Reads videoTime, declared with video near the top; like the other String getters, it
        // returns "" for null.
        return videoTime == null ? "" : videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public String getForwardInfoVideoTime() {
        // Paired with forwardInfoVideo for the forwarded post, with the same empty-string default.
        return forwardInfoVideoTime == null ? "" : forwardInfoVideoTime;
    }

    public void setForwardInfoVideoTime(String forwardInfoVideoTime) {
        this.forwardInfoVideoTime = forwardInfoVideoTime;
    }
}
