/*
 * Wraps a list of users. getUserList returns the list as set, so it is null rather than empty when
 * absent.
 */
package com.valvirel.point.model.result.sys;

import com.valvirel.point.model.entity.sys.User;

import java.util.List;

public class UserListData {
    private List<User> userList;

    public List<User> getUserList() {
        return userList;
    }

    public void setUserList(List<User> userList) {
        this.userList = userList;
    }
}
