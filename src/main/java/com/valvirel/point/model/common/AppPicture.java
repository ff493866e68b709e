/*
 * Holds a picture record's path, target, title and type as strings, on top of whatever BaseEntity
 * carries. Every getter turns a null field into an empty string, so callers can use the values
 * without null checks.
 */
package com.valvirel.point.model.common;

public class AppPicture extends BaseEntity{
    private String path;
    private String target;
    private String title;
    private String type;

    public String getPath() {
        return path == null?"":path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTarget() {
        return target == null?"":target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTitle() {
        return title == null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type == null?"":type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
