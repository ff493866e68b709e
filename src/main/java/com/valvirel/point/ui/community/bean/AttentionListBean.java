/*
 * Wraps a follow or follower list; the getter returns the stored list, which may be null.
 */
package com.valvirel.point.ui.community.bean;

import java.util.ArrayList;

/**
 * 关注/粉丝列表
 */
public class AttentionListBean {
    private ArrayList<AttentionBean> attentionList;

    public ArrayList<AttentionBean> getAttentionList() {
        return attentionList;
    }

    public void setAttentionList(ArrayList<AttentionBean> attentionList) {
        this.attentionList = attentionList;
    }
}
