/*
 * A shop promotion activity: title, plain text, HTML body, images and start and end times. It is
 * Serializable so it can be passed in an Intent, and its String getters return "" for null.
 */
package com.valvirel.point.ui.microservice.subscription.bean;

import java.io.Serializable;

/**
 * 门店宣传（线上活动）
 */
public class ShopActivity implements Serializable {

    private long id;//活动id
    private String title;//标题
    private String text;//文字内容
    /**
     * Holds HTML markup, while text holds the plain wording. The two are set independently.
     */
    private String content;//HTML内容
    /**
     * Several image addresses joined by "|". Splitting "" gives one empty element, so an empty
     * value needs its own check.
     */
    private String imageUrls;//图片，以|分隔
    private String startTime;//开始时间
    private String endTime;//结束时间

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrls() {
        return imageUrls == null ? "" : imageUrls;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }

    public String getStartTime() {
        // Times are kept as unparsed strings.
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
