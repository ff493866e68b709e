/*
 * Holds one points entry for a member, with its amounts, ids, status text and audit fields. Values
 * come in through setters and nothing here checks or derives them. Every String getter turns null
 * into "", so a list of entries can be shown or compared without null checks. The two int amounts
 * read 0 when never set.
 */
package com.valvirel.point.ui.microservice.member.bean;

/**
 * 积分项
 *
 */
public class MemberPointBean {

    private String id;
    /**
     * belongId and belongType are stored side by side; nothing here ties one value to the other.
     */
    private String belongId;
    private String belongType;
    /**
     * count and currentCount are independent ints; nothing here keeps them in step.
     */
    private int count;
    private String createBy;
    /**
     * createDate and createTime are separate strings kept unparsed, as are updateDate and
     * updateTime.
     */
    private String createDate;
    private String createTime;
    private int currentCount;
    /**
     * delFlag, flag, status and type are free text; this class gives them no fixed set of allowed
     * values.
     */
    private String delFlag;
    private String description;
    private String deviceId;
    private String deviceType;
    private String flag;
    /**
     * remark and remarks are two distinct fields with their own getters and setters; setting one
     * leaves the other unchanged.
     */
    private String remark;
    private String remarks;
    private String status;
    private String targetId;
    private String type;
    private String updateBy;
    private String updateDate;
    private String updateTime;
    /**
     * userId, userMobile and userName describe the member and are stored without any cross-check.
     */
    private String userId;
    private String userMobile;
    private String userName;

    public String getId() {
        // Because null comes back as "", a single empty-string check on the result covers both a
        // missing id and an empty one.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBelongId() {
        return belongId == null ? "" : belongId;
    }

    public void setBelongId(String belongId) {
        this.belongId = belongId;
    }

    public String getBelongType() {
        return belongType == null ? "" : belongType;
    }

    public void setBelongType(String belongType) {
        this.belongType = belongType;
    }

    public int getCount() {
        // Plain int with no range check, so any value the setter receives, including a negative
        // one, is returned as is.
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCreateBy() {
        return createBy == null ? "" : createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public String getDelFlag() {
        return delFlag == null ? "" : delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType == null ? "" : deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getFlag() {
        return flag == null ? "" : flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTargetId() {
        return targetId == null ? "" : targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdateBy() {
        return updateBy == null ? "" : updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateDate() {
        return updateDate == null ? "" : updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserMobile() {
        return userMobile == null ? "" : userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
