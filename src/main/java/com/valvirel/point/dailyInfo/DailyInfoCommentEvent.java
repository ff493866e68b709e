/*
 * Carries one comment action on a daily info item as a plain holder: built with no arguments, then
 * filled through its setters with the item and its status string.
 */
package com.valvirel.point.dailyInfo;

import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.home.DailyInfo;

/**
 * 对一条行情点评后发出
 */
public class DailyInfoCommentEvent extends BaseResponse {
    private DailyInfo dailyInfo;//被点评的行情
    private String status;//0 点赞，1 点踩

    public DailyInfo getDailyInfo() {
        return dailyInfo;
    }

    public void setDailyInfo(DailyInfo dailyInfo) {
        this.dailyInfo = dailyInfo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
