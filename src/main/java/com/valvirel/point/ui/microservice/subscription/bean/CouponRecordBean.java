package com.valvirel.point.ui.microservice.subscription.bean;

/**
 * 发放给指定用户的现金券记录
 */
public class CouponRecordBean {

    private long id;//记录id
    private int amount;//金额
    private String startTime;//可用开始时间
    private String endTime;//可用结束时间
    private String limitUseContent;//使用范围
    private String userTags;//发放群体标签，以,分隔
    private int allCount;//发放张数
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

    public String getUserTags() {
        return userTags == null ? "" : userTags;
    }

    public void setUserTags(String userTags) {
        this.userTags = userTags;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getUsedCount() {
        return usedCount;
    }

    public void setUsedCount(int usedCount) {
        this.usedCount = usedCount;
    }
}
