/*
 * Holds one tracking step of a shipment: its time, area and remark, all kept as strings.
 */
package com.valvirel.point.ui.integralMall.bean;

/**
 * 一条物流轨迹。字符串为 null 时 getter 返回空串。
 */
public class LogisticsBean {
    private String datetime;//时间
    private String zone;//所在地区
    private String remark;//描述

    /**
     * The time is returned as given, with no parsing. The steps therefore appear in the order of
     * expressionList, not sorted by this value.
     */
    public String getDatetime() {
        return datetime == null ? "" : datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getZone() {
        return zone == null ? "" : zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
