/*
 * Builds the consent sentence for the agreements as a SpannableString. Its first and second 《…》
 * segments become blue, non-underlined click targets that call the listener's service agreement
 * and privacy policy methods. The span bounds come from getWhatCharacterPosition, which finds the
 * n-th occurrence of a bracket in the text. Callers use one lazily created shared instance
 * obtained through getInstance.
 */
package com.valvirel.point.ui.login.model;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class AgreementEntranceWordTool {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile AgreementEntranceWordTool instance;

    /**
     * 服务协议和隐私政策监听器
     */
    public interface ClickWordListen {
        /**
         * 跳转服务协议
         */
        void jumpServiceAgreement();

        /**
         * 跳转隐私政策
         */
        void jumpPrivacyPolicy();
    }

    public static AgreementEntranceWordTool getInstance() {
        if (instance == null) {
            synchronized (AgreementEntranceWordTool.class) {
                if (instance == null) {
                    instance = new AgreementEntranceWordTool();
                }
            }
        }
        return instance;
    }

    /**
     * 服务协议和隐私政策(可点击的变色文字)
     */
    public SpannableString distinguishDiscolorationDetail(ClickWordListen listen) {
        // The span bounds below depend on this text holding two bracket pairs in this order.
        // Changing the wording is fine as long as that holds.
        SpannableString spannableString = new SpannableString("勾选本提示前方按钮，即表明您已阅读并同意\n" +
                "《服务协议》以及《隐私政策》");

        ClickableSpan serviceAgreementSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Set after super, so this color and the removed underline override the default
                // link style.
                ds.setColor(Color.parseColor("#43A1EB"));
                ds.setUnderlineText(false);//去掉下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (listen != null) {
                    listen.jumpServiceAgreement();
                }
            }
        };
        // For this text, the first "《" is at index 21 (20 characters, then the newline at 20), and
        // the first "》" is at 26.
        int start1 = getInstance().getWhatCharacterPosition(spannableString.toString(), "《", 1);
        int end1 = getInstance().getWhatCharacterPosition(spannableString.toString(), "》", 1);
        // end1 + 1 because the span end is exclusive, so 21 to 27 covers "《服务协议》" including the
        // closing bracket. EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the span.
        spannableString.setSpan(serviceAgreementSpan, start1, end1 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#43A1EB"));
                ds.setUnderlineText(false);//去掉下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (listen != null) {
                    listen.jumpPrivacyPolicy();
                }
            }
        };
        // The second pair sits at 29 and 34, so the privacy span covers 29 to 35.
        int start2 = getInstance().getWhatCharacterPosition(spannableString.toString(), "《", 2);
        int end2 = getInstance().getWhatCharacterPosition(spannableString.toString(), "》", 2);
        spannableString.setSpan(privacyPolicySpan, start2, end2 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 用来计算指定符从字符串里找一共有多少个
     *
     * @param str       字符串
     * @param character 指定字符
     * @return 指定字符在字符串里有多少个
     */
    private int getCharacterNum(String str, String character) {
        // Counts by the drop in length after deleting every match. For example, "a,b,c" with ","
        // gives 5 - 3 = 2. The argument is a regular expression, so the result equals the count
        // only when each match is one literal character long.
        return str.length() - str.replaceAll(character, "").length();
    }

    /**
     * 用来查找指定字符所在字符串的位置
     *
     * @param str        字符串
     * @param character  指定字符
     * @param whichPlace 要查找的是第几个指定字符
     * @return 返回指定字符所在字符串的位置(可用来截取)
     */
    private int getWhatCharacterPosition(String str, String character, int whichPlace) {
        if (whichPlace == 1) {
            return str.indexOf(character);
        }
        int index = str.indexOf(character);
        // Each pass searches just past the previous hit. For "《" with whichPlace 2, the first hit
        // is 21 and the search from 22 finds 29.
        for (int i = 1; i < whichPlace; i++) {
            index = str.indexOf(character, index + 1);
        }
        return index;
    }
}
