package com.valvirel.point.model.common;

import java.io.Serializable;

/**
 * Base of the server entities. Serializable, so the id survives when an entity such as User is
 * put in an Intent.
 */
public class BaseEntity implements Serializable {
    private String id;
    private String createDate;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
