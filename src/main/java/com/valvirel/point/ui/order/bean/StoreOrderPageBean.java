/*
 * Groups what one store order page shows: the order, a status tip, the order's service items and
 * its comment. Only getStatusTip substitutes an empty string for null. The order, item list and
 * comment getters return null when unset, so callers must check them before use.
 */
package com.valvirel.point.ui.order.bean;

import java.util.List;

public class StoreOrderPageBean {

    private ServiceOrderBean tireService;

    private String statusTip;

    /**
     * Holds the same OrderServiceBean item type that AddServiceUpBean carries.
     */
    private List<OrderServiceBean> tireServiceItemList;

    private Comment comment;

    public ServiceOrderBean getTireService() {
        return tireService;
    }

    public void setTireService(ServiceOrderBean tireService) {
        this.tireService = tireService;
    }

    public String getStatusTip() {
        return statusTip == null ? "" : statusTip;
    }

    public void setStatusTip(String statusTip) {
        this.statusTip = statusTip;
    }

    public List<OrderServiceBean> getTireServiceItemList() {
        return tireServiceItemList;
    }

    public void setTireServiceItemList(List<OrderServiceBean> tireServiceItemList) {
        this.tireServiceItemList = tireServiceItemList;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

}
