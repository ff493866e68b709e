/*
 * Holds one gift category: a display label plus the value to filter by.
 */
package com.valvirel.point.ui.integralMall.bean;

/**
 * 积分商品分类。字符串为 null 时 getter 返回空串。
 */
public class IntegralCommodityType {
    private String label;//分类名称
    private String value;//分类值，"全部" 为空

    public String getLabel() {
        return label == null ? "" : label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The "all" category has an empty value, so "" here means either "all" or a value that was
     * never set. The two cases cannot be told apart.
     */
    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
