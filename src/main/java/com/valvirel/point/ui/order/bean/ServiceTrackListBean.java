/*
 * Wraps ServiceTrackBean entries as serviceTrackList; the list is kept as given and stays null
 * until set.
 */
package com.valvirel.point.ui.order.bean;

import java.util.List;

public class ServiceTrackListBean {
    private List<ServiceTrackBean> serviceTrackList;

    public List<ServiceTrackBean> getServiceTrackList() {
        return serviceTrackList;
    }

    public void setServiceTrackList(List<ServiceTrackBean> serviceTrackList) {
        this.serviceTrackList = serviceTrackList;
    }

}
