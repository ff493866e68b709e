/*
 * Holds one province, city or district name for a picker wheel, which shows that name as its text.
 */
package com.valvirel.point.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 省/市/区 一项，数据来自服务器的区域列表（NetworkAddressInfo）
 */
public class NetworkAddressBean implements IPickerViewData {
    private String name;

    public String getName() {
        // A missing name reads as "", so the picker never gets null.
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
