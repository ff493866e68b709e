/*
 * Holds a published information item: InfoContentBean's title, content and media plus its id,
 * type, text, publish date, counts and the viewer's like status. String getters return "" for
 * null, and counts read 0 when unset. Because InfoContentBean is Serializable, instances can be
 * passed as Serializable intent extras.
 */
package com.valvirel.point.ui.microservice.information.bean;

/**
 * 资讯（图文消息）数据
 */
public class InfoBean extends InfoContentBean {

    private String id;//资讯id
    private String type;//类型
    private String text;//文字内容
    private String publishDate;//发布时间
    private int recordCount;//浏览数
    private int commentCount;//评论数
    private int supportCount;//点赞数
    /**
     * Any value other than "1", including "" for a missing one, means not liked.
     */
    private String supportStatus;//是否点赞 1已点赞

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

    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPublishDate() {
        return publishDate == null ? "" : publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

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

    public String getSupportStatus() {
        return supportStatus == null ? "" : supportStatus;
    }

    public void setSupportStatus(String supportStatus) {
        this.supportStatus = supportStatus;
    }
}
