/*
 * Wraps a wallet response holding one AccountBean, which the getter returns as stored and may be
 * null.
 */
package com.valvirel.point.ui.account.bean;

/**
 * 我的钱包
 */
public class WalletBean {
    private AccountBean account;

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }
}
