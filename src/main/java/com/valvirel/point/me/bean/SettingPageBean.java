/*
 * Data behind the settings page: the user's account together with their community settings, stored
 * as plain fields with getters and setters.
 */
package com.valvirel.point.me.bean;

import com.valvirel.point.model.entity.sys.Account;
import com.valvirel.point.ui.community.bean.UserNewsBean;

/**
 * 设置页数据：账户及社区个人设置
 */
public class SettingPageBean {
    private Account userAccount;   //账户信息
    private UserNewsBean infoUser; //社区设置（定位、私信、评论）

    public Account getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(Account userAccount) {
        this.userAccount = userAccount;
    }

    public UserNewsBean getInfoUser() {
        return infoUser;
    }

    public void setInfoUser(UserNewsBean infoUser) {
        this.infoUser = infoUser;
    }
}
