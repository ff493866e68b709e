/*
 * Holds a resource collection theme's name, description and image address, on top of the id and
 * creation date from BaseEntity. Each getter returns an empty string in place of null, so an unset
 * field never reaches callers as null.
 */
package com.valvirel.point.me.resource.entity;

import com.valvirel.point.model.common.BaseEntity;

/**
 * 资源征集主题（分类）
 */
public class ResourceCategory extends BaseEntity {
    private String category; //主题名称
    private String content;  //主题说明
    private String imageUrl; //主题图片

    public String getCategory() {
        return category == null ? "" : category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
