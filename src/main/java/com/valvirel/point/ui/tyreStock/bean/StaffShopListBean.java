/*
 * Holds a list of StaffShopBean entries in one field, null until setList is called.
 */
package com.valvirel.point.ui.tyreStock.bean;

import java.util.List;

public class StaffShopListBean {
    private List<StaffShopBean> list;

    public List<StaffShopBean> getList() {
        return list;
    }

    public void setList(List<StaffShopBean> list) {
        this.list = list;
    }
}
