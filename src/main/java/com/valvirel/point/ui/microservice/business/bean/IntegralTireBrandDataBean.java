/*
 * Holds the tire brand names for the points screen: the full list and the ones chosen before. Both
 * getters return the list as stored, which may be null.
 */
package com.valvirel.point.ui.microservice.business.bean;

import java.util.List;

/**
 * 商家赠送积分 轮胎品牌列表返回数据（getTireBrandList）
 */
public class IntegralTireBrandDataBean {

    private List<String> tireBrandList;//全部品牌名称
    private List<String> historyList;//历史选择品牌名称

    public List<String> getTireBrandList() {
        return tireBrandList;
    }

    public void setTireBrandList(List<String> tireBrandList) {
        this.tireBrandList = tireBrandList;
    }

    public List<String> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<String> historyList) {
        this.historyList = historyList;
    }
}
