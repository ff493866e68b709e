/*
 * Holds a brand name and its pinyin. Both getters return "" in place of null, so a name shown or
 * compared in the brand adapter is never null.
 */
package com.valvirel.point.ui.microservice.business.bean;

public class GiveIntegralBrand {

    private String name;
    private String pinyin;

    public GiveIntegralBrand(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin == null ? "" : pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

}
