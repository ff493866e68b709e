/*
 * Describes one comment notice: the comment's id, time, author and text, plus the post it belongs
 * to, identified by infoId and summarised by a cover, author name, content and show type, along
 * with device fields. Author data comes both as a nested user object and as flat userName and
 * userPhoto strings. The two are stored independently, and nothing keeps them in step. Every
 * String getter maps null to an empty string, while getUser returns the nested object as stored.
 */
package com.valvirel.point.ui.community.bean;

/**
 * @Description 用户评论消息列表bean
 */
public class UserCenterCommentBean {

    /**
     * id : c4828b17ff38404b91294e96b8814d5f
     * createDate : 2021-02-01 17:55:47
     * content : 热点
     * infoId : 470444d87e9c46a9a10c4f0d813ed8b1
     * infoContent : 当前时间2020-01-1512:43当前时间2020-01-1512:43当前时间2020-01-1512:43当前时间2
     * infoShowType : 1
     * deviceId : 1234567890
     * deviceType : 1
     */

    private String id;
    private String createDate;
    /**
     * Only the nested user is left unguarded, so check it for null before reading from it, or use
     * the flat userName and userPhoto instead.
     */
    private CommunityUser user;
    private String userName;
    private String userPhoto;
    private String content;
    private String infoId;
    private String infoCover;
    private String infoUserName;
    /**
     * infoContent holds the post's text as received, which in the sample is one long run without
     * spacing; no trimming or shortening for display happens here.
     */
    private String infoContent;
    /**
     * infoShowType, deviceId and deviceType are free strings, and no set of allowed values is
     * enforced.
     */
    private String infoShowType;
    private String deviceId;
    private String deviceType;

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

    public String getInfoId() {
        return infoId == null ? "" : infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getInfoCover() {
        return infoCover == null ? "" : infoCover;
    }

    public void setInfoCover(String infoCover) {
        this.infoCover = infoCover;
    }

    public String getInfoUserName() {
        return infoUserName == null ? "" : infoUserName;
    }

    public void setInfoUserName(String infoUserName) {
        this.infoUserName = infoUserName;
    }

    public String getInfoContent() {
        return infoContent == null ? "" : infoContent;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public String getInfoShowType() {
        return infoShowType == null ? "" : infoShowType;
    }

    public void setInfoShowType(String infoShowType) {
        this.infoShowType = infoShowType;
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
