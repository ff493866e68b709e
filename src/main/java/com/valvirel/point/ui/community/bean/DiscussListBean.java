/*
 * Wrapper for a list of topics. getInfoTopicList returns null, not an empty list, when no list was
 * set.
 */
package com.valvirel.point.ui.community.bean;

import java.util.ArrayList;

/**
 * 话题列表
 */
public class DiscussListBean {
    private ArrayList<DiscussBean> infoTopicList;

    public ArrayList<DiscussBean> getInfoTopicList() {
        return infoTopicList;
    }

    public void setInfoTopicList(ArrayList<DiscussBean> infoTopicList) {
        this.infoTopicList = infoTopicList;
    }
}
