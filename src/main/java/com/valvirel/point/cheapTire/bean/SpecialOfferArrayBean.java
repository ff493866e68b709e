/*
 * Wraps an ArrayList of SpecialOffer entries, typed as the concrete ArrayList, stored and returned
 * by reference and null until set.
 */
package com.valvirel.point.cheapTire.bean;

import java.util.ArrayList;

public class SpecialOfferArrayBean {
    private ArrayList<SpecialOffer> specialOfferList;

    public ArrayList<SpecialOffer> getSpecialOfferList() {
        return specialOfferList;
    }

    public void setSpecialOfferList(ArrayList<SpecialOffer> specialOfferList) {
        this.specialOfferList = specialOfferList;
    }
}
