/*
 * Carries one store review with its author, date string, score, text, optional voice clip with its
 * length, and joined picture paths, and each String getter turns null into an empty string so
 * callers never get null from it.
 */
package com.valvirel.point.ui.tyreService.bean;

/**
 * 门店的一条评价。字符串为 null 时 getter 返回空串。
 */
public class StoreEvaluateBean {
    private String userName;//评价人
    private String userPhoto;//头像
    /**
     * Kept as a string, so any date parsing or formatting is left to the code that reads it.
     */
    private String createDate;
    /**
     * A float with no range check here; it reads 0 when never set, the same as a real zero score.
     */
    private float score;//评分（满分 10）
    private String content;//评价内容
    private String voice;//语音地址
    /**
     * A plain int that stays 0 when unset, whether or not voice is empty.
     */
    private int duration;//语音时长（秒）
    private String path;//图片，多张以 | 分隔

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto == null ? "" : userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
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

    /**
     * Returns the joined string untouched; splitting on '|' is left to the reader, and an empty
     * result covers both an unset field and a null one.
     */
    public String getPath() {
        return path == null ? "" : path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
