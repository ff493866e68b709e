/*
 * Wraps a single list of CommonProblemBean entries; getList returns null if no list was set.
 */
package com.valvirel.point.ui.mine.bean;

import java.util.List;

public class CommonProblemListBean {

    private List<CommonProblemBean> list;

    public List<CommonProblemBean> getList() {
        return list;
    }

    public void setList(List<CommonProblemBean> list) {
        this.list = list;
    }
}
