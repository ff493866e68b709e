/*
 * Groups what one service store's detail view needs, the store record as a User, its service item
 * names, a review total and the newest single review, with the reference fields null and the count
 * 0 until set.
 */
package com.valvirel.point.ui.tyreService.bean;

import com.valvirel.point.model.entity.sys.User;

import java.util.List;

/**
 * 服务门店详情
 */
public class ServiceStoreDetailBean {
    private User point;//门店信息
    private List<String> nameList;//服务项目
    /**
     * Set on its own and not derived from comment, so it can be above 0 while comment is still
     * null.
     */
    private int commentCount;//评价数
    private StoreEvaluateBean comment;//最新的一条评价

    public User getPoint() {
        return point;
    }

    public void setPoint(User point) {
        this.point = point;
    }

    public List<String> getNameList() {
        return nameList;
    }

    public void setNameList(List<String> nameList) {
        this.nameList = nameList;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public StoreEvaluateBean getComment() {
        return comment;
    }

    public void setComment(StoreEvaluateBean comment) {
        this.comment = comment;
    }
}
