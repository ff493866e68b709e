/*
 * Holds one tire record entered by a user. It has who entered it and when, the tire's number,
 * brand, standard, hierarchy, pattern and type, an int tirePoint, an entry type, and an address
 * from province down to street with longitude and latitude. Each String getter turns a null field
 * into "", so readers never get null text, while the setters store whatever they are given, null
 * included. Because the class is Serializable and its fields are Strings and primitives, an
 * instance can be put in an Intent or Bundle as a Serializable extra.
 */
package com.valvirel.point.ui.tyreCircle.bean;

import java.io.Serializable;

/**
 * 我的轮胎
 *
 */
public class MineTyreBean implements Serializable {
    //轮胎点id
    private String id;
    //录入时间
    private String createDate;
    //录入用户id
    private String userId;
    //录入用户昵称
    private String userName;
    //录入用户手机号
    private String userMobile;
    //货号
    private String tireNumber;
    //品牌
    private String tireBrand;
    //规格
    private String tireStandard;
    //层级
    private String tireHierarchy;
    //花纹
    private String tirePattern;
    //型号
    private String tireType;
    /**
     * No null mapping applies to this int; an absent value reads as 0.
     */
    private int tirePoint;
    //录入类型
    private String type;
    //省
    private String province;
    //市
    private String city;
    //区/县
    private String district;
    //乡镇
    private String street;
    //经度
    private double lng;
    //纬度
    private double lat;
    //轮胎点名称
    private String pointName;

    public String getId() {
        // An unset id comes back as "", so the sign of a missing id is an empty string, not null.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        // Null is stored as given and only the getter hides it, so setId(null) followed by getId()
        // gives "".
        this.id = id;
    }

    public String getCreateDate() {
        // Returned as stored text; this bean does no date parsing or formatting.
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile == null ? "" : userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getTireNumber() {
        return tireNumber == null ? "" : tireNumber;
    }

    public void setTireNumber(String tireNumber) {
        this.tireNumber = tireNumber;
    }

    public String getTireBrand() {
        return tireBrand == null ? "" : tireBrand;
    }

    public void setTireBrand(String tireBrand) {
        this.tireBrand = tireBrand;
    }

    public String getTireStandard() {
        return tireStandard == null ? "" : tireStandard;
    }

    public void setTireStandard(String tireStandard) {
        this.tireStandard = tireStandard;
    }

    public String getTireHierarchy() {
        return tireHierarchy == null ? "" : tireHierarchy;
    }

    public void setTireHierarchy(String tireHierarchy) {
        this.tireHierarchy = tireHierarchy;
    }

    public String getTirePattern() {
        return tirePattern == null ? "" : tirePattern;
    }

    public void setTirePattern(String tirePattern) {
        this.tirePattern = tirePattern;
    }

    public String getTireType() {
        return tireType == null ? "" : tireType;
    }

    public void setTireType(String tireType) {
        this.tireType = tireType;
    }

    public int getTirePoint() {
        return tirePoint;
    }

    public void setTirePoint(int tirePoint) {
        this.tirePoint = tirePoint;
    }

    public String getType() {
        // No check here limits type to any set of values.
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street == null ? "" : street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public double getLng() {
        // An unset coordinate reads as 0.0, which cannot be told apart from a real zero longitude;
        // getLat works the same way.
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getPointName() {
        return pointName == null ? "" : pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }
}
