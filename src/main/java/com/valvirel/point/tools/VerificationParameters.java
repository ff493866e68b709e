/*
 * Checks input strings against fixed regular expressions, through one lazily created shared
 * instance.
 */
package com.valvirel.point.tools;

import java.util.regex.Pattern;

/**
 * 参数校验
 */
public class VerificationParameters {

    private static VerificationParameters instance;

    private VerificationParameters() {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static VerificationParameters getInstance() {
        if (instance == null) {
            synchronized (VerificationParameters.class) {
                if (instance == null) {
                    instance = new VerificationParameters();
                }
            }
        }
        return instance;
    }

    /**
     * 手机号：1 开头的 11 位数字
     */
    public boolean isPhone(String phone) {
        // The second digit must be 3 to 9: "13812345678" passes, but "12812345678" fails.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * 是否全部为数字（空串不算）
     */
    public boolean allNumber(String str) {
        // "" fails because \d+ needs at least one digit.
        return str != null && Pattern.matches("^\\d+$", str);
    }
}
