/*
 * Pairs one top-level comment with its list of replies from a comment detail response. Neither
 * getter substitutes a default, so either may return null when that field was not set.
 */
package com.valvirel.point.ui.microservice.information.bean;

import java.util.List;

/**
 * 资讯评论详情返回数据
 */
public class InfoCommentDetailData {

    private InfoCommentBean infoComment;//一级评论
    private List<InfoCommentBean> infoCommentList;//回复列表

    public InfoCommentBean getInfoComment() {
        return infoComment;
    }

    public void setInfoComment(InfoCommentBean infoComment) {
        this.infoComment = infoComment;
    }

    public List<InfoCommentBean> getInfoCommentList() {
        return infoCommentList;
    }

    public void setInfoCommentList(List<InfoCommentBean> infoCommentList) {
        this.infoCommentList = infoCommentList;
    }
}
