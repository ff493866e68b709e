/*
 * Capitalizes the first letter of each word. Words are split by the given delimiter chars or, when
 * none are given, by whitespace.
 */
package com.valvirel.point.tools;

import android.text.TextUtils;

/**
 * 文字工具
 */

public class WordUtil {

    /**
     * 首字母大写
     * @param str
     * @return
     */
    public static String capitalize(final String str) {
        return capitalize(str, (char[]) null);
    }

    /**
     * 首字母大写
     * @param str
     * @param delimiters
     * @return
     */
    public static String capitalize(final String str, final char... delimiters) {
        // Null delimiters mean whitespace and give -1 here. An empty array gives 0 and returns str
        // unchanged, as does a null or empty str.
        final int delimLen = delimiters == null ? -1 : delimiters.length;
        if (TextUtils.isEmpty(str) || delimLen == 0) {
            return str;
        }
        final char[] buffer = str.toCharArray();
        boolean capitalizeNext = true;
        for (int i = 0; i < buffer.length; i++) {
            final char ch = buffer[i];
            if (isDelimiter(ch, delimiters)) {
                capitalizeNext = true;
            } else if (capitalizeNext) {
                // This uses title case, not upper case, and leaves other letters alone, so "hello
                // wORLD" becomes "Hello WORLD".
                buffer[i] = Character.toTitleCase(ch);
                capitalizeNext = false;
            }
        }
        return new String(buffer);
    }

    /**
     * 是否是分隔符
     * @param ch
     * @param delimiters
     * @return
     */
    private static boolean isDelimiter(final char ch, final char[] delimiters) {
        if (delimiters == null) {
            return Character.isWhitespace(ch);
        }
        for (final char delimiter : delimiters) {
            if (ch == delimiter) {
                return true;
            }
        }
        return false;
    }
}
