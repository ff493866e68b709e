/*
 * A comment detail response: the top-level comment and the first page of its child comments, both
 * returned as stored.
 */
package com.valvirel.point.ui.community.bean;

import java.util.ArrayList;

/**
 * 评论详情：一级评论及第一页子评论
 */
public class CommentDetailsBean {
    private CommentBean infoComment;                    //一级评论
    private ArrayList<CommentBean> childCommentList;    //子评论列表

    public CommentBean getInfoComment() {
        return infoComment;
    }

    public void setInfoComment(CommentBean infoComment) {
        this.infoComment = infoComment;
    }

    /**
     * Returns the stored list, which may be null, so check before iterating.
     */
    public ArrayList<CommentBean> getChildCommentList() {
        return childCommentList;
    }

    public void setChildCommentList(ArrayList<CommentBean> childCommentList) {
        this.childCommentList = childCommentList;
    }
}
