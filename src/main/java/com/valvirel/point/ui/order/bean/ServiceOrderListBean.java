/*
 * Wraps a list of ServiceOrderBean orders as tireServiceList; the getter returns null until the
 * list is set.
 */
package com.valvirel.point.ui.order.bean;

import java.util.List;

public class ServiceOrderListBean {
    private List<ServiceOrderBean> tireServiceList;

    public List<ServiceOrderBean> getTireServiceList() {
        return tireServiceList;
    }

    public void setTireServiceList(List<ServiceOrderBean> tireServiceList) {
        this.tireServiceList = tireServiceList;
    }
}
