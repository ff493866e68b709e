/*
 * Carries a production period as four separate strings: start year, start month, end year and end
 * month.
 */
package com.valvirel.point.cheapTire.event;

import com.valvirel.point.bean.BaseResponse;

/**
 * 选好生产时间段后发出
 */
public class ProduceTimeEvent extends BaseResponse {
    private String startYear;
    private String startMonth;
    private String endYear;
    private String endMonth;

    /**
     * Nothing checks that the start comes before the end or that the strings are numeric, so
     * subscribers receive exactly what the sender passed.
     */
    public ProduceTimeEvent(String startYear, String startMonth, String endYear, String endMonth) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.endYear = endYear;
        this.endMonth = endMonth;
    }

    public String getStartYear() {
        return startYear;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    public String getEndYear() {
        return endYear;
    }

    public void setEndYear(String endYear) {
        this.endYear = endYear;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }
}
