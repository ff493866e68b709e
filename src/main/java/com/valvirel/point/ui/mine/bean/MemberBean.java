/*
 * Gathers a member's Account with activity counters and status flags. There are four int counts
 * for logins, comments, info and topics, each paired with a string flag, plus flags for driver
 * info, car info, driver certificate and three first-time services. Counters read as stored,
 * starting at 0, and every flag reads as an empty string when null. Setters store values without
 * checks.
 */
package com.valvirel.point.ui.mine.bean;

import com.valvirel.point.model.entity.sys.Account;

public class MemberBean {

    /**
     * The Account is returned as stored and may be null; unlike the flags, it gets no default.
     */
    private Account account;
    /**
     * The counts start at 0 as int fields, so a count never set reads the same as a real zero; no
     * range or sign is checked.
     */
    private int loginCount;
    private int commentCount;
    private int infoCount;
    private int topicCount;
    /**
     * Each flag is a string, not a boolean. The values that mean set or unset are not defined
     * here, and null reads as an empty string.
     */
    private String loginFlag;
    private String commentFlag;
    private String infoFlag;
    private String topicFlag;
    /**
     * These three flags have no counter beside them, unlike the four flags above.
     */
    private String driverInfoFlag;
    private String carInfoFlag;
    private String driverCertFlag;
    /**
     * The three first-time flags follow the same null-to-empty rule as the other flags.
     */
    private String firstRescueServiceFlag;// 是否首次救援服务
    private String firstTireServiceFlag;// 是否首次补胎服务
    private String firstCheapTireFlag;// 是否首次购买廉价轮胎

    public int getLoginCount() {
        return loginCount;
    }

    public void setLoginCount(int loginCount) {
        this.loginCount = loginCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getInfoCount() {
        return infoCount;
    }

    public void setInfoCount(int infoCount) {
        this.infoCount = infoCount;
    }

    public int getTopicCount() {
        return topicCount;
    }

    public void setTopicCount(int topicCount) {
        this.topicCount = topicCount;
    }

    /**
     * Because null becomes an empty string, comparing the result with a given flag value cannot
     * throw on unset data.
     */
    public String getLoginFlag() {
        return loginFlag==null?"":loginFlag;
    }

    public void setLoginFlag(String loginFlag) {
        this.loginFlag = loginFlag;
    }

    public String getCommentFlag() {
        return commentFlag==null?"":commentFlag;
    }

    public void setCommentFlag(String commentFlag) {
        this.commentFlag = commentFlag;
    }

    public String getInfoFlag() {
        return infoFlag==null?"":infoFlag;
    }

    public void setInfoFlag(String infoFlag) {
        this.infoFlag = infoFlag;
    }

    public String getTopicFlag() {
        return topicFlag==null?"":topicFlag;
    }

    public void setTopicFlag(String topicFlag) {
        this.topicFlag = topicFlag;
    }

    public String getDriverInfoFlag() {
        return driverInfoFlag==null?"":driverInfoFlag;
    }

    public void setDriverInfoFlag(String driverInfoFlag) {
        this.driverInfoFlag = driverInfoFlag;
    }

    public String getCarInfoFlag() {
        return carInfoFlag==null?"":carInfoFlag;
    }

    public void setCarInfoFlag(String carInfoFlag) {
        this.carInfoFlag = carInfoFlag;
    }

    public String getDriverCertFlag() {
        return driverCertFlag==null?"":driverCertFlag;
    }

    public void setDriverCertFlag(String driverCertFlag) {
        this.driverCertFlag = driverCertFlag;
    }

    public String getFirstRescueServiceFlag() {
        return firstRescueServiceFlag==null?"":firstRescueServiceFlag;
    }

    public void setFirstRescueServiceFlag(String firstRescueServiceFlag) {
        this.firstRescueServiceFlag = firstRescueServiceFlag;
    }

    public String getFirstTireServiceFlag() {
        return firstTireServiceFlag==null?"":firstTireServiceFlag;
    }

    public void setFirstTireServiceFlag(String firstTireServiceFlag) {
        this.firstTireServiceFlag = firstTireServiceFlag;
    }

    public String getFirstCheapTireFlag() {
        return firstCheapTireFlag==null?"":firstCheapTireFlag;
    }

    public void setFirstCheapTireFlag(String firstCheapTireFlag) {
        this.firstCheapTireFlag = firstCheapTireFlag;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }
}
