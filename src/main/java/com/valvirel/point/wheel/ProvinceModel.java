/*
 * Holds one province's name and its cities. XmlParserHandler gives it a new empty list and adds
 * each city when that city element closes.
 */
package com.valvirel.point.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * 省（province_data.xml 中的 province 节点）
 */
public class ProvinceModel {

    private String name;
    private List<CityModel> cityList = new ArrayList<CityModel>();

    public ProvinceModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }
}
