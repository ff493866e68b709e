/*
 * Wraps a list of SpecialOfferBrand entries; the setter stores the reference it gets and the
 * getter returns it unchanged.
 */
package com.valvirel.point.cheapTire.bean;

import java.util.List;

public class BeanBrand {
    private List<SpecialOfferBrand> brandInfoList;//品牌列表

    public List<SpecialOfferBrand> getBrandInfoList() {
        return brandInfoList;
    }

    public void setBrandInfoList(List<SpecialOfferBrand> brandInfoList) {
        this.brandInfoList = brandInfoList;
    }
}
