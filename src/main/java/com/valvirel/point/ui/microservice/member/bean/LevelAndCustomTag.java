/*
 * Holds tags in two separate lists, base tags and other tags, exactly as they were set. Each
 * getter returns null if its list was never set, so callers must check before iterating.
 */
package com.valvirel.point.ui.microservice.member.bean;

import com.valvirel.point.ui.microservice.subscription.bean.TagInfoBean;

import java.util.List;

/**
 * 标签列表
 *
 */
public class LevelAndCustomTag {
    private List<TagInfoBean> baseTagInfoList;
    private List<TagInfoBean> otherTagInfoList;

    public List<TagInfoBean> getBaseTagInfoList() {
        return baseTagInfoList;
    }

    public void setBaseTagInfoList(List<TagInfoBean> baseTagInfoList) {
        this.baseTagInfoList = baseTagInfoList;
    }

    public List<TagInfoBean> getOtherTagInfoList() {
        return otherTagInfoList;
    }

    public void setOtherTagInfoList(List<TagInfoBean> otherTagInfoList) {
        this.otherTagInfoList = otherTagInfoList;
    }
}
