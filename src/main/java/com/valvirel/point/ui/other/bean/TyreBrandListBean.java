/*
 * Carries a flat list of tyre brands; getBrandInfoList returns it as stored and may give null.
 */
package com.valvirel.point.ui.other.bean;

import java.util.List;

/**
 * 轮胎品牌列表
 */
public class TyreBrandListBean {
    private List<TyreBrandBean> brandInfoList;

    public List<TyreBrandBean> getBrandInfoList() {
        return brandInfoList;
    }

    public void setBrandInfoList(List<TyreBrandBean> brandInfoList) {
        this.brandInfoList = brandInfoList;
    }
}
