/*
 * Single-method callback through which a view passes an activities jump to its host.
 */
package com.valvirel.point.ui.community.model;

/**
 *    desc   : 活动跳转监听
 */
public interface ActivitiesJumpListen {
    void jumpActivities();
}
