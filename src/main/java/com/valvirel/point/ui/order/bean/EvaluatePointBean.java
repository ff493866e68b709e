/*
 * Gathers one order review: the reviewer, the review itself and the per-aspect scores. Getters
 * return the fields as stored, so each may be null. Comment is used without an import, so it must
 * be in this same package.
 */
package com.valvirel.point.ui.order.bean;

import com.valvirel.point.model.entity.sys.User;

import java.util.List;

/**
 * 订单评价详情
 */
public class EvaluatePointBean {
    private User user;//评价人
    private Comment comment;//评价
    private List<CommentDetail> commentDetailList;//分项评分

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public List<CommentDetail> getCommentDetailList() {
        return commentDetailList;
    }

    public void setCommentDetailList(List<CommentDetail> commentDetailList) {
        this.commentDetailList = commentDetailList;
    }
}
