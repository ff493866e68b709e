/*
 * Wraps the list of hot-topic records; the getter returns the stored list itself, or null if none
 * was set.
 */
package com.valvirel.point.ui.community.bean;

import java.util.ArrayList;

public class HotListBean {
    private ArrayList<HotBean> hotList;

    public ArrayList<HotBean> getHotList() {
        return hotList;
    }

    public void setHotList(ArrayList<HotBean> hotList) {
        this.hotList = hotList;
    }
}
