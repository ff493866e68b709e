/*
 * Holds one activity record as strings: id, name, two image paths, start and end times, a target
 * URL, a draw type, a state, an apply-by time and a lottery time. Each getter returns an empty
 * string for a null field, so none of them returns null. An empty result can mean either unset or
 * sent empty, as the sample's blank targetUrl and state show.
 */
package com.valvirel.point.ui.community.bean;

public class ShortActivityBean {
    /**
     * id : 7be42db6dc144517ab98420862b46de2
     * name : 积分赠送测试活动
     * activityStartDate : 2020-11-10 14:35:00
     * activityEndDate : 2020-11-11 14:36:00
     * targetUrl :
     * drawType : 1
     * state :
     * applyEndDate : 2020-11-10 23:59:58
     * lotteryTime : 2014-03-24
     */

    private String id;
    private String name;
    private String image;
    /**
     * Date-times are stored as given, in the yyyy-MM-dd HH:mm:ss shape of the sample, while
     * lotteryTime's sample is date-only. Nothing here parses or orders them, so any check that the
     * start comes before the end must be made by the caller.
     */
    private String activityStartDate;
    private String activityEndDate;
    private String targetUrl;
    private String drawType;
    private String state;
    private String applyEndDate;
    private String lotteryTime;
    private String infoImage;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getActivityStartDate() {
        return activityStartDate == null ? "" : activityStartDate;
    }

    public void setActivityStartDate(String activityStartDate) {
        this.activityStartDate = activityStartDate;
    }

    public String getActivityEndDate() {
        return activityEndDate == null ? "" : activityEndDate;
    }

    public void setActivityEndDate(String activityEndDate) {
        this.activityEndDate = activityEndDate;
    }

    public String getTargetUrl() {
        // An empty result means no target URL, since null and "" both come back as ""; test with
        // isEmpty rather than against null.
        return targetUrl == null ? "" : targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getDrawType() {
        return drawType == null ? "" : drawType;
    }

    public void setDrawType(String drawType) {
        this.drawType = drawType;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getApplyEndDate() {
        return applyEndDate == null ? "" : applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public String getLotteryTime() {
        return lotteryTime == null ? "" : lotteryTime;
    }

    public void setLotteryTime(String lotteryTime) {
        this.lotteryTime = lotteryTime;
    }

    public String getInfoImage() {
        return infoImage == null ? "" : infoImage;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }
}
