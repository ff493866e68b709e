/*
 * Data holder for one vote option: identifiers, creation time, image, text, a vote count and a
 * choose-state integer, exposed through getters and setters and serializable as a whole. Its
 * String getters return an empty string when the field is null, so callers never receive null
 * text.
 */
package com.valvirel.point.ui.community.bean;

import java.io.Serializable;

public class VoteOptionBean implements Serializable {
    private String id; //	投票选项ID
    private String createDate; //	投票选项创建时间
    private String voteId; //	投票ID
    private String image; //	投票象图片
    private String text; //	投票象内容
    /**
     * Stays 0 until a setter assigns it, because it is a primitive int.
     */
    private int voteCount;   //投票数

    /**
     * Its meaning is set by callers; it also defaults to 0 when never assigned.
     */
    private int voteChooseState; //投票选择状态

    /**
     * Like every String getter here, this returns "" instead of null, so an option with no id
     * reads as an empty string.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getVoteId() {
        return voteId == null ? "" : voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public int getVoteChooseState() {
        return voteChooseState;
    }

    public void setVoteChooseState(int voteChooseState) {
        this.voteChooseState = voteChooseState;
    }
}
