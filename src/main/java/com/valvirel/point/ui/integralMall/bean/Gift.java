/*
 * Describes one mall gift as listed in GiftListBean: name, images, type, point prices, detail text
 * and exchange rules. Prices and counts are primitives, so an absent value reads as 0, while an
 * absent string reads as "". Because it is Serializable, a whole Gift can be put into a Bundle or
 * an Intent extra.
 */
package com.valvirel.point.ui.integralMall.bean;

import java.io.Serializable;

/**
 * 积分商品。字符串为 null 时 getter 返回空串。
 */
public class Gift implements Serializable {
    private String id;
    private String name;//商品名称
    /**
     * All image paths share one string, so split it with split("\\|"). split takes a regex, and a
     * bare "|" would split between every character. For example, "a.jpg|b.jpg" gives two paths.
     */
    private String image;//图片，多张以 | 分隔
    private String type;//类型：2 话费，3 虚拟商品
    /**
     * A float holds whole numbers exactly only up to 16,777,216, so larger values of price and
     * oldPrice are rounded to the nearest representable float.
     */
    private float price;//兑换积分
    private float oldPrice;//原价积分
    private float cardNum;//话费面额
    private int count;//已兑数量
    private String content;//商品详情
    private String description;//兑换规则
    private String validDate;//有效期
    private String activityEndDate;//特价截止日期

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

    /**
     * Compare the type as a string against the codes in the field comment. A null type reads as
     * "", which matches neither "2" nor "3".
     */
    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(float oldPrice) {
        this.oldPrice = oldPrice;
    }

    public float getCardNum() {
        return cardNum;
    }

    public void setCardNum(float cardNum) {
        this.cardNum = cardNum;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValidDate() {
        return validDate == null ? "" : validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getActivityEndDate() {
        return activityEndDate == null ? "" : activityEndDate;
    }

    public void setActivityEndDate(String activityEndDate) {
        this.activityEndDate = activityEndDate;
    }
}
