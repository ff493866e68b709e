/*
 * One brand in the showcase, with its name and picture list. Equality and hashing depend on the
 * name alone, so list contains and remove find brands by name.
 */
package com.valvirel.point.ui.microservice.subscription.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌展示 品牌数据
 * 同名即同一品牌（品牌列表用 contains 判断重复添加）
 */
public class ManageBrandBean implements Serializable {

    private String name;//品牌名称
    private List<BrandImageInfoBean> brandImageInfoList;//品牌图片列表

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BrandImageInfoBean> getBrandImageInfoList() {
        // May return null, because no empty list is substituted here.
        return brandImageInfoList;
    }

    public void setBrandImageInfoList(List<BrandImageInfoBean> brandImageInfoList) {
        this.brandImageInfoList = brandImageInfoList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ManageBrandBean)) {
            return false;
        }
        // Both sides go through getName, so a null name is equal to "" and two unnamed brands
        // count as one.
        return getName().equals(((ManageBrandBean) o).getName());
    }

    @Override
    public int hashCode() {
        // Uses the same name value as equals, which keeps HashSet and HashMap lookups in line with
        // contains.
        return getName().hashCode();
    }
}
