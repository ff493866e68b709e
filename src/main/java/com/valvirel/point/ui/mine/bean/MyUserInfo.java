/*
 * Groups what the "mine" page shows: the user, the account, the community follow and fan counts,
 * and the names of the available management tools. Unlike the profile beans, these getters return
 * the fields as stored with no defaults, so each may be null and must be checked by the caller.
 */
package com.valvirel.point.ui.mine.bean;

import com.valvirel.point.model.entity.sys.Account;
import com.valvirel.point.model.entity.sys.User;
import com.valvirel.point.ui.community.bean.UserNewsBean;

import java.util.List;

/**
 * "我的"页面数据：用户、账户、社区信息及经营管理工具
 */
public class MyUserInfo {
    private User user;                 //用户信息
    private Account account;           //账户信息
    private UserNewsBean infoUser;     //社区信息（关注、粉丝）
    /**
     * May be null or empty; no default list is created.
     */
    private List<String> functionList; //经营管理工具名称

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public UserNewsBean getInfoUser() {
        return infoUser;
    }

    public void setInfoUser(UserNewsBean infoUser) {
        this.infoUser = infoUser;
    }

    public List<String> getFunctionList() {
        return functionList;
    }

    public void setFunctionList(List<String> functionList) {
        this.functionList = functionList;
    }
}
