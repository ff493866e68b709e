/*
 * Holds one daily tyre market quote: brand, size, tread depth, price, city and date, together with
 * the viewer's vote, the up and down counts and the review status.
 */
package com.valvirel.point.bean.home;

import java.math.BigDecimal;

/**
 * 日行情信息。price 以 BigDecimal 保存，getPrice 以字符串给出，未报价（null）时为 "0"。
 */
public class DailyInfo {
    private String id;
    private String brand;//品牌
    private String standard;//规格
    private String deep;//花纹深度
    /**
     * There is no BigDecimal getter; the price is read back only as the string from getPrice.
     */
    private BigDecimal price;//价格
    private String city;//城市
    private String time;//日期
    /**
     * Nothing here ties type to upCount and downCount; a caller that changes the vote has to
     * adjust the matching count itself.
     */
    private String type;//点评状态：0 点赞，1 点踩，null 未点评
    /**
     * Both counts stay 0 when the reply leaves them out.
     */
    private int upCount;//点赞数
    private int downCount;//点踩数
    private String reviewStatus;//审核状态：0 待审核

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getDeep() {
        return deep;
    }

    public void setDeep(String deep) {
        this.deep = deep;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUpCount() {
        return upCount;
    }

    public void setUpCount(int upCount) {
        this.upCount = upCount;
    }

    public int getDownCount() {
        return downCount;
    }

    public void setDownCount(int downCount) {
        this.downCount = downCount;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getPrice() {
        // stripTrailingZeros and then toPlainString give plain text without trailing zeros or an
        // exponent: 120.50 becomes "120.5", and 120.00 becomes 1.2E+2 and then "120".
        return price == null ? "0" : price.stripTrailingZeros().toPlainString();
    }
}
