/*
 * Describes one service line in an order: name, spec, unit price, quantity and total. Unlike the
 * strings, the BigDecimal prices are returned as stored and may be null. allPrice is stored
 * separately, and the class keeps no relation between it, price and count.
 */
package com.valvirel.point.ui.order.bean;

import java.math.BigDecimal;

/**
 * 订单中的一项服务。字符串为 null 时 getter 返回空串。
 */
public class OrderServiceBean {
    private String id;
    /**
     * Only "2" has a stated meaning; compare as text.
     */
    private String type;//2 自定义服务
    private String name;//服务名称
    private String standard;//规格
    private BigDecimal price;//单价
    /**
     * An empty value means the price is pending. Because null reads as "", an unset field also
     * reads as pending.
     */
    private String priceString;//单价（文字），空为待定
    /**
     * A primitive, so an unset count is 0.
     */
    private int count;//数量
    private BigDecimal allPrice;//总价

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStandard() {
        return standard == null ? "" : standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    /**
     * Returns null when unset; unlike PointServiceBean there is no zero default.
     */
    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getPriceString() {
        return priceString == null ? "" : priceString;
    }

    public void setPriceString(String priceString) {
        this.priceString = priceString;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public BigDecimal getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(BigDecimal allPrice) {
        this.allPrice = allPrice;
    }
}
