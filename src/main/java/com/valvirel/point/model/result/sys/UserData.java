/*
 * Wraps one User object; getUser returns null when none was set.
 */
package com.valvirel.point.model.result.sys;

import com.valvirel.point.model.entity.sys.User;

public class UserData {
    private User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
