/*
 * Plain data holder for one item submitted when publishing a special tire offer. Every field is a
 * String with a getter and setter and no checks. Times, depth, count and price therefore arrive as
 * text, and any parsing or validation happens where the item is built or read.
 */
package com.valvirel.point.cheapTire.bean;

/**
 * 发布特价胎时提交的一项
 */
public class BeanSaveItem {
    /**
     * Kept as text in whatever format the caller supplies. The bean neither parses it nor compares
     * it with endTime.
     */
    private String startTime;//开始时间
    private String endTime;//结束时间
    private String brandName;//品牌
    private String standardName;//花纹
    private String level;//级别
    /**
     * Depth, count and price are strings too, so an empty or non-numeric value is stored
     * unchanged.
     */
    private String deep;//深度
    private String allCount;//数量
    private String price;//价格
    private String remarks;//备注
    /**
     * The reason and its description are separate fields, as are the sales option and its
     * description, and each is set on its own.
     */
    private String specialReason;//特殊原因
    private String specialDesc;//特殊说明
    private String salesOption;//销售要求
    private String salesDesc;//销售说明
    /**
     * Holds whatever string the caller sets for the picture. The bean neither loads nor checks it.
     */
    private String photo;//图片

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDeep() {
        return deep;
    }

    public void setDeep(String deep) {
        this.deep = deep;
    }

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSpecialReason() {
        return specialReason;
    }

    public void setSpecialReason(String specialReason) {
        this.specialReason = specialReason;
    }

    public String getSpecialDesc() {
        return specialDesc;
    }

    public void setSpecialDesc(String specialDesc) {
        this.specialDesc = specialDesc;
    }

    public String getSalesOption() {
        return salesOption;
    }

    public void setSalesOption(String salesOption) {
        this.salesOption = salesOption;
    }

    public String getSalesDesc() {
        return salesDesc;
    }

    public void setSalesDesc(String salesDesc) {
        this.salesDesc = salesDesc;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
