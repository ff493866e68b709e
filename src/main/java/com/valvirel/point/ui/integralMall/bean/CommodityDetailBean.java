/*
 * Detail of a points-mall item: the item itself, a list of card denominations stored as further
 * Gift entries, and the user's current points. The points balance is a float that defaults to 0
 * when absent, while the two object fields are null when unset.
 */
package com.valvirel.point.ui.integralMall.bean;

import java.util.ArrayList;

/**
 * 积分商品详情
 */
public class CommodityDetailBean {
    private Gift gift;//商品
    private ArrayList<Gift> cardList;//话费卡面额列表
    private float currentPoints;//当前积分

    public Gift getGift() {
        return gift;
    }

    public void setGift(Gift gift) {
        this.gift = gift;
    }

    public ArrayList<Gift> getCardList() {
        return cardList;
    }

    public void setCardList(ArrayList<Gift> cardList) {
        this.cardList = cardList;
    }

    public float getCurrentPoints() {
        return currentPoints;
    }

    public void setCurrentPoints(float currentPoints) {
        this.currentPoints = currentPoints;
    }
}
