/*
 * Holds a store's review counts for all, good, middle and bad reviews as four independent ints
 * that read 0 until set, with nothing here checking that the last three add up to the first.
 */
package com.valvirel.point.ui.tyreService.bean;

/**
 * 门店评价统计
 */
public class StoreEvaluateStatisticsBean {
    private int allCount;//全部
    private int goodCount;//好评
    private int middleCount;//中评
    private int badCount;//差评

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public int getMiddleCount() {
        return middleCount;
    }

    public void setMiddleCount(int middleCount) {
        this.middleCount = middleCount;
    }

    public int getBadCount() {
        return badCount;
    }

    public void setBadCount(int badCount) {
        this.badCount = badCount;
    }
}
