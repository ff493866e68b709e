/*
 * Wraps a single list of DynamicTypeBean entries; the getter returns the stored ArrayList itself,
 * or null if none was set.
 */
package com.valvirel.point.ui.community.bean;

import java.util.ArrayList;

/**
 * 动态类型详情集合
 */
public class DynamicTypeListBean {
    private ArrayList<DynamicTypeBean> detailTypeList;

    public ArrayList<DynamicTypeBean> getDetailTypeList() {
        return detailTypeList;
    }

    public void setDetailTypeList(ArrayList<DynamicTypeBean> detailTypeList) {
        this.detailTypeList = detailTypeList;
    }
}
