/*
 * Wraps a single MineUserBean in the user field; getUser returns null when none was set.
 */
package com.valvirel.point.ui.mine.bean;

/**
 * 按id查询的用户资料
 */
public class MyUserInfoBean {
    private MineUserBean user;

    public MineUserBean getUser() {
        return user;
    }

    public void setUser(MineUserBean user) {
        this.user = user;
    }
}
