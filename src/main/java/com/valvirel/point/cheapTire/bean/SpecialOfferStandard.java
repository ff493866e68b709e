/*
 * Serializable tire specification entry with an id, a name, a tire type and a selection flag.
 */
package com.valvirel.point.cheapTire.bean;

import java.io.Serializable;

/**
 * 特价胎规格
 */
public class SpecialOfferStandard implements Serializable {
    private String id;
    private String standard;//规格名称
    private String type;//轮胎类别
    /**
     * Defaults to false. It is plain state set by callers, not derived from the other fields.
     */
    private boolean selected;//是否选中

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
