/*
 * Carries the mall home page payload: the member's current points, banner pictures, gifts, recent
 * exchange records and gift categories. Unlike the item beans, each list getter returns the field
 * as it is. Any list can therefore be null when absent, and callers must check it before
 * iterating.
 */
package com.valvirel.point.ui.integralMall.bean;

import com.valvirel.point.model.common.AppPicture;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城首页数据
 */
public class GiftListBean {
    /**
     * Points are an int while Gift prices are floats, so comparing the two widens the int to
     * float.
     */
    private int currentPoints;//当前积分
    private List<AppPicture> appPictureList;//轮播图
    private ArrayList<Gift> giftList;//商品列表
    private List<ExchangeOrderBean> orderGiftList;//兑换记录
    /**
     * Keep the underscore name as it is. With name-based JSON mapping, renaming the field changes
     * the key it expects.
     */
    private List<IntegralCommodityType> prd_gift_type;//商品分类

    public int getCurrentPoints() {
        return currentPoints;
    }

    public void setCurrentPoints(int currentPoints) {
        this.currentPoints = currentPoints;
    }

    public List<AppPicture> getAppPictureList() {
        return appPictureList;
    }

    public void setAppPictureList(List<AppPicture> appPictureList) {
        this.appPictureList = appPictureList;
    }

    public ArrayList<Gift> getGiftList() {
        return giftList;
    }

    public void setGiftList(ArrayList<Gift> giftList) {
        this.giftList = giftList;
    }

    public List<ExchangeOrderBean> getOrderGiftList() {
        return orderGiftList;
    }

    public void setOrderGiftList(List<ExchangeOrderBean> orderGiftList) {
        this.orderGiftList = orderGiftList;
    }

    public List<IntegralCommodityType> getPrd_gift_type() {
        return prd_gift_type;
    }

    public void setPrd_gift_type(List<IntegralCommodityType> prd_gift_type) {
        this.prd_gift_type = prd_gift_type;
    }
}
