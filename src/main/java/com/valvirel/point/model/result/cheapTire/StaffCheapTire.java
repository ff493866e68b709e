/*
 * Bundles the data for a staff view of cheap tires: a count, the staff member's cities, dated tire
 * entries, and standard and brand lists.
 */
package com.valvirel.point.model.result.cheapTire;

import com.valvirel.point.cheapTire.bean.CheapTireBrand;
import com.valvirel.point.model.result.dailyInfo.DailyInfoBrand;

import java.util.List;

public class StaffCheapTire {
    /**
     * This is a primitive int, so it reads 0 until setNum is called, while each list field stays
     * null until it is set.
     */
    private int num;
    /**
     * Holds city names as plain strings, not StaffCity objects, so no selection flag travels with
     * them.
     */
    private List<String> staffCity;
    private List<CheapTireDateList> cheapTireList;
    /**
     * Despite its name, this list holds CheapTireBrand objects.
     */
    private List<CheapTireBrand> standardList;
    /**
     * This reuses DailyInfoBrand from the dailyInfo result package, so a change to that class also
     * changes this payload.
     */
    private List<DailyInfoBrand> brandList;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<String> getStaffCity() {
        return staffCity;
    }

    public void setStaffCity(List<String> staffCity) {
        this.staffCity = staffCity;
    }

    public List<CheapTireDateList> getCheapTireList() {
        return cheapTireList;
    }

    public void setCheapTireList(List<CheapTireDateList> cheapTireList) {
        this.cheapTireList = cheapTireList;
    }

    public List<CheapTireBrand> getStandardList() {
        return standardList;
    }

    public void setStandardList(List<CheapTireBrand> standardList) {
        this.standardList = standardList;
    }

    public List<DailyInfoBrand> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<DailyInfoBrand> brandList) {
        this.brandList = brandList;
    }
}
