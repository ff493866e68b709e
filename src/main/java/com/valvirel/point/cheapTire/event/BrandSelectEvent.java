/*
 * Carries the chosen brand name to subscribers. CheapCenterBrandActivity posts it, possibly with
 * an empty name.
 */
package com.valvirel.point.cheapTire.event;

import com.valvirel.point.bean.BaseResponse;

/**
 * 选好特价胎品牌后发出
 */
public class BrandSelectEvent extends BaseResponse {
    private String brandName;//品牌名称

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
