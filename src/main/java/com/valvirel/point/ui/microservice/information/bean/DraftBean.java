/*
 * Holds a saved draft: the shared title, content and media from InfoContentBean plus an id and two
 * time strings. The id is a primitive long, so an unset id reads 0, and the time getters return ""
 * for null.
 */
package com.valvirel.point.ui.microservice.information.bean;

/**
 * 草稿箱 草稿数据（推送草稿 pushNews / 资讯草稿 infoNews）
 */
public class DraftBean extends InfoContentBean {

    private long id;//草稿id
    private String publishTime;//预计发布时间
    private String createTime;//创建时间

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPublishTime() {
        return publishTime == null ? "" : publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
