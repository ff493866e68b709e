/*
 * Describes the vehicle a trial tyre is fitted to: plate, vehicle type, cargo, road conditions,
 * usual speed, working hours and location. All eight fields are strings, and each getter returns
 * "" for null. Speed and hours therefore come back as text and must be parsed by any caller that
 * needs numbers.
 */
package com.valvirel.point.ui.experimentTyre.bean;

/**
 * 试验车辆信息
 */
public class TyreTestCarInfoBean {
    private String carNumber;     //车牌号
    private String carTypeString; //车型
    private String goodsCategory; //货物类型
    private String runRoad;       //行驶路况
    /**
     * Free text as received, with no unit or range check; "" means it was not provided.
     */
    private String normalSpeed;   //常用车速
    private String workHours;     //工作时长
    /**
     * Province and city are separate fields, and either may be "". Joining them for display, such
     * as province followed by city, is left to the caller.
     */
    private String province;      //省
    private String city;          //市

    public String getCarNumber() {
        return carNumber == null ? "" : carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarTypeString() {
        return carTypeString == null ? "" : carTypeString;
    }

    public void setCarTypeString(String carTypeString) {
        this.carTypeString = carTypeString;
    }

    public String getGoodsCategory() {
        return goodsCategory == null ? "" : goodsCategory;
    }

    public void setGoodsCategory(String goodsCategory) {
        this.goodsCategory = goodsCategory;
    }

    public String getRunRoad() {
        return runRoad == null ? "" : runRoad;
    }

    public void setRunRoad(String runRoad) {
        this.runRoad = runRoad;
    }

    public String getNormalSpeed() {
        return normalSpeed == null ? "" : normalSpeed;
    }

    public void setNormalSpeed(String normalSpeed) {
        this.normalSpeed = normalSpeed;
    }

    public String getWorkHours() {
        return workHours == null ? "" : workHours;
    }

    public void setWorkHours(String workHours) {
        this.workHours = workHours;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
