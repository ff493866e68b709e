/*
 * Holds only the id of a special-price tyre publish record; it is Serializable so it can be put
 * into an Intent or Bundle.
 */
package com.valvirel.point.PointService.bean;

import java.io.Serializable;

/**
 * 特价胎的发布信息
 */
public class SpecialPublishInfo implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
