/*
 * Wraps a shipment's tracking steps. getExpressionList returns the stored list, null until set, in
 * the order it was filled.
 */
package com.valvirel.point.ui.integralMall.bean;

import java.util.List;

public class LogisticsListBean {
    private List<LogisticsBean> expressionList;

    public List<LogisticsBean> getExpressionList() {
        return expressionList;
    }

    public void setExpressionList(List<LogisticsBean> expressionList) {
        this.expressionList = expressionList;
    }
}
