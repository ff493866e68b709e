/*
 * Bundles the charge items sent in one submission; the list is returned as stored and may be null.
 */
package com.valvirel.point.ui.mine.bean;

import java.util.List;

/**
 * 提交的网点收费项目集合
 */
public class PointServiceContentBean {
    private List<PointServiceBean> list;

    public List<PointServiceBean> getList() {
        return list;
    }

    public void setList(List<PointServiceBean> list) {
        this.list = list;
    }
}
