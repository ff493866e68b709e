/*
 * Carries an outlet's member list; getUserList returns the list as stored, which may be null.
 */
package com.valvirel.point.ui.mine.bean;

import java.util.List;

/**
 * 网点管理的成员列表
 */
public class OutletsManageBean {
    private List<MineUserBean> userList;

    public List<MineUserBean> getUserList() {
        return userList;
    }

    public void setUserList(List<MineUserBean> userList) {
        this.userList = userList;
    }
}
