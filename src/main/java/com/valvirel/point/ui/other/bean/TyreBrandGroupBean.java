/*
 * Holds one initial letter and the tyre brands filed under it. getInitials returns "" for null,
 * while getChildList returns the list as stored, which may be null.
 */
package com.valvirel.point.ui.other.bean;

import java.util.List;

/**
 * 按首字母分组的轮胎品牌
 */
public class TyreBrandGroupBean {
    private String initials;               //首字母
    private List<TyreBrandBean> childList; //该字母下的品牌

    public String getInitials() {
        return initials == null ? "" : initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public List<TyreBrandBean> getChildList() {
        return childList;
    }

    public void setChildList(List<TyreBrandBean> childList) {
        this.childList = childList;
    }
}
