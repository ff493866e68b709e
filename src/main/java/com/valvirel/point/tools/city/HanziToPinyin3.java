/*
 * Splits a string into ordered tokens and turns each Han character into unaccented upper-case
 * pinyin using ICU's Transliterator, held by one lazily created shared instance. get walks the
 * input one code point at a time. Characters below U+0100 collect into a run, which addLatinToken
 * flushes as one LATIN token whenever another character arrives and again at the end. A Han
 * character with a transliteration becomes a PINYIN token; any other character becomes its own
 * UNKNOWN token.
 */
package com.valvirel.point.tools.city;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 汉字转拼音：把字符串切成Token，每个汉字一个PINYIN Token（target为不带声调的大写拼音），
 * 连续的拉丁字符（含数字、空格、半角符号）合成一个LATIN Token，其他字符各为一个UNKNOWN Token
 */
public class HanziToPinyin3 {

    private static HanziToPinyin3 sInstance;

    // 汉字转拉丁字母，再去掉声调
    private final Transliterator mTransliterator;

    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;
        public static final int UNKNOWN = 3;

        public int type;        // Token类型
        public String source;   // 原文
        public String target;   // PINYIN为拼音，其他类型与source相同

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    private HanziToPinyin3() {
        // "Han-Latin" gives accented pinyin, and the chained "Latin-ASCII" step strips the accents
        // to plain ASCII.
        mTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    public static synchronized HanziToPinyin3 getInstance() {
        if (sInstance == null) {
            sInstance = new HanziToPinyin3();
        }
        return sInstance;
    }

    /**
     * 按原文顺序返回Token，拼接各Token的source即为原文；input为空时返回空列表
     */
    public synchronized ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (input == null || input.length() == 0) {
            return tokens;
        }
        StringBuilder latin = new StringBuilder();
        int i = 0;
        while (i < input.length()) {
            // codePointAt plus charCount keep a character outside the BMP, stored as two chars,
            // together in one token.
            int codePoint = input.codePointAt(i);
            String character = new String(Character.toChars(codePoint));
            i += Character.charCount(codePoint);
            // Anything below 0x100 joins the current run, including accented Latin-1 letters such
            // as é. So "ab1 中c" gives LATIN "ab1 ", then one token for 中, then LATIN "c".
            if (codePoint < 0x100) {
                latin.append(character);
                continue;
            }
            addLatinToken(tokens, latin);
            if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
                String pinyin = mTransliterator.transliterate(character).trim();
                // 没有拼音的汉字原样保留
                if (pinyin.length() > 0 && !pinyin.equals(character)) {
                    tokens.add(new Token(Token.PINYIN, character, pinyin.toUpperCase(Locale.ROOT)));
                    continue;
                }
            }
            tokens.add(new Token(Token.UNKNOWN, character, character));
        }
        addLatinToken(tokens, latin);
        return tokens;
    }

    private void addLatinToken(ArrayList<Token> tokens, StringBuilder latin) {
        if (latin.length() > 0) {
            tokens.add(new Token(Token.LATIN, latin.toString(), latin.toString()));
            latin.setLength(0);
        }
    }
}
