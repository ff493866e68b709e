/*
 * Wraps one ArrayList of ForwardBean entries; getForwardList returns that list itself, or null
 * when none was set.
 */
package com.valvirel.point.ui.community.bean;

import java.util.ArrayList;

/**
 * 转发详情集合
 */
public class ForwardListBean {
    private ArrayList<ForwardBean> forwardList;

    public ArrayList<ForwardBean> getForwardList() {
        return forwardList;
    }

    public void setForwardList(ArrayList<ForwardBean> forwardList) {
        this.forwardList = forwardList;
    }
}
