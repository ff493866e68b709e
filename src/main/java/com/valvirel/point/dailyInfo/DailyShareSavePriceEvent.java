/*
 * Carries a price edit to DailyShareActivity, which reads both fields in onEventMainThread and
 * passes them to savePrice. The constructor sets both fields and the setters can replace them. A
 * blank city string adds no extra cities to the save.
 */
package com.valvirel.point.dailyInfo;

import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.home.DailyInfo;

/**
 * 在行情共享中修改了报价后发出
 */
public class DailyShareSavePriceEvent extends BaseResponse {
    private DailyInfo dailyInfo;//修改的行情
    private String staffCity;//同时报价的城市，逗号分隔

    public DailyShareSavePriceEvent(DailyInfo dailyInfo, String staffCity) {
        this.dailyInfo = dailyInfo;
        this.staffCity = staffCity;
    }

    public DailyInfo getDailyInfo() {
        return dailyInfo;
    }

    public void setDailyInfo(DailyInfo dailyInfo) {
        this.dailyInfo = dailyInfo;
    }

    public String getStaffCity() {
        return staffCity;
    }

    public void setStaffCity(String staffCity) {
        this.staffCity = staffCity;
    }
}
