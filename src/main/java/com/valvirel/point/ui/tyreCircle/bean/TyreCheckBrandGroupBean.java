/*
 * Pairs one initials string with its TyreCheckBrandBean children; getInitials maps null to "",
 * while getChildList has no default.
 */
package com.valvirel.point.ui.tyreCircle.bean;

import java.util.List;

/**
 * 按首字母分组的轮胎品牌
 *
 */
public class TyreCheckBrandGroupBean {
    //字母
    private String initials;
    private List<TyreCheckBrandBean> childList;

    public String getInitials() {
        return initials == null ? "" : initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public List<TyreCheckBrandBean> getChildList() {
        // Null, not an empty list, when never set.
        return childList;
    }

    public void setChildList(List<TyreCheckBrandBean> childList) {
        this.childList = childList;
    }
}
