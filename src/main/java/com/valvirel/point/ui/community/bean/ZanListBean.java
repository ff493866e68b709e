/*
 * Wraps a list of like records under a single support-list field.
 */
package com.valvirel.point.ui.community.bean;

import java.util.ArrayList;

public class ZanListBean {
    private ArrayList<ZanBean> supportList;

    /**
     * Returns null, not an empty list, if the list was never set.
     */
    public ArrayList<ZanBean> getSupportList() {
        return supportList;
    }

    public void setSupportList(ArrayList<ZanBean> supportList) {
        this.supportList = supportList;
    }
}
