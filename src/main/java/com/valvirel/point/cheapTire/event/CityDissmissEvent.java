/*
 * Event with a single flag. The flag is fixed in the constructor but can be changed later through
 * setReset.
 */
package com.valvirel.point.cheapTire.event;

import com.valvirel.point.bean.BaseResponse;

/**
 * 城市选择框关闭时发出
 */
public class CityDissmissEvent extends BaseResponse {
    private boolean reset;//关闭前是否点了重置

    public CityDissmissEvent(boolean reset) {
        this.reset = reset;
    }

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }
}
