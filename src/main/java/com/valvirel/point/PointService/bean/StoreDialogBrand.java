/*
 * Pairs a brand name with a selected flag, so a selection dialog can keep each brand's checked
 * state on the item itself and toggle it in place through setSelected.
 */
package com.valvirel.point.PointService.bean;

/**
 * 选择框中的品牌
 */
public class StoreDialogBrand {
    private String brand;//品牌名称
    private boolean selected;//是否选中

    public StoreDialogBrand(String brand, boolean selected) {
        this.brand = brand;
        this.selected = selected;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
