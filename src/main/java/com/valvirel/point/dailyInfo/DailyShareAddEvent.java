/*
 * Event that DailyShareAddActivity posts on EventBus, carrying true, once the server confirms a
 * new entry was saved.
 */
package com.valvirel.point.dailyInfo;

import com.valvirel.point.bean.BaseResponse;

//新增分享信息
public class DailyShareAddEvent extends BaseResponse {

    private boolean isAdd;

    public DailyShareAddEvent(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
