/*
 * Holds a tyre brand name with its pinyin spelling. Both getters return "" for null.
 */
package com.valvirel.point.ui.other.bean;

/**
 * 轮胎品牌
 */
public class TyreBrandBean {
    private String brand;  //品牌名称
    private String pinyin; //品牌拼音，用于排序和分组

    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPinyin() {
        return pinyin == null ? "" : pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
