package com.valvirel.point.model.entity.sys;

import com.valvirel.point.model.common.BaseEntity;

import java.io.Serializable;

/**
 * 字典项：显示名 label 与取值 value
 */
public class Dict extends BaseEntity implements Serializable {
    private String label;
    private String value;

    public Dict(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
