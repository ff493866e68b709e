/*
 * Wraps a list of SpecialOffer entries. getSpecialOfferList returns null until a list is set.
 */
package com.valvirel.point.cheapTire.bean;

import java.util.List;

/**
 * 特价胎列表
 */
public class BeanSpecialOffer {
    private List<SpecialOffer> specialOfferList;

    public List<SpecialOffer> getSpecialOfferList() {
        return specialOfferList;
    }

    public void setSpecialOfferList(List<SpecialOffer> specialOfferList) {
        this.specialOfferList = specialOfferList;
    }
}
