/*
 * Holds one mass message of the official account: its content, who it goes to, and its read, share
 * and favourite counts. Every String getter turns null into "", so callers always get text but
 * cannot tell an unset field from an empty one. The int counters stay 0 until set. Serializable
 * lets the whole object be put into an Intent or Bundle.
 */
package com.valvirel.point.ui.microservice.information.bean;

import java.io.Serializable;

/**
 * 推送消息（公众号群发）
 */
public class WeixinMassMessage implements Serializable {

    private String msgId;//推送消息id
    /**
     * The getter turns null into "", so a check for "not yet pushed" must test for an empty
     * string, not for null.
     */
    private String msgDataId;//群发数据id，为空表示未推送
    private String title;//标题
    private String text;//文字内容
    /**
     * Several image addresses share this one string. Splitting on "|" gives the list, and an unset
     * value reads back as "".
     */
    private String images;//图片，以|分隔
    private String thumbUrl;//封面
    /**
     * When unset, the getter returns "", which matches none of 0, 1 or 2.
     */
    private String targetType;//推送对象 0全部用户 1标签用户 2指定用户
    private String tagNames;//标签名称，以,分隔
    private String tagIds;//标签id，以,分隔
    /**
     * Only meaningful when targetType selects specific users. openidCount is kept separately and
     * is not derived from this string.
     */
    private String openids;//指定用户openid
    private int openidCount;//推送用户人数
    private String publishTime;//发布时间
    private int articleCount;//文章篇数
    /**
     * This counter and the two after it are plain ints that stay 0 until a setter is called.
     */
    private int intPageReadCount;//阅读次数
    private int shareCount;//分享次数
    private int addToFavCount;//收藏次数
    private String delFlag;//1已删除

    public String getMsgId() {
        return msgId == null ? "" : msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgDataId() {
        return msgDataId == null ? "" : msgDataId;
    }

    public void setMsgDataId(String msgDataId) {
        this.msgDataId = msgDataId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImages() {
        return images == null ? "" : images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getThumbUrl() {
        return thumbUrl == null ? "" : thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getTargetType() {
        return targetType == null ? "" : targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTagNames() {
        return tagNames == null ? "" : tagNames;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public String getTagIds() {
        return tagIds == null ? "" : tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public String getOpenids() {
        return openids == null ? "" : openids;
    }

    public void setOpenids(String openids) {
        this.openids = openids;
    }

    public int getOpenidCount() {
        return openidCount;
    }

    public void setOpenidCount(int openidCount) {
        this.openidCount = openidCount;
    }

    public String getPublishTime() {
        return publishTime == null ? "" : publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public int getIntPageReadCount() {
        return intPageReadCount;
    }

    public void setIntPageReadCount(int intPageReadCount) {
        this.intPageReadCount = intPageReadCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getAddToFavCount() {
        return addToFavCount;
    }

    public void setAddToFavCount(int addToFavCount) {
        this.addToFavCount = addToFavCount;
    }

    public String getDelFlag() {
        // An unset flag reads back as "", so only an explicit "1" counts as deleted.
        return delFlag == null ? "" : delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }
}
