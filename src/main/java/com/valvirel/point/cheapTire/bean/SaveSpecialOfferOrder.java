/*
 * Pairs a SpecialOfferOrder with a Comment from the order bean package. Each is held by reference
 * and stays null until its setter is called.
 */
package com.valvirel.point.cheapTire.bean;

import com.valvirel.point.ui.order.bean.Comment;

public class SaveSpecialOfferOrder {
    private SpecialOfferOrder specialOfferOrder;//订单信息
    private Comment comment;//客户评价

    public SpecialOfferOrder getSpecialOfferOrder() {
        return specialOfferOrder;
    }

    public void setSpecialOfferOrder(SpecialOfferOrder specialOfferOrder) {
        this.specialOfferOrder = specialOfferOrder;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }
}
