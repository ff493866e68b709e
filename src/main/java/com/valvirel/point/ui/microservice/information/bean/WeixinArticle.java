/*
 * Holds one article of a pushed message: its id, owning message id, title, cover, HTML content,
 * source, creation time and deleted flag. It extends ArticleStatisticsBean, so the read, share and
 * favorite totals come with each article. Every string getter returns "" for null, so callers can
 * show the fields directly.
 */
package com.valvirel.point.ui.microservice.information.bean;

/**
 * 推送消息中的一篇文章
 */
public class WeixinArticle extends ArticleStatisticsBean {

    private String id;//文章id
    private String msgId;//推送消息id
    private String title;//标题
    private String thumbUrl;//封面
    private String content;//HTML内容
    private String appName;//来源（公众号名称）
    private String createTime;//创建时间
    /**
     * Compared as a string; any value other than "1", including "" when absent, means the article
     * is not deleted.
     */
    private String delFlag;//1已删除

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
}
