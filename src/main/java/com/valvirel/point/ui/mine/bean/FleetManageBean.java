/*
 * Wraps a list of MineUserBean entries; getUserList returns the stored list, or null if none was
 * set.
 */
package com.valvirel.point.ui.mine.bean;

import java.util.List;

public class FleetManageBean {

    private List<MineUserBean> userList;

    public List<MineUserBean> getUserList() {
        return userList;
    }

    public void setUserList(List<MineUserBean> userList) {
        this.userList = userList;
    }
}
