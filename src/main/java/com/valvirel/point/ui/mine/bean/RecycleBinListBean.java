/*
 * Carries the recycle bin entries; the list is returned as stored and may be null.
 */
package com.valvirel.point.ui.mine.bean;

import java.util.List;

/**
 * 回收站列表
 */
public class RecycleBinListBean {
    private List<RecycleBinBean> list;

    public List<RecycleBinBean> getList() {
        return list;
    }

    public void setList(List<RecycleBinBean> list) {
        this.list = list;
    }
}
