/*
 * Reply data that carries only the message shown when points are earned.
 */
package com.valvirel.point.bean.integral;

/**
 * 只带积分提示语的返回数据。字符串为 null 时 getter 返回空串。
 */
public class OnlyIntegralBean {
    private String pointMessage;//获得积分的提示语

    public String getPointMessage() {
        return pointMessage == null ? "" : pointMessage;
    }

    public void setPointMessage(String pointMessage) {
        this.pointMessage = pointMessage;
    }
}
