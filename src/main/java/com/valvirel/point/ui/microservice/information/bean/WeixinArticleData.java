/*
 * Adds the day's date, as a yyyy-MM-dd string, to the inherited article statistics, so one object
 * holds one day's figures.
 */
package com.valvirel.point.ui.microservice.information.bean;

/**
 * 文章某一天的统计数据
 */
public class WeixinArticleData extends ArticleStatisticsBean {

    private String refDate;//数据日期 yyyy-MM-dd

    public String getRefDate() {
        return refDate == null ? "" : refDate;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }
}
