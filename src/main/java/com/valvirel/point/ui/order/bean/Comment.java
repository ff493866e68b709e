/*
 * Holds one review for display: who wrote it, the text, score, voice clip with its duration, and
 * attached images. Most String getters turn a null field into an empty string, but getPath and
 * getIsEdit return the raw field, which may be null. Images arrive as one path string, and
 * getImageList rebuilds the list from it.
 */
package com.valvirel.point.ui.order.bean;

import com.valvirel.point.model.common.BaseEntity;
import com.valvirel.point.tools.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class Comment extends BaseEntity {

    private String userPhoto;
    private String userName;
    private String userMobile;
    private String content;
    private String path;
    private Float score;
    private String isEdit;
    private List<String> imageList;
    private String voice;
    /**
     * A primitive int, so an unset duration reads as 0 rather than null.
     */
    private int duration;

    public Comment() {
    }

    public String getUserPhoto() {
        return userPhoto == null ? "" : userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile == null ? "" : userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * When path passes StringUtil.isNotBlank, it is split on a literal '|' (escaped because split
     * takes a regex), and only parts that pass the same check are kept: "a.jpg||b.jpg|" gives
     * [a.jpg, b.jpg]. Each such call replaces the field with a new list, overwriting anything
     * given to setImageList. When path is blank, the stored list is returned as is and may be
     * null.
     */
    public List<String> getImageList() {
        if (StringUtil.isNotBlank(path)) {
            imageList = new ArrayList<>();
            String[] split = path.split("\\|");
            for (String img : split) {
                if (StringUtil.isNotBlank(img)) {
                    imageList.add(img);
                }
            }
        }
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    public String getVoice() {
        return voice == null ? "" : voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
