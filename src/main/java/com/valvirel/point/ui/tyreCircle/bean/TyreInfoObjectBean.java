/*
 * Wraps a single TyreCheckBrandBean in tireBrand; getTireBrand returns null when unset.
 */
package com.valvirel.point.ui.tyreCircle.bean;

/**
 * 轮胎品牌详情
 *
 */
public class TyreInfoObjectBean {
    private TyreCheckBrandBean tireBrand;

    public TyreCheckBrandBean getTireBrand() {
        return tireBrand;
    }

    public void setTireBrand(TyreCheckBrandBean tireBrand) {
        this.tireBrand = tireBrand;
    }
}
