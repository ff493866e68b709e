/*
 * Groups four lists: SpecialOfferTemp entries, two lists of SpecialOfferStandard split into
 * steel-wire and regular tire standards, and SpecialOfferBrand entries. Each field has its own
 * getter and setter, stores the reference it is given and is null until set. Nothing here relates
 * the lists to each other.
 */
package com.valvirel.point.cheapTire.bean;

import java.util.List;

public class SpecialOfferList {
    private List<SpecialOfferTemp> specialOfferList;//限时便宜List
    /**
     * This list shares its element type with tyreStandardList, so the two are told apart only by
     * which field holds them.
     */
    private List<SpecialOfferStandard> allSteelStandardList;//钢丝规格
    private List<SpecialOfferStandard> tyreStandardList;//正常轮胎
    private List<SpecialOfferBrand> brandInfoList;//品牌列表

    public List<SpecialOfferTemp> getSpecialOfferList() {
        return specialOfferList;
    }

    public void setSpecialOfferList(List<SpecialOfferTemp> specialOfferList) {
        this.specialOfferList = specialOfferList;
    }

    public List<SpecialOfferStandard> getAllSteelStandardList() {
        return allSteelStandardList;
    }

    public void setAllSteelStandardList(List<SpecialOfferStandard> allSteelStandardList) {
        this.allSteelStandardList = allSteelStandardList;
    }

    public List<SpecialOfferStandard> getTyreStandardList() {
        return tyreStandardList;
    }

    public void setTyreStandardList(List<SpecialOfferStandard> tyreStandardList) {
        this.tyreStandardList = tyreStandardList;
    }

    public List<SpecialOfferBrand> getBrandInfoList() {
        return brandInfoList;
    }

    public void setBrandInfoList(List<SpecialOfferBrand> brandInfoList) {
        this.brandInfoList = brandInfoList;
    }
}
