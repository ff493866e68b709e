/*
 * Carries the province, city, district and zip code chosen in the address dialog to its
 * subscribers. All four values are set only in the constructor and read through getters.
 */
package com.valvirel.point.wheel;

import com.valvirel.point.bean.BaseResponse;

/**
 * 省市区选择（AdressSelectUtils）确认后通过 EventBus 发出的结果。
 * A level picked as 全部 arrives as "".
 */
public class AddressEvent extends BaseResponse {

    private String mCurrentProviceName;
    private String mCurrentCityName;
    private String mCurrentDistrictName;
    private String mCurrentZipCode;

    /**
     * Values are stored exactly as passed, with no null or empty check, so an empty level reaches
     * the subscriber unchanged.
     */
    public AddressEvent(String mCurrentProviceName, String mCurrentCityName, String mCurrentDistrictName, String mCurrentZipCode) {
        this.mCurrentProviceName = mCurrentProviceName;
        this.mCurrentCityName = mCurrentCityName;
        this.mCurrentDistrictName = mCurrentDistrictName;
        this.mCurrentZipCode = mCurrentZipCode;
    }

    public String getmCurrentProviceName() {
        return mCurrentProviceName;
    }

    public String getmCurrentCityName() {
        return mCurrentCityName;
    }

    public String getmCurrentDistrictName() {
        return mCurrentDistrictName;
    }

    public String getmCurrentZipCode() {
        return mCurrentZipCode;
    }
}
