/*
 * One picture in a brand showcase: its address, a description and its tags. Each getter returns ""
 * for a null field.
 */
package com.valvirel.point.ui.microservice.subscription.bean;

import java.io.Serializable;

/**
 * 品牌展示 单张图片信息（图片、描述、标签）
 */
public class BrandImageInfoBean implements Serializable {

    private String image;//图片地址，为空表示待添加
    private String desc;//描述
    /**
     * Tags are joined with the Chinese enumeration comma "、", not with ",".
     */
    private String tags;//标签，以、分隔

    public String getImage() {
        // Null and "" both come back as "", and both mean the image slot is still waiting to be
        // filled.
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTags() {
        return tags == null ? "" : tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
