/*
 * Holds one store review response: a summary of review statistics plus the list of individual
 * reviews. The setters store the given references as they are, with no null checks.
 */
package com.valvirel.point.ui.tyreService.bean;

import java.util.List;

/**
 * @Description: 服务门店 评价列表 实体类
 */
public class StoreEvaluateListBean {

    private StoreEvaluateStatisticsBean userComment; // 评价统计信息
    private List<StoreEvaluateBean> commentList; // 评价列表

    public StoreEvaluateStatisticsBean getUserComment() {
        return userComment;
    }

    public void setUserComment(StoreEvaluateStatisticsBean userComment) {
        this.userComment = userComment;
    }

    public List<StoreEvaluateBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<StoreEvaluateBean> commentList) {
        this.commentList = commentList;
    }
}
