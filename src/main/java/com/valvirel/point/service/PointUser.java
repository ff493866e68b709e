/*
 * Gson target for the point-detail response, wrapping the point's User record.
 */
package com.valvirel.point.service;

import com.valvirel.point.model.entity.sys.User;

/**
 * 网点实体类
 */
public class PointUser {
    private User point;

    public User getPoint() {
        return point;
    }

    public void setPoint(User point) {
        this.point = point;
    }
}
