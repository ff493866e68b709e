/*
 * A size option made of a label to show and a value to send; getters return null when unset.
 */
package com.valvirel.point.model.result.dailyInfo;

/**
 * 行情规格
 */
public class DailyInfoStandard {
    private String label;
    private String value;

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
