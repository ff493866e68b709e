/*
 * Wraps a list of LeaveMessageBean entries; getList returns the stored list, or null if none was
 * set.
 */
package com.valvirel.point.ui.mine.bean;

import java.util.List;

public class LeaveMessageListBean {
    private List<LeaveMessageBean> list;

    public List<LeaveMessageBean> getList() {
        return list;
    }

    public void setList(List<LeaveMessageBean> list) {
        this.list = list;
    }
}
