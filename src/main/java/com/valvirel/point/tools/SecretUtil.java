package com.valvirel.point.tools;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名（appKey）
 */
public class SecretUtil {

    /**
     * appKey = SHA-1 hex of "k1=v1&k2=v2&...&token=<token>", with the parameters sorted by name.
     * An appKey entry already in params is left out, and a null value counts as "". The map is
     * only read.
     */
    public static String validateAppKey(Map<String, String> params, String token) {
        TreeMap<String, String> sorted = new TreeMap<>();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() == null || "appKey".equals(entry.getKey())) {
                    continue;
                }
                sorted.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        sb.append("token=").append(token == null ? "" : token);
        return Encodes.encodeHex(Digests.sha1(sb.toString().getBytes(Charset.forName("UTF-8"))));
    }
}
