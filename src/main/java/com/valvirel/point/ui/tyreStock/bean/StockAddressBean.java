/*
 * Holds an area hierarchy as three AreaBean lists, each nested one level deeper than the tier
 * above: provinces flat, cities as lists of lists, counties three deep. No getter supplies a
 * default, so each returns null until its setter runs.
 */
package com.valvirel.point.ui.tyreStock.bean;

import java.util.List;

public class StockAddressBean {
    private List<AreaBean> provinceList;
    private List<List<AreaBean>> cityList;
    private List<List<List<AreaBean>>> countyList;

    public List<AreaBean> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<AreaBean> provinceList) {
        this.provinceList = provinceList;
    }

    public List<List<AreaBean>> getCityList() {
        return cityList;
    }

    public void setCityList(List<List<AreaBean>> cityList) {
        this.cityList = cityList;
    }

    public List<List<List<AreaBean>>> getCountyList() {
        return countyList;
    }

    public void setCountyList(List<List<List<AreaBean>>> countyList) {
        this.countyList = countyList;
    }

}
