/*
 * Carries one list of OrderServiceBean items, stored and returned exactly as passed and null until
 * set.
 */
package com.valvirel.point.ui.order.bean;

import java.util.List;

public class AddServiceUpBean {

    private List<OrderServiceBean> list;

    public List<OrderServiceBean> getList() {
        return list;
    }

    public void setList(List<OrderServiceBean> list) {
        this.list = list;
    }

}
