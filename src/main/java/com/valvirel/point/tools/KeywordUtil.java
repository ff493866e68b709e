/*
 * Marks every case-insensitive occurrence of a keyword in a text with a colour span.
 */
package com.valvirel.point.tools;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜索关键字高亮
 */
public class KeywordUtil {

    /**
     * 把 text 中所有的 keyword 标成 color 色
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text);
        if (keyword == null || keyword.length() == 0) {
            return s;
        }
        // Pattern.quote makes characters such as . or + match literally. For example, keyword "ab"
        // in "Abxab" colours positions 0 to 2 and 3 to 5.
        Matcher m = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE).matcher(s);
        while (m.find()) {
            s.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
