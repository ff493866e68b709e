/*
 * Wraps one DynamicInfo post in info; getInfo returns null when unset, with no empty default.
 */
package com.valvirel.point.ui.tyreCircle.bean;

import com.valvirel.point.ui.community.bean.DynamicInfo;

/**
 * 轮胎动态收到的数据
 *
 */
public class TyreCheckDynamicBean {
    private DynamicInfo info;

    public DynamicInfo getInfo() {
        return info;
    }

    public void setInfo(DynamicInfo info) {
        this.info = info;
    }
}
