/*
 * Holds the withdrawable balance as text; getBalance gives "0" until a balance is set.
 */
package com.valvirel.point.model.result.home;

/**
 * 首页的账户余额
 */
public class UserAccount {
    private String balance;//可提现余额

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalance() {
        return balance == null ? "0" : balance;
    }
}
