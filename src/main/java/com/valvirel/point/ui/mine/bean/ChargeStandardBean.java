/*
 * Groups a day list and a night list of point services with a User for one charge standard. Its
 * getters return the fields as stored, so any of the three may be null when unset.
 */
package com.valvirel.point.ui.mine.bean;

import com.valvirel.point.model.entity.sys.User;

import java.util.List;

public class ChargeStandardBean {

    private List<PointServiceBean> dayPointServiceList;
    private List<PointServiceBean> nightPointServiceList;
    private User user;

    public List<PointServiceBean> getDayPointServiceList() {
        return dayPointServiceList;
    }

    public void setDayPointServiceList(List<PointServiceBean> dayPointServiceList) {
        this.dayPointServiceList = dayPointServiceList;
    }

    public List<PointServiceBean> getNightPointServiceList() {
        return nightPointServiceList;
    }

    public void setNightPointServiceList(List<PointServiceBean> nightPointServiceList) {
        this.nightPointServiceList = nightPointServiceList;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
