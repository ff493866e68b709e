/*
 * Carries one chosen specification name to subscribers. The name is null until setStandardName is
 * called.
 */
package com.valvirel.point.cheapTire.event;

import com.valvirel.point.bean.BaseResponse;

/**
 * 选好特价胎规格后发出
 */
public class StandardSelectEvent extends BaseResponse {
    private String standardName;//规格名称

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }
}
