package com.valvirel.point.ui.microservice.information.bean;

/**
 * 推送消息中的一篇文章
 */
public class WeixinArticle {

    private String id;//文章id
    private String msgId;//推送消息id
    private String title;//标题
    private String thumbUrl;//封面
    private String content;//HTML内容
    private String appName;//来源（公众号名称）
    private String createTime;//创建时间
    private String delFlag;//1已删除
    private int intPageReadUser;//阅读人数
    private int intPageReadCount;//阅读次数
    private int shareUser;//分享人数
    private int shareCount;//分享次数
    private int addToFavUser;//收藏人数
    private int addToFavCount;//收藏次数

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsgId() {
        return msgId == null ? "" : msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbUrl() {
        return thumbUrl == null ? "" : thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAppName() {
        return appName == null ? "" : appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDelFlag() {
        return delFlag == null ? "" : delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public int getIntPageReadUser() {
        return intPageReadUser;
    }

    public void setIntPageReadUser(int intPageReadUser) {
        this.intPageReadUser = intPageReadUser;
    }

    public int getIntPageReadCount() {
        return intPageReadCount;
    }

    public void setIntPageReadCount(int intPageReadCount) {
        this.intPageReadCount = intPageReadCount;
    }

    public int getShareUser() {
        return shareUser;
    }

    public void setShareUser(int shareUser) {
        this.shareUser = shareUser;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getAddToFavUser() {
        return addToFavUser;
    }

    public void setAddToFavUser(int addToFavUser) {
        this.addToFavUser = addToFavUser;
    }

    public int getAddToFavCount() {
        return addToFavCount;
    }

    public void setAddToFavCount(int addToFavCount) {
        this.addToFavCount = addToFavCount;
    }
}
