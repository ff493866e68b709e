/*
 * Carries one location fix as an EventBus event: the coordinates as doubles and the address as
 * full text plus province, city, district and street. Since it extends BaseResponse, handlers that
 * take BaseResponse receive it too and must check its type.
 */
package com.valvirel.point.bean;

/**
 * 定位结果，由 MapLocationUtil 定位成功后通过 EventBus 发出
 */
public class LocationEvent extends BaseResponse {
    /**
     * Both coordinates default to 0.0 when never set, which cannot be told apart from a real fix
     * at 0, 0.
     */
    private double latitude;
    private double lontitude;
    /**
     * Unlike most beans here, these getters return the raw field, so any address part that was not
     * set comes back as null.
     */
    private String addr;
    private String province;
    private String city;
    private String district;
    /**
     * MapLocationUtil does not set it, so it stays null unless a sender sets it.
     */
    private String street;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLontitude() {
        return lontitude;
    }

    public void setLontitude(double lontitude) {
        this.lontitude = lontitude;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
