/*
 * One vote option being edited, holding text and an image, with getters that turn null into "".
 */
package com.valvirel.point.ui.community.bean;

/**
 * 发布投票时编辑中的一个选项（文字、图片）
 */
public class AddVoteOptionBean {
    private String text;    //选项文字
    private String image;   //选项图片

    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
