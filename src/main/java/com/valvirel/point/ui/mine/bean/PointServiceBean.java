/*
 * Describes one outlet charge item: default items use four prices and custom items use price5
 * alone. String getters map null to "" and price getters map null to zero, so form code can read
 * any field unchecked. Instances sort by name through compareTo, which relies on String.compareTo
 * and so orders by UTF-16 code units, not by pinyin or locale.
 */
package com.valvirel.point.ui.mine.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 网点收费项目（默认项目四档价格，自定义项目一个价格）
 *
 * 备注：默认收费项目按名称排序
 */
public class PointServiceBean implements Serializable, Comparable<PointServiceBean> {
    /**
     * An empty id marks an item not yet saved; because getId returns "" for null, an unset id and
     * an empty one read the same.
     */
    private String id;          //收费项目ID，新增的为空
    private String name;        //项目名称（自定义项目为分类名称）
    private String type;        //自定义项目的子分类
    private String timeType;    //时段，0-白天，1-夜晚
    /**
     * Compare with "1" or "0" as text; an unset value reads as "", which matches neither.
     */
    private String isBase;      //是否默认项目，"1"-默认，"0"-自定义
    private String description; //项目说明
    private BigDecimal price1;  //默认项目价格1
    private BigDecimal price2;  //默认项目价格2
    private BigDecimal price3;  //默认项目价格3
    private BigDecimal price4;  //默认项目价格4
    private BigDecimal price5;  //自定义项目价格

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

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTimeType() {
        return timeType == null ? "" : timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getIsBase() {
        return isBase == null ? "" : isBase;
    }

    public void setIsBase(String isBase) {
        this.isBase = isBase;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 价格未设置时为0
     */
    public BigDecimal getPrice1() {
        // Each call builds a new zero when the field is unset, so the result can go straight into
        // arithmetic. BigDecimal.equals also compares scale, so compare against zero with
        // compareTo.
        return price1 == null ? new BigDecimal("0") : price1;
    }

    public void setPrice1(BigDecimal price1) {
        this.price1 = price1;
    }

    public BigDecimal getPrice2() {
        return price2 == null ? new BigDecimal("0") : price2;
    }

    public void setPrice2(BigDecimal price2) {
        this.price2 = price2;
    }

    public BigDecimal getPrice3() {
        return price3 == null ? new BigDecimal("0") : price3;
    }

    public void setPrice3(BigDecimal price3) {
        this.price3 = price3;
    }

    public BigDecimal getPrice4() {
        return price4 == null ? new BigDecimal("0") : price4;
    }

    public void setPrice4(BigDecimal price4) {
        this.price4 = price4;
    }

    public BigDecimal getPrice5() {
        return price5 == null ? new BigDecimal("0") : price5;
    }

    public void setPrice5(BigDecimal price5) {
        this.price5 = price5;
    }

    @Override
    public int compareTo(PointServiceBean o) {
        // Compares through the getters, so a null name sorts as "" ahead of all others and neither
        // side throws. Equal names return 0, and Collections.sort, being stable, keeps such items
        // in their original order.
        return getName().compareTo(o.getName());
    }
}
