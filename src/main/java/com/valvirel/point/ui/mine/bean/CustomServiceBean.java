/*
 * A named, serializable group of point services. The name reads as an empty string when null, but
 * the class list is returned as stored and may be null.
 */
package com.valvirel.point.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

public class CustomServiceBean implements Serializable {

    private String name;
    private List<PointServiceBean> classList;

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PointServiceBean> getClassList() {
        return classList;
    }

    public void setClassList(List<PointServiceBean> classList) {
        this.classList = classList;
    }
}
