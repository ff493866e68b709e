/*
 * Shared by InfoBean and DraftBean: title, content, images, video and cover fields. String getters
 * return "" for null, and the cover sizes and duration read 0 when unset.
 */
package com.valvirel.point.ui.microservice.information.bean;

import java.io.Serializable;

/**
 * 资讯与草稿共有的内容：标题、内容、图片与视频（InfoBean、DraftBean）
 */
public class InfoContentBean implements Serializable {

    private String title;//标题
    private String content;//内容（资讯为 HTML）
    /**
     * Splitting on "|" gives the image list: "a.jpg|b.jpg" yields two entries, but the "" returned
     * for a missing value still yields one empty entry from String.split, so check for "" first.
     */
    private String images;//图片，以|分隔
    private String video;//视频
    private String cover;//视频封面
    private int coverWidth;//封面宽度
    /**
     * Both sizes read 0 when unset, so computing width / height from them needs a check for 0.
     */
    private int coverHeight;//封面高度
    /**
     * An int that reads 0 when no duration was set.
     */
    private int duration;//视频时长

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

    public String getImages() {
        return images == null ? "" : images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getVideo() {
        return video == null ? "" : video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public void setCoverWidth(int coverWidth) {
        this.coverWidth = coverWidth;
    }

    public int getCoverHeight() {
        return coverHeight;
    }

    public void setCoverHeight(int coverHeight) {
        this.coverHeight = coverHeight;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
