/*
 * Wraps a list of SpecialOfferStandard entries; the field starts null and the getter hands back
 * whatever list the setter last stored.
 */
package com.valvirel.point.cheapTire.bean;

import java.util.List;

/**
 * 规格
 */
public class BeanStandard {
    private List<SpecialOfferStandard> standardInfoList;//规格列表

    public List<SpecialOfferStandard> getStandardInfoList() {
        return standardInfoList;
    }

    public void setStandardInfoList(List<SpecialOfferStandard> standardInfoList) {
        this.standardInfoList = standardInfoList;
    }
}
