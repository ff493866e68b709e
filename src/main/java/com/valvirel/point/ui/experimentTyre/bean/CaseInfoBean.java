/*
 * Groups what one trial case detail needs: the vehicle, the tyre, its test records and the
 * question count. The object getters return null when unset, while issueCount defaults to 0.
 */
package com.valvirel.point.ui.experimentTyre.bean;

import com.valvirel.point.ui.tyreCircle.bean.MineTyreBean;

import java.util.List;

/**
 * 轮胎试验案例详情：车辆、轮胎、检测记录及提问数
 */
public class CaseInfoBean {
    private TyreTestCarInfoBean tireApply;        //车辆信息
    private MineTyreBean myTire;                  //轮胎信息
    /**
     * Uses the same record type as TyreUseCaseAdapter's rows, so this list can be handed to its
     * setDataList.
     */
    private List<TyreTestUseBean> myTireDataList; //检测记录
    private int issueCount;                       //提问数

    public TyreTestCarInfoBean getTireApply() {
        return tireApply;
    }

    public void setTireApply(TyreTestCarInfoBean tireApply) {
        this.tireApply = tireApply;
    }

    public MineTyreBean getMyTire() {
        return myTire;
    }

    public void setMyTire(MineTyreBean myTire) {
        this.myTire = myTire;
    }

    public List<TyreTestUseBean> getMyTireDataList() {
        return myTireDataList;
    }

    public void setMyTireDataList(List<TyreTestUseBean> myTireDataList) {
        this.myTireDataList = myTireDataList;
    }

    public int getIssueCount() {
        return issueCount;
    }

    public void setIssueCount(int issueCount) {
        this.issueCount = issueCount;
    }
}
