/*
 * Holds a plain list of city name strings, read and replaced only through its getter and setter.
 */
package com.valvirel.point.cheapTire.bean;

import java.util.List;

/**
 * 城市列表
 */
public class BeanCity {
    private List<String> cityList;

    public List<String> getCityList() {
        return cityList;
    }

    public void setCityList(List<String> cityList) {
        this.cityList = cityList;
    }
}
