/*
 * Holds one delivery address; it is Serializable so it can be put into an Intent or Bundle, and
 * because no getter returns null, text views and string joins can use the fields directly.
 */
package com.valvirel.point.bean;

import java.io.Serializable;

/**
 * 收货地址（特价轮胎与积分商城共用的字段）。字符串为 null 时 getter 返回空串。
 */
public class DeliveryAddressBean implements Serializable {
    private String id;
    private String name;//收件人
    private String mobile;//电话
    private String province;//省
    private String city;//市
    private String county;//区县
    private String detail;//详细地址

    /**
     * An unset field and an empty one look the same through these getters.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Province, city and county are separate names, so a three-level choice fills one field per
     * level.
     */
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
}
