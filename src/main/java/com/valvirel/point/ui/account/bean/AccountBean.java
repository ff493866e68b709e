/*
 * Holds an account's balance and income figures plus the linked WeChat and Alipay account details.
 * Every getter replaces null with a default, "" for strings and 0 for amounts, so none of them
 * returns null.
 */
package com.valvirel.point.ui.account.bean;

import java.math.BigDecimal;

public class AccountBean {
    private String id;
    private BigDecimal balance;//余额
    private BigDecimal monthlyIncome;//本月赚取
    private BigDecimal totalIncome;//总收益
    private String weixinNickname;//微信昵称
    private String weixinUnionId;
    private String weixinPaymentId;
    private String aliNickname;//支付宝昵称
    private String aliPaymentId;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BigDecimal getBalance() {
        // stripTrailingZeros drops extra scale, so a stored 10.00 comes back as 10 and 0.50 as
        // 0.5. A stored 100 comes back as 1E+2, which toPlainString still prints as 100. A missing
        // balance reads as 0.
        return balance == null ? new BigDecimal("0") : balance.stripTrailingZeros();
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getMonthlyIncome() {
        return monthlyIncome == null ? new BigDecimal("0") : monthlyIncome.stripTrailingZeros();
    }

    public void setMonthlyIncome(BigDecimal monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }

    public BigDecimal getTotalIncome() {
        return totalIncome == null ? new BigDecimal("0") : totalIncome.stripTrailingZeros();
    }

    public void setTotalIncome(BigDecimal totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getWeixinNickname() {
        // A missing nickname reads as an empty string, as do the other string fields.
        return weixinNickname == null ? "" : weixinNickname;
    }

    public void setWeixinNickname(String weixinNickname) {
        this.weixinNickname = weixinNickname;
    }

    public String getWeixinUnionId() {
        return weixinUnionId == null ? "" : weixinUnionId;
    }

    public void setWeixinUnionId(String weixinUnionId) {
        this.weixinUnionId = weixinUnionId;
    }

    public String getWeixinPaymentId() {
        return weixinPaymentId == null ? "" : weixinPaymentId;
    }

    public void setWeixinPaymentId(String weixinPaymentId) {
        this.weixinPaymentId = weixinPaymentId;
    }

    public String getAliNickname() {
        return aliNickname == null ? "" : aliNickname;
    }

    public void setAliNickname(String aliNickname) {
        this.aliNickname = aliNickname;
    }

    public String getAliPaymentId() {
        return aliPaymentId == null ? "" : aliPaymentId;
    }

    public void setAliPaymentId(String aliPaymentId) {
        this.aliPaymentId = aliPaymentId;
    }
}
