/*
 * Plain holder for one brand row: its name, two flags and a type string, with no logic beyond
 * getters and setters.
 */
package com.valvirel.point.dailyInfo.bean;

public class BrandBean {

    /**
     * 品牌名称
     */
    private String brandName;
    
    private boolean isNode;
    
    private boolean isSelected;

    /**
     * 品牌类型
     */
    private String type;

    /**
     * Leaves name and type null and both flags false.
     */
    public BrandBean() {
    }

    /**
     * Type stays null in every constructor; only setType sets it.
     */
    public BrandBean(String brandName, boolean isNode, boolean isSelected) {
        this.brandName = brandName;
        this.isNode = isNode;
        this.isSelected = isSelected;
    }

    /**
     * This form leaves isSelected false and type null.
     */
    public BrandBean(String brandName, boolean isNode) {
        this.brandName = brandName;
        this.isNode = isNode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public boolean isNode() {
        return isNode;
    }

    public void setNode(boolean node) {
        isNode = node;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
