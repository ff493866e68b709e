/*
 * One FAQ entry: a title, an HTML body, a hot-topic flag, and an optional video with its cover and
 * the cover's size. String getters return "" for null, and the size fields stay 0 until set.
 */
package com.valvirel.point.ui.mine.bean;

import java.io.Serializable;

/**
 * 常见问题
 */
public class CommonProblemBean implements Serializable {
    private String title;      //标题
    private String content;    //内容（html）
    /**
     * Only "1" marks a hot entry, and an unset flag reads back as "".
     */
    private String isHeat;     //是否热门，"1"-热门
    private String video;      //视频
    private String cover;      //视频封面
    /**
     * Width and height are floats that default to 0. Code that sizes the cover from them has to
     * allow for that.
     */
    private float coverWidth;  //封面宽度
    private float coverHeight; //封面高度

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

    public String getIsHeat() {
        return isHeat == null ? "" : isHeat;
    }

    public void setIsHeat(String isHeat) {
        this.isHeat = isHeat;
    }

    public String getVideo() {
        // An empty string means the entry has no video, since null is turned into "" here.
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
}
