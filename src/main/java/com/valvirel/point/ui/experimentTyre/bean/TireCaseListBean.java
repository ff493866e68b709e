/*
 * Carries two lists, trial tyre types and use cases. The use-case rows share TyreTestUseBean with
 * CaseInfoBean's test records and TyreUseCaseAdapter's rows. Both getters return null when unset.
 */
package com.valvirel.point.ui.experimentTyre.bean;

import java.util.List;

/**
 * 试验轮胎类型及使用案例
 */
public class TireCaseListBean {
    private List<TrialBrandBean> tireTrialList;   //试验轮胎类型
    private List<TyreTestUseBean> myTireDataList; //使用案例

    public List<TrialBrandBean> getTireTrialList() {
        return tireTrialList;
    }

    public void setTireTrialList(List<TrialBrandBean> tireTrialList) {
        this.tireTrialList = tireTrialList;
    }

    public List<TyreTestUseBean> getMyTireDataList() {
        return myTireDataList;
    }

    public void setMyTireDataList(List<TyreTestUseBean> myTireDataList) {
        this.myTireDataList = myTireDataList;
    }
}
