/*
 * Holds one video tutorial's title, cover image and video address, all set at construction. There
 * is no no-argument constructor.
 */
package com.valvirel.point.ui.other.bean;

/**
 * 视频教程：标题、封面、视频地址
 */
public class VideoTutorialBean {
    private String title;   //标题
    private String image;   //封面图片
    private String path;    //视频地址

    /**
     * Accepts null for any argument; the matching getters then return "".
     */
    public VideoTutorialBean(String title, String image, String path) {
        this.title = title;
        this.image = image;
        this.path = path;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
