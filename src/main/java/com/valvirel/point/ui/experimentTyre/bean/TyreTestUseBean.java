/*
 * Holds one tyre's inspection record: identifiers, descriptive text, a log count, mileage and
 * tread-depth readings, media references and cover image size. No getter returns null. Each String
 * getter substitutes "" for a null field, and each BigDecimal getter substitutes a new zero. A
 * non-null BigDecimal is returned with trailing zeros stripped, so a stored 12.500 reads as 12.5.
 * Setters store the value unchanged, so a field itself can still be null after a setter or
 * deserialization, and only the getters hide that.
 */
package com.valvirel.point.ui.experimentTyre.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 检测数据
 */
public class TyreTestUseBean implements Serializable {

    private String id;//ID
    private String createDate;//创建时间
    private String tireNumber;//轮胎编号
    private String wheelPosition; //轮胎位置
    private String tireStandard; //轮胎标准
    private String tirePattern; //轮胎花纹
    private String wheelType; //轮胎类型
    private int dataTimes;//日志数量
    private BigDecimal mileageStart;//检测起始里程
    private BigDecimal mileageEnd;//检测截至里程
    private BigDecimal patternDepthStart;//检测起始花纹深度
    private BigDecimal patternDepthEnd;//检测截至花纹深度
    private String tireStatus; //轮胎状态
    private String images; //图片
    private String video; //视频
    /**
     * Read through getCover, which turns a null into "", the same way as the other string fields.
     */
    private String cover;
    /**
     * The cover width and height are primitives, so they read as 0 when never set; callers cannot
     * tell "unknown" from a real zero.
     */
    private int coverWidth;
    private int coverHeight;
    /**
     * Handled like the other BigDecimal readings: null becomes zero and trailing zeros are
     * stripped in the getter.
     */
    private BigDecimal wearMileage;
    private String reviewStatus;//审核状态
    private String carType;//车型

    public String getId() {
        // Returning "" instead of null lets callers concatenate or compare without null checks,
        // but it also makes a missing id look the same as an empty one.
        return id == null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate == null?"":createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getTireNumber() {
        return tireNumber == null?"":tireNumber;
    }

    public void setTireNumber(String tireNumber) {
        this.tireNumber = tireNumber;
    }

    public String getWheelPosition() {
        return wheelPosition == null?"":wheelPosition;
    }

    public void setWheelPosition(String wheelPosition) {
        this.wheelPosition = wheelPosition;
    }

    public String getTireStandard() {
        return tireStandard == null?"":tireStandard;
    }

    public void setTireStandard(String tireStandard) {
        this.tireStandard = tireStandard;
    }

    public String getTirePattern() {
        return tirePattern == null?"":tirePattern;
    }

    public void setTirePattern(String tirePattern) {
        this.tirePattern = tirePattern;
    }

    public String getWheelType() {
        return wheelType == null?"":wheelType;
    }

    public void setWheelType(String wheelType) {
        this.wheelType = wheelType;
    }

    public int getDataTimes() {
        return dataTimes;
    }

    public void setDataTimes(int dataTimes) {
        this.dataTimes = dataTimes;
    }

    public BigDecimal getMileageStart() {
        // stripTrailingZeros can switch to exponent form: a stored 100 becomes 1E+2, and its
        // toString prints "1E+2". Use toPlainString when showing the value. A null field gives a
        // new BigDecimal zero on each call.
        return mileageStart == null?new BigDecimal("0"):mileageStart.stripTrailingZeros();
    }

    public void setMileageStart(BigDecimal mileageStart) {
        this.mileageStart = mileageStart;
    }

    public BigDecimal getMileageEnd() {
        // Same rule as getMileageStart: null becomes zero, otherwise trailing zeros are stripped,
        // so 2000.0 comes back as 2E+3.
        return mileageEnd == null?new BigDecimal("0"):mileageEnd.stripTrailingZeros();
    }

    public void setMileageEnd(BigDecimal mileageEnd) {
        this.mileageEnd = mileageEnd;
    }

    public BigDecimal getPatternDepthStart() {
        // Tread depth follows the same rule: a stored 8.50 comes back as 8.5, and null comes back
        // as 0.
        return patternDepthStart == null?new BigDecimal("0"):patternDepthStart.stripTrailingZeros();
    }

    public void setPatternDepthStart(BigDecimal patternDepthStart) {
        this.patternDepthStart = patternDepthStart;
    }

    public BigDecimal getPatternDepthEnd() {
        return patternDepthEnd == null?new BigDecimal("0"):patternDepthEnd.stripTrailingZeros();
    }

    public void setPatternDepthEnd(BigDecimal patternDepthEnd) {
        this.patternDepthEnd = patternDepthEnd;
    }

    public String getTireStatus() {
        return tireStatus == null?"":tireStatus;
    }

    public void setTireStatus(String tireStatus) {
        this.tireStatus = tireStatus;
    }

    public String getImages() {
        return images == null?"":images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getVideo() {
        return video == null?"":video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public void setCoverWidth(int coverWidth) {
        this.coverWidth = coverWidth;
    }

    public int getCoverHeight() {
        return coverHeight;
    }

    public void setCoverHeight(int coverHeight) {
        this.coverHeight = coverHeight;
    }

    public String getCover() {
        return cover == null?"":cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public BigDecimal getWearMileage() {
        // Not derived here from the start and end mileage. It returns only the stored value,
        // normalized the same way as the other BigDecimal getters.
        return wearMileage == null?new BigDecimal("0"):wearMileage.stripTrailingZeros();
    }

    public void setWearMileage(BigDecimal wearMileage) {
        this.wearMileage = wearMileage;
    }

    public String getReviewStatus() {
        return reviewStatus == null?"":reviewStatus;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getCarType() {
        return carType == null?"":carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }
}
