/*
 * Holds a brandList of DailyInfoBrand entries; the list stays null until setBrandList is called.
 */
package com.valvirel.point.dailyInfo.bean;

import com.valvirel.point.model.result.dailyInfo.DailyInfoBrand;

import java.util.List;

public class DailyInfoBrandList {

    private List<DailyInfoBrand> brandList;

    public List<DailyInfoBrand> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<DailyInfoBrand> brandList) {
        this.brandList = brandList;
    }
}
