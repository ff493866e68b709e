package com.valvirel.point.ui.microservice.subscription.bean;

/**
 * 发放给全部用户的现金券活动
 */
public class CouponActivityBean {

    private long id;//活动id
    private int amount;//金额
    private String startTime;//可用开始时间
    private String endTime;//可用结束时间
    private String limitUseContent;//使用范围
    private int limitReceiveCount;//每人限领张数
    private int allCount;//发放张数
    private int receivedCount;//已领取张数
    private int receivedPeople;//已领取人数
    private int usedCount;//已使用张数

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLimitUseContent() {
        return limitUseContent == null ? "" : limitUseContent;
    }

    public void setLimitUseContent(String limitUseContent) {
        this.limitUseContent = limitUseContent;
    }

    public int getLimitReceiveCount() {
        return limitReceiveCount;
    }

    public void setLimitReceiveCount(int limitReceiveCount) {
        this.limitReceiveCount = limitReceiveCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getReceivedCount() {
        return receivedCount;
    }

    public void setReceivedCount(int receivedCount) {
        this.receivedCount = receivedCount;
    }

    public int getReceivedPeople() {
        return receivedPeople;
    }

    public void setReceivedPeople(int receivedPeople) {
        this.receivedPeople = receivedPeople;
    }

    public int getUsedCount() {
        return usedCount;
    }

    public void setUsedCount(int usedCount) {
        this.usedCount = usedCount;
    }
}
