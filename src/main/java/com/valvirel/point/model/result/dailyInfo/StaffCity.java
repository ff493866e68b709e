/*
 * Pairs a city name with a selection flag, for example to mark which city in a list is chosen.
 */
package com.valvirel.point.model.result.dailyInfo;

public class StaffCity {
    private String staffCity;
    /**
     * This defaults to false, including when the one-argument constructor is used.
     */
    private boolean isSelected;

    public StaffCity() {
    }

    public StaffCity(String staffCity) {
        this.staffCity = staffCity;
    }

    public String getStaffCity() {
        return staffCity;
    }

    public void setStaffCity(String staffCity) {
        this.staffCity = staffCity;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Following the bean naming for the boolean isSelected field, the setter is setSelected and
     * the getter is isSelected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
