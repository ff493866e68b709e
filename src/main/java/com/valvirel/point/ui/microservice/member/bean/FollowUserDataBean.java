/*
 * Holds one record of follower statistics together with the account and point it belongs to.
 * Values come in through setters and go out through getters. Every String getter returns "" in
 * place of null, so callers can show or compare text without null checks. The four int counts read
 * 0 when never set. Nothing here checks or derives any value.
 */
package com.valvirel.point.ui.microservice.member.bean;

/**
 * 关注用户数据
 *
 */
public class FollowUserDataBean {

    private String appId;
    /**
     * addUser, cancelUser, cumulateUser and newUser are stored independently; nothing here keeps
     * them consistent with one another.
     */
    private int addUser;
    private String appName;
    private int cancelUser;
    private String createBy;
    private String createTime;
    private int cumulateUser;
    private int newUser;
    private String pointId;
    private String pointMobile;
    private String pointName;
    /**
     * Kept as the text that was received; it is never parsed into a date.
     */
    private String refDate;
    private String remark;
    private String updateBy;
    private String updateTime;

    public String getAppId() {
        // Only the returned value is replaced. The field itself stays null, so setAppId(null)
        // followed by getAppId() gives "".
        return appId == null ? "" : appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getAddUser() {
        // Reads 0 both when the value was never set and when it was set to 0; the two cases cannot
        // be told apart.
        return addUser;
    }

    public void setAddUser(int addUser) {
        this.addUser = addUser;
    }

    public String getAppName() {
        return appName == null ? "" : appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getCancelUser() {
        return cancelUser;
    }

    public void setCancelUser(int cancelUser) {
        this.cancelUser = cancelUser;
    }

    public String getCreateBy() {
        return createBy == null ? "" : createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCumulateUser() {
        return cumulateUser;
    }

    public void setCumulateUser(int cumulateUser) {
        this.cumulateUser = cumulateUser;
    }

    public int getNewUser() {
        return newUser;
    }

    public void setNewUser(int newUser) {
        this.newUser = newUser;
    }

    public String getPointId() {
        return pointId == null ? "" : pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getPointMobile() {
        return pointMobile == null ? "" : pointMobile;
    }

    public void setPointMobile(String pointMobile) {
        this.pointMobile = pointMobile;
    }

    public String getPointName() {
        return pointName == null ? "" : pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getRefDate() {
        return refDate == null ? "" : refDate;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpdateBy() {
        return updateBy == null ? "" : updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
