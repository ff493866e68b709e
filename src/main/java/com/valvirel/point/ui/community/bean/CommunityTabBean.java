/*
 * One community top tab: a value and its display label.
 */
package com.valvirel.point.ui.community.bean;

/**
 * 社区顶部标签：值和名称
 */
public class CommunityTabBean {
    private String value;   //标签值
    private String label;   //标签名称

    /**
     * Either argument may be null; the getters then return "".
     */
    public CommunityTabBean(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label == null ? "" : label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
