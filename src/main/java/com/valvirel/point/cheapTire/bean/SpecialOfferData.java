/*
 * Wraps a List of SpecialOfferTemp entries under specialOfferList; the getter returns the stored
 * list, or null if it was never set.
 */
package com.valvirel.point.cheapTire.bean;

import java.util.List;

public class SpecialOfferData {
    private List<SpecialOfferTemp> specialOfferList;//限时便宜List

    public List<SpecialOfferTemp> getSpecialOfferList() {
        return specialOfferList;
    }

    public void setSpecialOfferList(List<SpecialOfferTemp> specialOfferList) {
        this.specialOfferList = specialOfferList;
    }
}
