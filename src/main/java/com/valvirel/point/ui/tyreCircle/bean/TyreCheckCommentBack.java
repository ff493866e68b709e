/*
 * Wraps one CommentBean in infoComment; getInfoComment returns null when it was never set, with no
 * empty default.
 */
package com.valvirel.point.ui.tyreCircle.bean;

import com.valvirel.point.ui.community.bean.CommentBean;

/**
 * 添加轮胎评论的返回
 *
 */
public class TyreCheckCommentBack {
    private CommentBean infoComment;

    public CommentBean getInfoComment() {
        return infoComment;
    }

    public void setInfoComment(CommentBean infoComment) {
        this.infoComment = infoComment;
    }
}
