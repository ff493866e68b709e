/*
 * Holds one chosen spec name, which is null until setSpecName is called. Like the other events
 * here, it extends BaseResponse.
 */
package com.valvirel.point.cheapTire.event;

import com.valvirel.point.bean.BaseResponse;

/**
 * 选好全钢胎规格后发出
 */
public class SteelSpecEvent extends BaseResponse {
    private String specName;//规格名称

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }
}
