/*
 * Converts a string to pinyin by tokenizing it with HanziToPinyin3, appending each pinyin token's
 * target and every other token's source text unchanged.
 */
package com.valvirel.point.tools.city;

import java.util.ArrayList;

/**
 * 汉字转拼音
 * 获取字符串的拼音为的工具类
 */
public class PinYin {
    public static String getPinYin(String input) {
        ArrayList<HanziToPinyin3.Token> tokens = HanziToPinyin3.getInstance().get(input);
        StringBuilder sb = new StringBuilder();
        if (tokens != null && tokens.size() > 0) {
            for (HanziToPinyin3.Token token: tokens) {
                // type 2: 拼音
                if (HanziToPinyin3.Token.PINYIN == token.type) {
                    sb.append(token.target);
                } else {
                    sb.append(token.source);
                }
            }
        }
        // Lowercases the joined text, and a null or empty token list yields an empty string.
        return sb.toString().toLowerCase();
    }
}
