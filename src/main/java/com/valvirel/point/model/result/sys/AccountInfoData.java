/*
 * Wraps one Account object; the getter returns whatever was set, null included.
 */
package com.valvirel.point.model.result.sys;

import com.valvirel.point.model.entity.sys.Account;

/**
 * 账户信息
 */
public class AccountInfoData {
    private Account account;

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }
}
