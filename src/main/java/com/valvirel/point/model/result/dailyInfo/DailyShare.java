/*
 * Has the same fields as DailyInfoList plus staffCity, a plain list of city names for the staff
 * member. It carries data for a shared daily-info view.
 */
package com.valvirel.point.model.result.dailyInfo;

import com.valvirel.point.bean.home.DailyInfo;

import java.util.List;

public class DailyShare {
    private String city;
    /**
     * City names are plain strings here, with no per-city selection flag as StaffCity has.
     */
    private List<String> staffCity;
    private List<DailyInfo> dailyInfoList;
    private List<DailyInfoCity> cityList;
    private List<DailyInfoBrand> brandList;
    private List<DailyInfoStandard> standardList;
    /**
     * The field layout matches DailyInfoList, so a change to one class should usually be made to
     * the other too.
     */
    private List<DailyInfoHotBrand> hotBrandList;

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

    /**
     * The staffCity and city accessors come after the list accessors, unlike the order in which
     * the fields are declared.
     */
    public List<String> getStaffCity() {
        return staffCity;
    }

    public void setStaffCity(List<String> staffCity) {
        this.staffCity = staffCity;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
