/*
 * Wraps a list of User under userList. The field stays null until it is set.
 */
package com.valvirel.point.me.bean;

import com.valvirel.point.model.entity.sys.User;

import java.util.List;

/**
 * 会员列表
 */
public class UserList {
    private List<User> userList;

    public List<User> getUserList() {
        return userList;
    }

    public void setUserList(List<User> userList) {
        this.userList = userList;
    }
}
