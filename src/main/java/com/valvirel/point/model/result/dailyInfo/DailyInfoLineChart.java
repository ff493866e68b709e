/*
 * Pairs one DailyInfo entry with a list of DailyInfo entries, as named for a line chart.
 */
package com.valvirel.point.model.result.dailyInfo;

import com.valvirel.point.bean.home.DailyInfo;

import java.util.List;

public class DailyInfoLineChart {
    private DailyInfo dailyInfo;
    /**
     * Nothing here ties dailyInfo to this list, so the single entry may or may not be one of the
     * list items.
     */
    private List<DailyInfo> dailyInfoList;

    public DailyInfo getDailyInfo() {
        return dailyInfo;
    }

    public void setDailyInfo(DailyInfo dailyInfo) {
        this.dailyInfo = dailyInfo;
    }

    public List<DailyInfo> getDailyInfoList() {
        return dailyInfoList;
    }

    public void setDailyInfoList(List<DailyInfo> dailyInfoList) {
        this.dailyInfoList = dailyInfoList;
    }
}
