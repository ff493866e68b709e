/*
 * Holds one collection request's detail together with an amount and a list of ResourceLibrary
 * rows, each behind a plain getter and setter.
 */
package com.valvirel.point.me.resource.entity;

import java.util.List;

/**
 * 资源征集-详情
 */
public class ResourceDetailData {

    /**
     * The amount is kept as text, so callers must parse it before any arithmetic.
     */
    private String amount;
    private ResourceCollection detail;
    private List<ResourceLibrary> resourceList;  //资源列表

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public ResourceCollection getDetail() {
        return detail;
    }

    public void setDetail(ResourceCollection detail) {
        this.detail = detail;
    }

    public List<ResourceLibrary> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<ResourceLibrary> resourceList) {
        this.resourceList = resourceList;
    }
}
