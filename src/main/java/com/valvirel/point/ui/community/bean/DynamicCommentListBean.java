/*
 * Wrapper for one page of first-level comments. getCommentList returns null when no list was set,
 * so check it before iterating.
 */
package com.valvirel.point.ui.community.bean;

import java.util.ArrayList;

/**
 * 动态的一级评论分页列表
 */
public class DynamicCommentListBean {
    private ArrayList<CommentBean> commentList;

    public ArrayList<CommentBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<CommentBean> commentList) {
        this.commentList = commentList;
    }
}
