/*
 * Wraps one page of child comments; the list is returned as stored and may be null.
 */
package com.valvirel.point.ui.community.bean;

import java.util.ArrayList;

/**
 * 子评论分页列表
 */
public class CommentTwoListBean {
    private ArrayList<CommentBean> childCommentList;

    public ArrayList<CommentBean> getChildCommentList() {
        return childCommentList;
    }

    public void setChildCommentList(ArrayList<CommentBean> childCommentList) {
        this.childCommentList = childCommentList;
    }
}
