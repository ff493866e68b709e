/*
 * Pairs a post with the first page of its comments. Both getters return the stored reference as
 * is, so either may be null when never set, unlike the null-to-empty string getters elsewhere.
 */
package com.valvirel.point.ui.community.bean;

import java.util.ArrayList;

/**
 * 动态详情：动态及第一页评论
 */
public class DynamicDetailBean {
    private DynamicInfo info;                           //动态
    private ArrayList<CommentBean> infoCommentList;     //评论列表

    public DynamicInfo getInfo() {
        return info;
    }

    public void setInfo(DynamicInfo info) {
        this.info = info;
    }

    public ArrayList<CommentBean> getInfoCommentList() {
        return infoCommentList;
    }

    public void setInfoCommentList(ArrayList<CommentBean> infoCommentList) {
        this.infoCommentList = infoCommentList;
    }
}
