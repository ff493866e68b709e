/*
 * Pairs one vehicle record with its list of tyre inspection records, as a plain holder with no
 * null handling.
 */
package com.valvirel.point.ui.experimentTyre.bean;

import java.util.List;

/**
 * 用户的车辆及轮胎数据
 */
public class UserMoreCaseBean {

    private TyreTestCarInfoBean tireApply;//车辆信息
    /**
     * Starts as null, and unlike TyreTestUseBean the getter passes null through, so callers must
     * check before iterating.
     */
    private List<TyreTestUseBean> myTireDataList = null;//轮胎信息

    public TyreTestCarInfoBean getTireApply() {
        return tireApply;
    }

    public void setTireApply(TyreTestCarInfoBean tireApply) {
        this.tireApply = tireApply;
    }

    public List<TyreTestUseBean> getMyTireDataList() {
        return myTireDataList;
    }

    public void setMyTireDataList(List<TyreTestUseBean> myTireDataList) {
        this.myTireDataList = myTireDataList;
    }
}
