/*
 * A popular brand name plus a selection flag. The flag is a primitive boolean, so a new object
 * starts unselected.
 */
package com.valvirel.point.model.result.dailyInfo;

/**
 * 热门品牌
 */
public class DailyInfoHotBrand {
    private String brand;
    private boolean selectred;//是否选中

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public boolean isSelectred() {
        return selectred;
    }

    public void setSelectred(boolean selectred) {
        this.selectred = selectred;
    }
}
