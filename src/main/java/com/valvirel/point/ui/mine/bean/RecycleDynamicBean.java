/*
 * Getters return all three fields as stored with no null mapping. The post, the first-level
 * comment and the reply may each be missing and must be checked before use.
 */
package com.valvirel.point.ui.mine.bean;

import com.valvirel.point.ui.community.bean.CommentBean;
import com.valvirel.point.ui.community.bean.DynamicInfo;

/**
 * 回收站-动态（投票、资讯）详情：动态及被删除的评论
 */
public class RecycleDynamicBean {
    private DynamicInfo info;              //动态
    private CommentBean firstInfoComment;  //一级评论
    /**
     * No check here links this to firstInfoComment; either one can be set without the other.
     */
    private CommentBean secondInfoComment; //二级评论（回复）

    public DynamicInfo getInfo() {
        return info;
    }

    public void setInfo(DynamicInfo info) {
        this.info = info;
    }

    public CommentBean getFirstInfoComment() {
        return firstInfoComment;
    }

    public void setFirstInfoComment(CommentBean firstInfoComment) {
        this.firstInfoComment = firstInfoComment;
    }

    public CommentBean getSecondInfoComment() {
        return secondInfoComment;
    }

    public void setSecondInfoComment(CommentBean secondInfoComment) {
        this.secondInfoComment = secondInfoComment;
    }
}
