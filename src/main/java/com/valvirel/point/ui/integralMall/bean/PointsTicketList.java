/*
 * Bundles the remaining ticket count with the gift records for one list response. Both getters
 * return the stored objects, so either can be null when absent.
 */
package com.valvirel.point.ui.integralMall.bean;

import java.util.ArrayList;

/**
 * 积分赠送列表与剩余张数
 */
public class PointsTicketList {
    private PointsTicket pointsTicket;//积分券
    private ArrayList<PointsTicketDetail> pointsTicketDetailList;//赠送记录

    public PointsTicket getPointsTicket() {
        return pointsTicket;
    }

    public void setPointsTicket(PointsTicket pointsTicket) {
        this.pointsTicket = pointsTicket;
    }

    public ArrayList<PointsTicketDetail> getPointsTicketDetailList() {
        return pointsTicketDetailList;
    }

    public void setPointsTicketDetailList(ArrayList<PointsTicketDetail> pointsTicketDetailList) {
        this.pointsTicketDetailList = pointsTicketDetailList;
    }

    /**
     * 积分券：剩余可赠送的张数
     */
    public static class PointsTicket {
        /**
         * PointsTicket is a static nested class, so an instance needs no outer PointsTicketList.
         * restCount reads 0 when absent.
         */
        private int restCount;//剩余张数

        public int getRestCount() {
            return restCount;
        }

        public void setRestCount(int restCount) {
            this.restCount = restCount;
        }
    }
}
