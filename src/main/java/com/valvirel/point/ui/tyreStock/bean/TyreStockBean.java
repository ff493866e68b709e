/*
 * Carries one tyre's stock record: identity, brand and spec, delivery and collection details,
 * store, driver, points and confirmation state. Every String getter returns "" when its field is
 * null. Every BigDecimal getter returns a new zero when null, or the value with trailing zeros
 * stripped, so callers of the getters never receive null. Implementing Serializable lets a whole
 * record go through Java serialization along with its nested BigDecimal values.
 */
package com.valvirel.point.ui.tyreStock.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class TyreStockBean implements Serializable {
    private String tireNumber;//轮胎编号
    private String brand;//轮胎品牌
    private String standard;//轮胎规格
    private String deliveryTime;//送货时间
    private String isget;//轮胎是否领用

    private String hierarchy;//营销层级
    private String type;//轮胎类型
    private String pattern;//轮胎花纹
    private String center;//轮胎所属战区经理

    private String serviceId;//门店id
    private String serviceName;//门店名称

    private String getTime;//轮胎领用时间
    private BigDecimal point;//送货积分

    private String driverName;
    private String driverMobile;
    private String serviceDeliveryTime;
    private BigDecimal serviceFirstPoints;
    private BigDecimal serviceSecondPoints;
    /**
     * Read as a flag: StockUnconfirmedAdapter treats only "1" as confirmed.
     */
    private String serviceConfirm;
    private String teamName;//班组
    private String carNumber;//车号
    private String createDate;//采集时间

    /**
     * Primitive int, so it reads 0 when never set and has no null case, unlike every other field.
     */
    private int count;//重新送货次数

    /**
     * Null maps to "" here as in every String getter, so an unset value and an empty one cannot be
     * told apart through the getters.
     */
    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Because null becomes "", records with no tire number all share the key "" and are selected
     * together in StockUnconfirmedAdapter.
     */
    public String getTireNumber() {
        return tireNumber == null ? "" : tireNumber;
    }

    public void setTireNumber(String tireNumber) {
        this.tireNumber = tireNumber;
    }

    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getStandard() {
        return standard == null ? "" : standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getDeliveryTime() {
        return deliveryTime == null ? "" : deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getIsget() {
        return isget == null ? "" : isget;
    }

    public void setIsget(String isget) {
        this.isget = isget;
    }

    public String getHierarchy() {
        return hierarchy == null ? "" : hierarchy;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPattern() {
        return pattern == null ? "" : pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getCenter() {
        return center == null ? "" : center;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public String getServiceId() {
        return serviceId == null ? "" : serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName == null ? "" : serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getGetTime() {
        return getTime == null ? "" : getTime;
    }

    public void setGetTime(String getTime) {
        this.getTime = getTime;
    }

    /**
     * stripTrailingZeros changes the scale, so 5.00 comes back as 5 and 100 as 1E+2, which
     * toString prints in exponent form; toPlainString gives "100". Null yields a zero of scale 0.
     */
    public BigDecimal getPoint() {
        return point == null ? new BigDecimal("0") : point.stripTrailingZeros();
    }

    public void setPoint(BigDecimal point) {
        this.point = point;
    }

    public String getDriverName() {
        return driverName == null ? "" : driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverMobile() {
        return driverMobile == null ? "" : driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public String getServiceDeliveryTime() {
        return serviceDeliveryTime == null ? "" : serviceDeliveryTime;
    }

    public void setServiceDeliveryTime(String serviceDeliveryTime) {
        this.serviceDeliveryTime = serviceDeliveryTime;
    }

    /**
     * Same null and scale handling as getPoint, so a stored 2.50 comes back as 2.5.
     */
    public BigDecimal getServiceFirstPoints() {
        return serviceFirstPoints == null ? new BigDecimal("0") : serviceFirstPoints.stripTrailingZeros();
    }

    public void setServiceFirstPoints(BigDecimal serviceFirstPoints) {
        this.serviceFirstPoints = serviceFirstPoints;
    }

    /**
     * Same null and scale handling as getPoint.
     */
    public BigDecimal getServiceSecondPoints() {
        return serviceSecondPoints == null ? new BigDecimal("0") : serviceSecondPoints.stripTrailingZeros();
    }

    public void setServiceSecondPoints(BigDecimal serviceSecondPoints) {
        this.serviceSecondPoints = serviceSecondPoints;
    }

    public String getServiceConfirm() {
        return serviceConfirm == null ? "" : serviceConfirm;
    }

    public void setServiceConfirm(String serviceConfirm) {
        this.serviceConfirm = serviceConfirm;
    }

    public String getTeamName() {
        return teamName == null ? "" : teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getCarNumber() {
        return carNumber == null ? "" : carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
