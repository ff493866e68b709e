/*
 * Holds one transaction row; every getter returns "" or 0 in place of null, and the amount getters
 * strip trailing zeros.
 */
package com.valvirel.point.ui.account.bean;

import java.math.BigDecimal;

public class TransactionRecordBean {
    private String tradeId;
    private String dateString;
    private String title;
    private BigDecimal amount;
    private BigDecimal balance;
    /**
     * TransactionRecordAdapter also shows 0, 2 and 4 without a sign, and prints every other type
     * except 3 and 5 with a leading '+'.
     */
    private String type;// 3 = 待审核 5 = 提现失败

    public String getTradeId() {
        return tradeId == null ? "" : tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getDateString() {
        return dateString == null ? "" : dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BigDecimal getAmount() {
        return amount == null ? new BigDecimal("0") : amount.stripTrailingZeros();
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getBalance() {
        return balance == null ? new BigDecimal("0") : balance.stripTrailingZeros();
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
