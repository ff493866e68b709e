/*
 * Wraps the transaction list as tradeDetailList; unlike the item getters, this getter returns null
 * when unset.
 */
package com.valvirel.point.ui.account.bean;

import java.util.List;

public class TransactionRecordListBean {
    private List<TransactionRecordBean> tradeDetailList;

    public List<TransactionRecordBean> getTradeDetailList() {
        return tradeDetailList;
    }

    public void setTradeDetailList(List<TransactionRecordBean> tradeDetailList) {
        this.tradeDetailList = tradeDetailList;
    }
}
