/*
 * A name/value pair used as one entry in a picker, whose displayed text is the name.
 */
package com.valvirel.point.ui.community.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class OrdinaryOptionsBean implements IPickerViewData {

    /**
     * name : 品牌
     * value : 1
     */

    private String name;
    private String value;

    public OrdinaryOptionsBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Supplies the picker's label; like getName it gives "" for a null name, so an entry with no
     * name shows as blank.
     */
    @Override
    public String getPickerViewText() {
        return name == null ? "" : name;
    }
}
