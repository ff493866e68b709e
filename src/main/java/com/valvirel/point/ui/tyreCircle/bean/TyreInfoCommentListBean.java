/*
 * Carries a comment list as an ArrayList; the getter returns the list as stored, which may be
 * null.
 */
package com.valvirel.point.ui.tyreCircle.bean;

import com.valvirel.point.ui.community.bean.CommentBean;

import java.util.ArrayList;

/**
 * 轮胎检测动态的评论列表
 */
public class TyreInfoCommentListBean {
    private ArrayList<CommentBean> commentList;

    public ArrayList<CommentBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<CommentBean> commentList) {
        this.commentList = commentList;
    }
}
