/*
 * Holds one serializable set of day and night service settings: opening hours as ints, default and
 * custom charge lists, and door-service flag, distance and price strings. Its getters never return
 * null for lists or strings, and they replace an unset time of 0 with a fixed hour. Callers
 * therefore get a usable value while the stored fields may still be null or 0. Setters store what
 * they are given without checking.
 */
package com.valvirel.point.ui.mine.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddServiceTemporaryStorageBean implements Serializable {

    /**
     * The four hours are stored as given, with no range check. A stored 0 counts as unset, because
     * each getter maps 0 to a default, so 0 itself can never be read back.
     */
    private int dayStartTimeJson;//白天营业时间开始
    private int dayEndTimeJson;//白天营业结束
    private int nightStartTimeJson;//夜间营业开始
    private int nightEntTimeJson;//夜间营业结束

    private List<PointServiceBean> dayDefaultList;//白天默认收费
    private List<PointServiceBean> nightDefaultList;//夜间默认收费

    private List<CustomServiceBean> dayCustomList;//白天自定义收费
    private List<CustomServiceBean> nightCustomList;//夜间自定义收费

    private String dayDoorServiceFlag;// 白天是否上门服务
    private String dayDoorServiceStartDistance;// 上门基础距离
    private String dayDoorServiceStartPrice;// 上门基础费用
    private String dayDoorServiceAddDistance;// 上门超出部分距离
    private String dayDoorServiceAddPrice;// 上门超出部分价格

    private String nightDoorServiceFlag;// 夜间是否上门服务
    private String nightDoorServiceStartDistance;// 上门基础距离
    private String nightDoorServiceStartPrice;// 上门基础费用
    private String nightDoorServiceAddDistance;// 上门超出部分距离
    private String nightDoorServiceAddPrice;// 上门超出部分价格

    public int getDayStartTimeJson() {
        // For example, setDayStartTimeJson(0) followed by this getter returns 6, while
        // setDayStartTimeJson(9) returns 9; with nothing set, the day span reads as 6 to 18.
        return dayStartTimeJson==0?6:dayStartTimeJson;
    }

    public void setDayStartTimeJson(int dayStartTimeJson) {
        this.dayStartTimeJson = dayStartTimeJson;
    }

    public int getDayEndTimeJson() {
        // A 0 reads as 18, the same hour the night span starts by default, so the two default
        // spans meet.
        return dayEndTimeJson==0?18:dayEndTimeJson;
    }

    public void setDayEndTimeJson(int dayEndTimeJson) {
        this.dayEndTimeJson = dayEndTimeJson;
    }

    public int getNightStartTimeJson() {
        // A 0 reads as 18, matching the default day end.
        return nightStartTimeJson==0?18:nightStartTimeJson;
    }

    public void setNightStartTimeJson(int nightStartTimeJson) {
        this.nightStartTimeJson = nightStartTimeJson;
    }

    public int getNightEntTimeJson() {
        // A 0 reads as 6, so a default night span reads as 18 to 6, with an end hour lower than
        // its start hour.
        return nightEntTimeJson==0?6:nightEntTimeJson;
    }

    public void setNightEntTimeJson(int nightEntTimeJson) {
        this.nightEntTimeJson = nightEntTimeJson;
    }

    public List<PointServiceBean> getDayDefaultList() {
        // When the field is null, a new empty list is returned and not stored, so items added to
        // that list are lost; set a list first if it is to be filled. A list that was set is
        // returned itself, so changes to it show in this bean.
        return dayDefaultList==null?new ArrayList<>():dayDefaultList;
    }

    public void setDayDefaultList(List<PointServiceBean> dayDefaultList) {
        this.dayDefaultList = dayDefaultList;
    }

    public List<PointServiceBean> getNightDefaultList() {
        // Same null handling as the day default list: an unstored empty list while the field is
        // unset.
        return nightDefaultList==null?new ArrayList<>():nightDefaultList;
    }

    public void setNightDefaultList(List<PointServiceBean> nightDefaultList) {
        this.nightDefaultList = nightDefaultList;
    }

    public List<CustomServiceBean> getDayCustomList() {
        // Custom lists follow the same rule: null gives a new empty list that is not kept.
        return dayCustomList==null?new ArrayList<>():dayCustomList;
    }

    public void setDayCustomList(List<CustomServiceBean> dayCustomList) {
        this.dayCustomList = dayCustomList;
    }

    public List<CustomServiceBean> getNightCustomList() {
        return nightCustomList==null?new ArrayList<>():nightCustomList;
    }

    public void setNightCustomList(List<CustomServiceBean> nightCustomList) {
        this.nightCustomList = nightCustomList;
    }

    public String getDayDoorServiceFlag() {
        // Null reads as an empty string, so an unset flag and an empty one look the same to
        // callers; the values that mean on or off are not fixed here.
        return dayDoorServiceFlag==null?"":dayDoorServiceFlag;
    }

    public void setDayDoorServiceFlag(String dayDoorServiceFlag) {
        this.dayDoorServiceFlag = dayDoorServiceFlag;
    }

    public String getDayDoorServiceStartDistance() {
        // Distances and prices are kept as strings and are not parsed here; an unset one reads as
        // an empty string, which a caller parsing a number has to allow for.
        return dayDoorServiceStartDistance==null?"":dayDoorServiceStartDistance;
    }

    public void setDayDoorServiceStartDistance(String dayDoorServiceStartDistance) {
        this.dayDoorServiceStartDistance = dayDoorServiceStartDistance;
    }

    public String getDayDoorServiceStartPrice() {
        return dayDoorServiceStartPrice==null?"":dayDoorServiceStartPrice;
    }

    public void setDayDoorServiceStartPrice(String dayDoorServiceStartPrice) {
        this.dayDoorServiceStartPrice = dayDoorServiceStartPrice;
    }

    public String getDayDoorServiceAddDistance() {
        return dayDoorServiceAddDistance==null?"":dayDoorServiceAddDistance;
    }

    public void setDayDoorServiceAddDistance(String dayDoorServiceAddDistance) {
        this.dayDoorServiceAddDistance = dayDoorServiceAddDistance;
    }

    public String getDayDoorServiceAddPrice() {
        return dayDoorServiceAddPrice==null?"":dayDoorServiceAddPrice;
    }

    public void setDayDoorServiceAddPrice(String dayDoorServiceAddPrice) {
        this.dayDoorServiceAddPrice = dayDoorServiceAddPrice;
    }

    public String getNightDoorServiceFlag() {
        // The night door-service strings follow the same null-to-empty rule as the day ones above.
        return nightDoorServiceFlag==null?"":nightDoorServiceFlag;
    }

    public void setNightDoorServiceFlag(String nightDoorServiceFlag) {
        this.nightDoorServiceFlag = nightDoorServiceFlag;
    }

    public String getNightDoorServiceStartDistance() {
        return nightDoorServiceStartDistance==null?"":nightDoorServiceStartDistance;
    }

    public void setNightDoorServiceStartDistance(String nightDoorServiceStartDistance) {
        this.nightDoorServiceStartDistance = nightDoorServiceStartDistance;
    }

    public String getNightDoorServiceStartPrice() {
        return nightDoorServiceStartPrice==null?"":nightDoorServiceStartPrice;
    }

    public void setNightDoorServiceStartPrice(String nightDoorServiceStartPrice) {
        this.nightDoorServiceStartPrice = nightDoorServiceStartPrice;
    }

    public String getNightDoorServiceAddDistance() {
        return nightDoorServiceAddDistance==null?"":nightDoorServiceAddDistance;
    }

    public void setNightDoorServiceAddDistance(String nightDoorServiceAddDistance) {
        this.nightDoorServiceAddDistance = nightDoorServiceAddDistance;
    }

    public String getNightDoorServiceAddPrice() {
        return nightDoorServiceAddPrice==null?"":nightDoorServiceAddPrice;
    }

    public void setNightDoorServiceAddPrice(String nightDoorServiceAddPrice) {
        this.nightDoorServiceAddPrice = nightDoorServiceAddPrice;
    }
}
