/*
 * Groups special offers under one heading, either a date or a merchant with city and phone, and
 * carries selection state for the whole group.
 */
package com.valvirel.point.cheapTire.bean;

import java.util.List;

/**
 * 按日期（或商家）分组的特价胎
 */
public class SpecialOfferTemp {
    private String date;//日期
    private String name;//商家名称
    private String city;//城市
    private String mobile;//电话
    private List<SpecialOffer> specialOfferList;//该组的特价胎
    /**
     * choose and chooseNum are stored independently of each other and of specialOfferList. The
     * bean keeps none of them consistent, so a caller that updates one must update the others.
     */
    private boolean choose;//整组是否选中
    /**
     * An int that defaults to 0, kept separately from the list size.
     */
    private int chooseNum;//已选中的数量

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<SpecialOffer> getSpecialOfferList() {
        return specialOfferList;
    }

    public void setSpecialOfferList(List<SpecialOffer> specialOfferList) {
        this.specialOfferList = specialOfferList;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public int getChooseNum() {
        return chooseNum;
    }

    public void setChooseNum(int chooseNum) {
        this.chooseNum = chooseNum;
    }
}
