/*
 * Groups the parts of one topic detail: a list of posts, the topic itself, an attached vote, user
 * info and a follow status. Only attentionStatus is null-guarded. The other getters return their
 * field as stored, so each may be null and must be checked before use.
 */
package com.valvirel.point.ui.community.bean;

import java.util.ArrayList;

/**
 * 话题详情的实体
 */
public class SubjectDetailBean {

    private ArrayList<DynamicInfo> infoList;
    private DiscussBean infoTopic;
    private VoteBean infoVote;
    private UserNewsBean infoUser;
    /**
     * 用户关注状态(1:已关注 0:未关注)
     */
    private String attentionStatus;

    public ArrayList<DynamicInfo> getInfoList() {
        return infoList;
    }

    public void setInfoList(ArrayList<DynamicInfo> infoList) {
        this.infoList = infoList;
    }

    public DiscussBean getInfoTopic() {
        return infoTopic;
    }

    public void setInfoTopic(DiscussBean infoTopic) {
        this.infoTopic = infoTopic;
    }

    public VoteBean getInfoVote() {
        return infoVote;
    }

    public void setInfoVote(VoteBean infoVote) {
        this.infoVote = infoVote;
    }

    public UserNewsBean getInfoUser() {
        return infoUser;
    }

    public void setInfoUser(UserNewsBean infoUser) {
        this.infoUser = infoUser;
    }

    public String getAttentionStatus() {
        // Null becomes "", which equals neither "1" nor "0" from the field's comment, so a missing
        // status matches no comparison against those values.
        return attentionStatus == null ? "" : attentionStatus;
    }

    public void setAttentionStatus(String attentionStatus) {
        this.attentionStatus = attentionStatus;
    }
}
