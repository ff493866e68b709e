/*
 * Wraps a list of BeanSaveItem entries, stored and returned by reference and null until set.
 */
package com.valvirel.point.cheapTire.bean;

import java.util.List;

/**
 * 编辑套餐参数
 */
public class BeanSaveJson {
    private List<BeanSaveItem> list;//参数项

    public List<BeanSaveItem> getList() {
        return list;
    }

    public void setList(List<BeanSaveItem> list) {
        this.list = list;
    }
}
