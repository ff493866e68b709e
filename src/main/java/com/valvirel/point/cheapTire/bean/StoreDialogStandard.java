/*
 * A specification choice for a selection dialog: a name, an optional id and a selected flag.
 */
package com.valvirel.point.cheapTire.bean;

/**
 * 选择框中的规格
 */
public class StoreDialogStandard {
    private String id;
    private String standard;//规格名称
    private boolean selected;//是否选中

    /**
     * Leaves every field null or false, for callers that fill the fields through setters.
     */
    public StoreDialogStandard() {
    }

    public StoreDialogStandard(String standard) {
        this.standard = standard;
    }

    /**
     * The id stays null with either argument constructor and has to be set separately.
     */
    public StoreDialogStandard(String standard, boolean selected) {
        this.standard = standard;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
