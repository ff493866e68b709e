/*
 * Groups GiveIntegralBrand entries under one initials string. getInitials returns "" for a missing
 * value, but getChildList returns the list as stored, so it is null until set.
 */
package com.valvirel.point.ui.microservice.business.bean;

import java.util.List;

public class GiveIntegralBrandGroup {

    private String initials;
    private List<GiveIntegralBrand> childList;

    public String getInitials() {
        return initials == null ? "" : initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public List<GiveIntegralBrand> getChildList() {
        return childList;
    }

    public void setChildList(List<GiveIntegralBrand> childList) {
        this.childList = childList;
    }

}
