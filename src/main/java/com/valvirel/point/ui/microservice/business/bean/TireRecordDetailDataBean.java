/*
 * Groups a tire record with its shop comment and the list of shop replies into one detail payload;
 * unlike the beans it wraps, its getters return fields exactly as stored.
 */
package com.valvirel.point.ui.microservice.business.bean;

import java.util.List;

public class TireRecordDetailDataBean {
    private ShopCommentBean shopComment;

    private List<ShopReplyBean> shopReplyList;

    private TireRecordBean tireRecord;

    public ShopCommentBean getShopComment() {
        return shopComment;
    }

    public void setShopComment(ShopCommentBean shopComment) {
        this.shopComment = shopComment;
    }

    /**
     * Returns the list itself, which is null when never set rather than an empty list.
     */
    public List<ShopReplyBean> getShopReplyList() {
        return shopReplyList;
    }

    public void setShopReplyList(List<ShopReplyBean> shopReplyList) {
        this.shopReplyList = shopReplyList;
    }

    public TireRecordBean getTireRecord() {
        return tireRecord;
    }

    public void setTireRecord(TireRecordBean tireRecord) {
        this.tireRecord = tireRecord;
    }
}
