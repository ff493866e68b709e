/*
 * Holds one city's name and its districts in file order. The list starts empty, and
 * XmlParserHandler adds each district element to the city that is open.
 */
package com.valvirel.point.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * 市（province_data.xml 中的 city 节点）
 */
public class CityModel {

    private String name;
    private List<DistrictModel> districtList = new ArrayList<DistrictModel>();

    public CityModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.districtList = districtList;
    }
}
