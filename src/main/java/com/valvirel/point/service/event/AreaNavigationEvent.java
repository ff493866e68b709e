/*
 * Carries a place to navigate to: whether it is the user's own position, the address, and the
 * coordinates as strings. Fields are returned as stored, so address and coordinates may be null,
 * and the flag defaults to false.
 */
package com.valvirel.point.service.event;

import com.valvirel.point.bean.BaseResponse;

/**
 * 请求导航到某个地点
 */
public class AreaNavigationEvent extends BaseResponse {
    private boolean user;//是否是用户自己的位置
    private String address;//详细地址
    private String lat;//纬度
    private String lng;//经度

    public boolean isUser() {
        return user;
    }

    public void setUser(boolean user) {
        this.user = user;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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
