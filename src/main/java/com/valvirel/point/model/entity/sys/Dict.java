/*
 * Pairs a shown label with a stored value. getPickerViewText hands the label to the picker, so the
 * value of a chosen item is read from the same object afterwards.
 */
package com.valvirel.point.model.entity.sys;

import com.contrarywind.interfaces.IPickerViewData;
import com.valvirel.point.model.common.BaseEntity;

import java.io.Serializable;

/**
 * 字典项：显示名 label 与取值 value；选择器（OptionsPickerView）中显示 label
 */
public class Dict extends BaseEntity implements Serializable, IPickerViewData {
    private String label;
    private String value;

    /**
     * Sets both fields at once; the class has no constructor without arguments.
     */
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

    @Override
    public String getPickerViewText() {
        return label;
    }
}
