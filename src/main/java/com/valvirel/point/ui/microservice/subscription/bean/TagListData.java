/*
 * Response holding the two groups of user tags, the default ones and the custom ones.
 */
package com.valvirel.point.ui.microservice.subscription.bean;

import java.util.ArrayList;

/**
 * 用户群体标签返回数据
 */
public class TagListData {

    private ArrayList<TagInfoBean> baseTagInfoList;//默认标签
    private ArrayList<TagInfoBean> otherTagInfoList;//自定义标签

    public ArrayList<TagInfoBean> getBaseTagInfoList() {
        // Declared as ArrayList of a Parcelable type, so it can be handed straight to
        // putParcelableArrayListExtra. It may be null.
        return baseTagInfoList;
    }

    public void setBaseTagInfoList(ArrayList<TagInfoBean> baseTagInfoList) {
        this.baseTagInfoList = baseTagInfoList;
    }

    public ArrayList<TagInfoBean> getOtherTagInfoList() {
        return otherTagInfoList;
    }

    public void setOtherTagInfoList(ArrayList<TagInfoBean> otherTagInfoList) {
        this.otherTagInfoList = otherTagInfoList;
    }
}
