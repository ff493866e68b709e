/*
 * Wraps the resourceList that ResourceLibraryListActivity reads after Gson parses a page of
 * uploads; a null list there is treated as an empty page, which ends paging.
 */
package com.valvirel.point.me.resource.entity;

import java.util.List;

/**
 * 我的资源
 */
public class ResourceLibraryListData {

    private List<ResourceLibrary> resourceList;

    public List<ResourceLibrary> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<ResourceLibrary> resourceList) {
        this.resourceList = resourceList;
    }
}
