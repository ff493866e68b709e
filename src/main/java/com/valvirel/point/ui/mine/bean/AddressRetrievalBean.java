/*
 * An address picked on the map, from a search result or a chosen point. It holds the place name,
 * the full address, the province, city and district split, the coordinates and a selection mark.
 * It is Serializable so it can be returned through an Intent.
 */
package com.valvirel.point.ui.mine.bean;

import java.io.Serializable;

/**
 * 地图选点的地址（检索结果及选定的省市区）
 */
public class AddressRetrievalBean implements Serializable {
    private String name;     //地点名称
    /**
     * address holds the whole address, while the next four fields hold it split into parts.
     * Nothing here keeps the two forms in sync.
     */
    private String address;  //完整地址
    private String province; //省
    private String city;     //市
    private String county;   //区县
    private String detail;   //详细地址
    /**
     * Latitude and longitude are doubles that stay 0.0 until set, so an unset point reads as 0,0.
     */
    private double lat;      //纬度
    private double lng;      //经度
    /**
     * An int marker in which 1 means selected. Its default of 0 means every new item starts
     * unselected.
     */
    private int choosed;     //是否选中，1-选中

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county == null ? "" : county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDetail() {
        return detail == null ? "" : detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getChoosed() {
        // Read by list code that highlights the selected entry. Setting it on one item does not
        // clear it on the others.
        return choosed;
    }

    public void setChoosed(int choosed) {
        this.choosed = choosed;
    }
}
