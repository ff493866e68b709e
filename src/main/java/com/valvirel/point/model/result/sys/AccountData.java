/*
 * Holds a single Account, which getAccount returns unchanged and which is null when none was set.
 */
package com.valvirel.point.model.result.sys;

import com.valvirel.point.model.entity.sys.Account;

/**
 * 绑定/解绑账号后返回的账户
 */
public class AccountData {
    private Account account;

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }
}
