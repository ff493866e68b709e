/*
 * One province, city or district entry whose name feeds the picker's display text; a null name
 * shows as an empty string.
 */
package com.valvirel.point.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 省/市/区 一项，用于地址三级选择器（GetAddressInfo）
 */
public class AddressBean implements IPickerViewData {
    private String name;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return getName();
    }
}
