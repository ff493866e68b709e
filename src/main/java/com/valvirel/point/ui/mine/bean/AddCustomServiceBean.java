/*
 * One row entered when adding a custom charge item, with a category name and a price. Both read
 * back as "" when unset.
 */
package com.valvirel.point.ui.mine.bean;

/**
 * 添加自定义收费项目时录入的一行（分类、价格）
 */
public class AddCustomServiceBean {
    private String name;  //分类名称
    private String price; //价格

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        // The price stays as the entered text. It is not parsed or checked here, so "" means no
        // price given.
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
