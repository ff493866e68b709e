/*
 * Holds current, expired and used point counts as Integer wrappers, which stay null when unset and
 * are returned without a fallback. Unboxing a null one into an int throws a NullPointerException,
 * unlike Account's int counter.
 */
package com.valvirel.point.model.entity.sys;

import com.valvirel.point.model.common.BaseEntity;

public class Points extends BaseEntity {
    private Integer currentPoints;
    private Integer expiredPoints;
    private Integer usedPoints;

    public Integer getCurrentPoints() {
        return currentPoints;
    }

    public void setCurrentPoints(Integer currentPoints) {
        this.currentPoints = currentPoints;
    }

    public Integer getExpiredPoints() {
        return expiredPoints;
    }

    public void setExpiredPoints(Integer expiredPoints) {
        this.expiredPoints = expiredPoints;
    }

    public Integer getUsedPoints() {
        return usedPoints;
    }

    public void setUsedPoints(Integer usedPoints) {
        this.usedPoints = usedPoints;
    }
}
