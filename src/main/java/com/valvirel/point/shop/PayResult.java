package com.valvirel.point.shop;

import android.text.TextUtils;

/**
 * 支付宝支付结果。
 * PayTask.pay returns "resultStatus={9000};memo={...};result={...}" (in any order); each value is
 * what stands between its braces. resultStatus 9000 means paid, 8000/6004 still being confirmed.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        resultStatus = getValue(rawResult, "resultStatus");
        result = getValue(rawResult, "result");
        memo = getValue(rawResult, "memo");
    }

    /**
     * 取出 key={value} 中的 value；没有该项时为 null
     */
    private static String getValue(String rawResult, String key) {
        String prefix = key + "={";
        int start;
        if (rawResult.startsWith(prefix)) {
            start = 0;
        } else {
            start = rawResult.indexOf(";" + prefix);
            if (start < 0) {
                return null;
            }
            start += 1;
        }
        int valueStart = start + prefix.length();
        // The value (result is JSON) may hold braces of its own, so it ends at the "}" that closes
        // this part: the one before the next ";" part, or the last one.
        int end = rawResult.indexOf("};", valueStart);
        if (end < 0) {
            end = rawResult.lastIndexOf("}");
        }
        if (end < valueStart) {
            return null;
        }
        return rawResult.substring(valueStart, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
