/*
 * Wraps one SpecialOffer as specialOffer, returned by reference and null until setSpecialOffer is
 * called.
 */
package com.valvirel.point.cheapTire.bean;

/**
 * 接单详情
 */
public class SpecialOfferDetail {
    private SpecialOffer specialOffer;//商品信息

    public SpecialOffer getSpecialOffer() {
        return specialOffer;
    }

    public void setSpecialOffer(SpecialOffer specialOffer) {
        this.specialOffer = specialOffer;
    }
}
