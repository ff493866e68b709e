/*
 * Groups what the points home screen shows from one reply: the user's account, the points history
 * and the gifts that can be redeemed.
 */
package com.valvirel.point.bean.integral;

import com.valvirel.point.model.entity.sys.Account;
import com.valvirel.point.ui.integralMall.bean.Gift;

import java.util.ArrayList;

/**
 * 我的积分首页：账户、积分明细与积分商品
 */
public class MyIntegralHome {
    private Account userAccount;//账户信息
    /**
     * Both lists stay null when the reply leaves them out, and the getters return the stored list
     * itself, not a copy.
     */
    private ArrayList<IntegralInfoBean> pointList;//积分明细
    private ArrayList<Gift> giftList;//积分商品

    public Account getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(Account userAccount) {
        this.userAccount = userAccount;
    }

    public ArrayList<IntegralInfoBean> getPointList() {
        return pointList;
    }

    public void setPointList(ArrayList<IntegralInfoBean> pointList) {
        this.pointList = pointList;
    }

    public ArrayList<Gift> getGiftList() {
        return giftList;
    }

    public void setGiftList(ArrayList<Gift> giftList) {
        this.giftList = giftList;
    }
}
