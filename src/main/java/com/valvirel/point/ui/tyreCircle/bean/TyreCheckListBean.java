/*
 * Carries brand records and DynamicInfo posts together; DynamicInfo is the element type that
 * TyreCheckDynamicAdapter shows. Neither getter gives a default, so either list may be null.
 */
package com.valvirel.point.ui.tyreCircle.bean;

import com.valvirel.point.ui.community.bean.DynamicInfo;

import java.util.List;

/**
 * 轮胎品牌和动态列表收到的数据
 *
 */
public class TyreCheckListBean {
    private List<TyreCheckBrandBean> tireBrandList;
    private List<DynamicInfo> infoList;

    public List<TyreCheckBrandBean> getTireBrandList() {
        return tireBrandList;
    }

    public void setTireBrandList(List<TyreCheckBrandBean> tireBrandList) {
        this.tireBrandList = tireBrandList;
    }

    public List<DynamicInfo> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<DynamicInfo> infoList) {
        this.infoList = infoList;
    }

}
