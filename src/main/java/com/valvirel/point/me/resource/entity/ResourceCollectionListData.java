/*
 * Holds the collection-request list returned under requireList.
 */
package com.valvirel.point.me.resource.entity;

import java.util.List;

/**
 * 资源征集列表
 */
public class ResourceCollectionListData {

    private List<ResourceCollection> requireList;

    public List<ResourceCollection> getRequireList() {
        return requireList;
    }

    public void setRequireList(List<ResourceCollection> requireList) {
        this.requireList = requireList;
    }
}
