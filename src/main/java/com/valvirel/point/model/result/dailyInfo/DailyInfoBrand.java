/*
 * A brand option made of a label to show and a value to send; both getters return null when unset.
 */
package com.valvirel.point.model.result.dailyInfo;

/**
 * 行情品牌
 */
public class DailyInfoBrand {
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
