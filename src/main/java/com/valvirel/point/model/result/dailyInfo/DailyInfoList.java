/*
 * Groups one city with daily-info entries and the city, brand, standard and hot-brand lists that
 * go with them. All fields are independent references set through setters.
 */
package com.valvirel.point.model.result.dailyInfo;

import com.valvirel.point.bean.home.DailyInfo;

import java.util.List;

public class DailyInfoList {
    /**
     * This is a single city string, held apart from cityList; the class does not check that it
     * appears in that list.
     */
    private String city;
    /**
     * Every list field stays null until its setter runs, so readers should handle null as well as
     * empty.
     */
    private List<DailyInfo> dailyInfoList;
    private List<DailyInfoCity> cityList;
    private List<DailyInfoBrand> brandList;
    private List<DailyInfoStandard> standardList;
    /**
     * Hot brands use DailyInfoHotBrand, a separate type from the DailyInfoBrand in brandList.
     */
    private List<DailyInfoHotBrand> hotBrandList;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<DailyInfo> getDailyInfoList() {
        return dailyInfoList;
    }

    public void setDailyInfoList(List<DailyInfo> dailyInfoList) {
        this.dailyInfoList = dailyInfoList;
    }

    public List<DailyInfoCity> getCityList() {
        return cityList;
    }

    public void setCityList(List<DailyInfoCity> cityList) {
        this.cityList = cityList;
    }

    public List<DailyInfoBrand> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<DailyInfoBrand> brandList) {
        this.brandList = brandList;
    }

    public List<DailyInfoStandard> getStandardList() {
        return standardList;
    }

    public void setStandardList(List<DailyInfoStandard> standardList) {
        this.standardList = standardList;
    }

    public List<DailyInfoHotBrand> getHotBrandList() {
        return hotBrandList;
    }

    public void setHotBrandList(List<DailyInfoHotBrand> hotBrandList) {
        this.hotBrandList = hotBrandList;
    }
}
