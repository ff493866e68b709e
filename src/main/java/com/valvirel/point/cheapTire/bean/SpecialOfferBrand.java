/*
 * Serializable holder of one brand name. The brand selection page reads getBrand from each entry.
 */
package com.valvirel.point.cheapTire.bean;

import java.io.Serializable;

/**
 * 特价胎品牌
 */
public class SpecialOfferBrand implements Serializable {
    private String brand;//品牌名称

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}
