/*
 * Holds a list of MineTyreBean in myTireList.
 */
package com.valvirel.point.ui.tyreCircle.bean;

import java.util.List;

/**
 * 我的轮胎
 *
 */
public class MineTyreListBean {
    private List<MineTyreBean> myTireList;

    /**
     * Returns null, not an empty list, when the list was never set.
     */
    public List<MineTyreBean> getMyTireList() {
        return myTireList;
    }

    public void setMyTireList(List<MineTyreBean> myTireList) {
        this.myTireList = myTireList;
    }
}
