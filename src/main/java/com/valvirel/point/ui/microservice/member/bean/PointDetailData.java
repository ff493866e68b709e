/*
 * Holds a member's point totals together with the entries behind them. The three totals are plain
 * ints that read 0 when unset, and nothing here computes them from pointList or checks them
 * against each other.
 */
package com.valvirel.point.ui.microservice.member.bean;

import java.util.List;

/**
 * 积分详细
 *
 */
public class PointDetailData {
    /**
     * 积分详情
     */
    private int currentPoints;//当前积分
    private int receivedPoints;//累计获得积分
    private int usedPoints;//累计使用积分

    /**
     * 具体项
     */
    private List<MemberPointBean> pointList;//具体积分项

    public int getCurrentPoints() {
        return currentPoints;
    }

    public void setCurrentPoints(int currentPoints) {
        this.currentPoints = currentPoints;
    }

    public int getReceivedPoints() {
        return receivedPoints;
    }

    public void setReceivedPoints(int receivedPoints) {
        this.receivedPoints = receivedPoints;
    }

    public int getUsedPoints() {
        return usedPoints;
    }

    public void setUsedPoints(int usedPoints) {
        this.usedPoints = usedPoints;
    }

    public List<MemberPointBean> getPointList() {
        // Returns null if the list was never set.
        return pointList;
    }

    public void setPointList(List<MemberPointBean> pointList) {
        this.pointList = pointList;
    }
}
