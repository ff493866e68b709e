/*
 * Wraps a list of tire cart entries; the getter returns the stored list itself, which is null
 * until set.
 */
package com.valvirel.point.cheapTire.bean;

import java.util.ArrayList;

public class TireCartList {
    private ArrayList<TireCartBean> tireCartList;

    public ArrayList<TireCartBean> getTireCartList() {
        return tireCartList;
    }

    public void setTireCartList(ArrayList<TireCartBean> tireCartList) {
        this.tireCartList = tireCartList;
    }
}
