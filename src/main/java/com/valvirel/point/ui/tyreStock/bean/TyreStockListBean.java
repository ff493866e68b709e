/*
 * Holds a list of TyreStockBean records in one field, null until setList is called.
 */
package com.valvirel.point.ui.tyreStock.bean;

import java.util.List;

public class TyreStockListBean {
    private List<TyreStockBean> list;

    public List<TyreStockBean> getList() {
        return list;
    }

    public void setList(List<TyreStockBean> list) {
        this.list = list;
    }
}
