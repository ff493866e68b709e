/*
 * Wraps a list of TyreCheckBrandBean in tireBrandList; getTireBrandList returns null when unset,
 * so callers must check it before iterating.
 */
package com.valvirel.point.ui.tyreCircle.bean;

import java.util.List;

/**
 * 轮胎品牌的集合
 *
 */
public class TyreCheckBrandListBean {
    private List<TyreCheckBrandBean> tireBrandList;

    public List<TyreCheckBrandBean> getTireBrandList() {
        return tireBrandList;
    }

    public void setTireBrandList(List<TyreCheckBrandBean> tireBrandList) {
        this.tireBrandList = tireBrandList;
    }
}
