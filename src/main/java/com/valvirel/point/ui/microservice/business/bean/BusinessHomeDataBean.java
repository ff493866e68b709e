/*
 * Carries two counts, each next to a list: one list of TireRecordBean and one of WeixinUserBean
 * entries, with plain getters and setters. Each count is its own field and nothing here ties it to
 * the size of its list. The lists are returned as stored and are null until set.
 */
package com.valvirel.point.ui.microservice.business.bean;

import java.util.List;

public class BusinessHomeDataBean {

    private int tireRecordCount;
    private List<TireRecordBean> tireRecordList;
    private int weixinUserCount;
    private List<WeixinUserBean> weixinUserList;

    public int getTireRecordCount() {
        return tireRecordCount;
    }

    public void setTireRecordCount(int tireRecordCount) {
        this.tireRecordCount = tireRecordCount;
    }

    public List<TireRecordBean> getTireRecordList() {
        return tireRecordList;
    }

    public void setTireRecordList(List<TireRecordBean> tireRecordList) {
        this.tireRecordList = tireRecordList;
    }

    public int getWeixinUserCount() {
        return weixinUserCount;
    }

    public void setWeixinUserCount(int weixinUserCount) {
        this.weixinUserCount = weixinUserCount;
    }

    public List<WeixinUserBean> getWeixinUserList() {
        return weixinUserList;
    }

    public void setWeixinUserList(List<WeixinUserBean> weixinUserList) {
        this.weixinUserList = weixinUserList;
    }

}
