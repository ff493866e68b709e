/*
 * Holds one planned outlet: province, street address, salesperson, distance and coordinates.
 * Unlike the resource entities, every getter returns the stored value unchanged, so any of them
 * can be null. Coordinates are kept as strings and must be parsed by whoever needs numbers.
 */
package com.valvirel.point.model.entity.sys;

import com.valvirel.point.model.common.BaseEntity;

/**
 * 规划网点
 */
public class AreaPlan extends BaseEntity {
    private String province;//省
    private String address;//详细地址
    private String staffName;//业务员
    private Double distance;//距离（米）
    private String lat;//纬度
    private String lng;//经度

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    /**
     * This is a boxed Double, so unboxing it into a double throws NullPointerException when no
     * distance was set.
     */
    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
