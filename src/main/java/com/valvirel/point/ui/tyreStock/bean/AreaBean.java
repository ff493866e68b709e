/*
 * A one-field bean holding an area name, read through getName and written through setName.
 */
package com.valvirel.point.ui.tyreStock.bean;

/**
 * 网点区域。字符串为 null 时 getter 返回空串。
 */
public class AreaBean {
    private String name;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
