/*
 * Pairs a name with an int image resources value, both set by the constructor. A null name reads
 * as an empty string, and the image value is returned unchanged.
 */
package com.valvirel.point.ui.mine.bean;

public class FunctionBean {

    private String name;
    private int imageResources;

    public FunctionBean(String name, int imageResources) {
        this.name = name;
        this.imageResources = imageResources;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageResources() {
        return imageResources;
    }

    public void setImageResources(int imageResources) {
        this.imageResources = imageResources;
    }
}
