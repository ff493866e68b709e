/*
 * Holds read, share and favorite figures for a pushed article, each as a number of people and a
 * number of times. WeixinArticle extends this class, so every article carries these six figures
 * next to its own fields. Because the fields are primitive ints, any figure that is never set
 * reads as 0 rather than null.
 */
package com.valvirel.point.ui.microservice.information.bean;

/**
 * 推送文章的阅读、分享、收藏统计（WeixinArticle 合计，WeixinArticleData 某一天）
 */
public class ArticleStatisticsBean {

    /**
     * People and times are separate counters; nothing in this class ties one to the other.
     */
    private int intPageReadUser;//阅读人数
    private int intPageReadCount;//阅读次数
    private int shareUser;//分享人数
    private int shareCount;//分享次数
    private int addToFavUser;//收藏人数
    private int addToFavCount;//收藏次数

    public int getIntPageReadUser() {
        return intPageReadUser;
    }

    public void setIntPageReadUser(int intPageReadUser) {
        this.intPageReadUser = intPageReadUser;
    }

    public int getIntPageReadCount() {
        return intPageReadCount;
    }

    public void setIntPageReadCount(int intPageReadCount) {
        this.intPageReadCount = intPageReadCount;
    }

    public int getShareUser() {
        return shareUser;
    }

    public void setShareUser(int shareUser) {
        this.shareUser = shareUser;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getAddToFavUser() {
        return addToFavUser;
    }

    public void setAddToFavUser(int addToFavUser) {
        this.addToFavUser = addToFavUser;
    }

    public int getAddToFavCount() {
        return addToFavCount;
    }

    public void setAddToFavCount(int addToFavCount) {
        this.addToFavCount = addToFavCount;
    }
}
