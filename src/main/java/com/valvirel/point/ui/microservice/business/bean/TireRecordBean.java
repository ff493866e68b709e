/*
 * Holds one tire service record as a mutable set of fields that callers fill through setters and
 * read back through getters. Every String getter turns a null field into an empty string, so
 * values can be shown or compared without null checks, while the int and long fields read 0 until
 * set. Times such as createTime and serviceTime stay plain strings and are never parsed here. The
 * one derived value, getServiceStatusString, maps the stored status code to a display label and
 * depends on that null-to-empty rule to avoid exceptions.
 */
package com.valvirel.point.ui.microservice.business.bean;

/**
 * 轮胎服务工单记录对象
 */
public class TireRecordBean{
    /**
     * Stays 0 until setId is called, since a long field starts at zero; nothing here checks that
     * an id was assigned.
     */
    private long id;

    private String appId;

    private String appName;

    private String avatar;

    private String commentStatus;

    private String commentTime;

    private String createBy;

    private String createTime;

    private String nickname;

    private String openid;

    private String pointId;

    private String pointMobile;

    private String pointName;

    private String remark;

    /**
     * Like the other int fields here, it reads 0 when never set, so callers cannot tell an unset
     * count from a real zero.
     */
    private int rescueCount;

    private String serviceDesc;

    private String serviceItem;

    private String serviceMobile;

    /**
     * Kept apart from serviceMobile and pointMobile; the class stores all three numbers
     * independently and never checks one against another.
     */
    private String rescueMobile;

    private String serviceRecording;

    /**
     * Paired with serviceRecording by name only; the two are set and read separately, and nothing
     * ties the duration to the stored recording string.
     */
    private int recordingDuration;

    /**
     * Raw status code; only "0", "1" and "2" get their own label in getServiceStatusString, and
     * every other value, null included, gets the abnormal-state label.
     */
    private String serviceStatus;

    private String serviceTime;

    private String tireBrand;

    private int tireCount;

    private int tirePoints;

    private String tireType;

    private String type;

    private String updateBy;

    private String updateTime;

    private String content;

    private String link;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAppId() {
        // Each String getter in the class follows this pattern: null becomes "", and anything else
        // comes back unchanged, so an empty result can mean either never set or set to an empty
        // string.
        if(appId == null) return "";
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        if(appName == null) return "";
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAvatar() {
        if(avatar == null) return "";
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCommentStatus() {
        if(commentStatus == null) return "";
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getCommentTime() {
        if(commentTime == null) return "";
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getCreateBy() {
        if(createBy == null) return "";
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        if(createTime == null) return "";
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNickname() {
        if(nickname == null) return "";
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOpenid() {
        if(openid == null) return "";
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getPointId() {
        if(pointId == null) return "";
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getPointMobile() {
        if(pointMobile == null) return "";
        return pointMobile;
    }

    public void setPointMobile(String pointMobile) {
        this.pointMobile = pointMobile;
    }

    public String getPointName() {
        if(pointName == null) return "";
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getRemark() {
        if(remark == null) return "";
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRescueCount() {
        return rescueCount;
    }

    public void setRescueCount(int rescueCount) {
        this.rescueCount = rescueCount;
    }

    public String getServiceDesc() {
        if(serviceDesc == null) return "";
        return serviceDesc;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public String getServiceItem() {
        if(serviceItem == null) return "";
        return serviceItem;
    }

    public void setServiceItem(String serviceItem) {
        this.serviceItem = serviceItem;
    }

    public String getServiceMobile() {
        if(serviceMobile == null) return "";
        return serviceMobile;
    }

    public void setServiceMobile(String serviceMobile) {
        this.serviceMobile = serviceMobile;
    }

    public String getServiceRecording() {
        if(serviceRecording == null) return "";
        return serviceRecording;
    }

    public void setServiceRecording(String serviceRecording) {
        this.serviceRecording = serviceRecording;
    }

    public int getRecordingDuration() {
        return recordingDuration;
    }

    public void setRecordingDuration(int recordingDuration) {
        this.recordingDuration = recordingDuration;
    }

    public String getServiceStatus() {
        if(serviceStatus == null) return "";
        return serviceStatus;
    }

    /**
     * Turns the status code into a Chinese display label: "0" reads as awaiting acceptance, "1" as
     * completed, "2" as cancelled, and anything else as an abnormal state.
     */
    public String getServiceStatusString() {
        // Switching on the getter rather than the field matters, because a switch on a null String
        // throws NullPointerException; through the getter an unset status becomes "" and falls to
        // default, returning "异常状态".
        switch (getServiceStatus()){
            case "0":
                return "待接单";
            case "1":
                return "已完成";
            case "2":
                return "已取消";
            default:
                // Matching is exact string equality, so variants such as "01" or " 1" also land
                // here.
                return "异常状态";
        }
    }

    /**
     * Stores any string without checking it against the known codes; the label is worked out only
     * when it is read.
     */
    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getServiceTime() {
        if(serviceTime == null) return "";
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getTireBrand() {
        if(tireBrand == null) return "";
        return tireBrand;
    }

    public void setTireBrand(String tireBrand) {
        this.tireBrand = tireBrand;
    }

    /**
     * tireCount and tirePoints are independent ints; nothing here derives the points from the
     * count or bounds either one.
     */
    public int getTireCount() {
        return tireCount;
    }

    public void setTireCount(int tireCount) {
        this.tireCount = tireCount;
    }

    public int getTirePoints() {
        return tirePoints;
    }

    public void setTirePoints(int tirePoints) {
        this.tirePoints = tirePoints;
    }

    public String getTireType() {
        if(tireType == null) return "";
        return tireType;
    }

    public void setTireType(String tireType) {
        this.tireType = tireType;
    }

    public String getType() {
        if(type == null) return "";
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdateBy() {
        if(updateBy == null) return "";
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        if(updateTime == null) return "";
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getContent() {
        if(content == null) return "";
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        if(link == null) return "";
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Declared last but follows the same null-to-empty rule as the other String getters.
     */
    public String getRescueMobile() {
        if(rescueMobile == null) return "";
        return rescueMobile;
    }

    public void setRescueMobile(String rescueMobile) {
        this.rescueMobile = rescueMobile;
    }
}
