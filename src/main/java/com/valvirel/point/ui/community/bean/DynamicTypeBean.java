/*
 * Name and value pair for a post category that the picker can list directly. The picker shows the
 * label through getPickerViewText, and the value is the category's own value. All three getters
 * give "" in place of null.
 */
package com.valvirel.point.ui.community.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 动态分类（名称、值）
 */
public class DynamicTypeBean implements IPickerViewData {
    private String label;   //分类名称
    private String value;   //分类值

    public String getLabel() {
        return label == null ? "" : label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * 选择器中显示分类名称
     */
    @Override
    public String getPickerViewText() {
        return label == null ? "" : label;
    }
}
