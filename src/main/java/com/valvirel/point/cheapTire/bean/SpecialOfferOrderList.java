/*
 * Wraps a list of special-offer orders in one object; the getter returns the list as stored, which
 * is null until set.
 */
package com.valvirel.point.cheapTire.bean;

import java.util.ArrayList;

public class SpecialOfferOrderList {
    private ArrayList<SpecialOfferOrder> specialOfferOrderList;

    public ArrayList<SpecialOfferOrder> getSpecialOfferOrderList() {
        return specialOfferOrderList;
    }

    public void setSpecialOfferOrderList(ArrayList<SpecialOfferOrder> specialOfferOrderList) {
        this.specialOfferOrderList = specialOfferOrderList;
    }
}
