/*
 * Reads the status, memo and raw result out of the map from an authorization call. It then picks
 * result_code and auth_code out of the raw result's key=value pairs. Getters return null for
 * anything missing from the map or the result.
 */
package com.valvirel.point.model.result.sys;

import java.util.Map;

/**
 * 支付宝授权（AuthTask.authV2）的返回结果。
 * 返回的 Map 中 resultStatus 为状态码（9000 为成功），result 为 "key=value&key=value" 形式的授权结果，
 * 其中 result_code 为业务结果码（200 为授权成功），auth_code 为授权码。
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    /**
     * @param rawResult      authV2 返回的 Map
     * @param removeBrackets 为 true 时去掉取值两端的双引号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (result == null) {
            return;
        }
        // Pairs are split on "&" only. Keys other than result_code and auth_code are ignored, and
        // a repeated key keeps its last value.
        for (String pair : result.split("&")) {
            int index = pair.indexOf('=');
            if (index < 0) {
                continue;
            }
            // Splitting at the first "=" keeps any later "=" in the value, so "auth_code=a=b"
            // gives "a=b".
            String key = pair.substring(0, index);
            String value = pair.substring(index + 1);
            // The length check stops a lone quote, which both starts and ends with a quote, from
            // reaching substring(1, 0), which would throw. With the check, "\"200\"" becomes
            // "200".
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
