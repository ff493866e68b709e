/*
 * Wraps a follow or unfollow response carrying the resulting relation, which may be null.
 */
package com.valvirel.point.ui.community.bean;

/**
 * 关注/取消关注返回
 */
public class AttentionBackBean {
    private AttentionBean infoAttention;    //操作后的关注关系

    public AttentionBean getInfoAttention() {
        return infoAttention;
    }

    public void setInfoAttention(AttentionBean infoAttention) {
        this.infoAttention = infoAttention;
    }
}
