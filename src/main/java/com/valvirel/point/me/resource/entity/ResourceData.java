/*
 * Carries two separate lists, collection requests and categories, with no link kept between them
 * here; either stays null if never set.
 */
package com.valvirel.point.me.resource.entity;

import java.util.List;

/**
 * 资源征集
 */
public class ResourceData {

    private List<ResourceCollection> requireList; //征集列表
    private List<ResourceCategory> typeList;   //征集主题

    public List<ResourceCategory> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<ResourceCategory> typeList) {
        this.typeList = typeList;
    }

    public List<ResourceCollection> getRequireList() {
        return requireList;
    }

    public void setRequireList(List<ResourceCollection> requireList) {
        this.requireList = requireList;
    }
}
