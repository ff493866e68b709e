/*
 * Wraps the single article of a pushed-article detail response; getWeixinArticle returns null when
 * no article was set.
 */
package com.valvirel.point.ui.microservice.information.bean;

/**
 * 推送文章数据详情返回数据
 */
public class MassMessageDetailData {

    private WeixinArticle weixinArticle;//文章

    public WeixinArticle getWeixinArticle() {
        return weixinArticle;
    }

    public void setWeixinArticle(WeixinArticle weixinArticle) {
        this.weixinArticle = weixinArticle;
    }
}
