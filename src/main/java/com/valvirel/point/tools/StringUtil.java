/*
 * Static helpers for null and emptiness checks, null-tolerant conversion of numbers to display
 * strings, edge trimming of a substring, and reading a whole InputStream as UTF-8 text. For
 * numbers, the "blank" overloads mean null or zero; for entities they mean null or a blank id.
 */
package com.valvirel.point.tools;

import com.valvirel.point.model.common.BaseEntity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;

/**
 * 字符串工具类
 */

public class StringUtil {
    private static final int BUFFER_SIZE = 1024;
    private static final String ENCODING_FORMAT = "UTF-8";

    /**
     * 判断一个字符串是否为空
     */
    public static boolean isEmpty(String string) {
        // Null counts as empty. trim() drops leading and trailing chars up to U+0020, so a string
        // of only spaces or control chars is empty too.
        return string == null || string.trim().length() == 0;
    }
    /**
     * 判断一个字符串是否为非空串
     */
    public static boolean isNotEmpty(String string) {
        return !isEmpty(string);
    }
    /**
     * 判断一个字符串里面是否都是空字符组成,如果非null且长度不为0且含有非空白字符,则返回false
     *
     * @see java.lang.Character#isWhitespace(char)
     */
    public static boolean isBlank(String string) {
        // Unlike isEmpty, whitespace here means Character.isWhitespace. That test misses some
        // chars trim() removes, such as U+0000, and covers some above U+0020.
        if (string == null) {
            return true;
        }
        int length = string.length();
        if (length == 0) {
            // 字符长度为0
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(string.charAt(i))) {
                // 非空白字符存在
                return false;
            }
        }
        return true;
    }

    /**
     * 判断字符串是否为非空串。
     */
    public static boolean isNotBlank(String string) {
        return !isBlank(string);
    }

    /**
     * 将输入流转为字符串
     */
    public static String inputStreamToString(InputStream inputStream)
            throws Exception {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[BUFFER_SIZE];
        int length;
        // Bytes are gathered in 1024-byte reads and decoded only once at the end, so a UTF-8
        // character split across two reads is still decoded whole. The stream is closed after the
        // last read.
        while ((length = inputStream.read(buffer, 0, buffer.length)) != -1) {
            outputStream.write(buffer, 0, length);
        }
        inputStream.close();
        byte[] data = outputStream.toByteArray();
        return new String(data, ENCODING_FORMAT);
    }

    public static String valueOf(Integer val){
        return val == null ? "" : String.valueOf(val);
    }

    public static String valueOf(Float val){
        return val == null ? "" : String.valueOf(val);
    }

    public static String valueOf(Double val){
        return val == null ? "" : String.valueOf(val);
    }

    public static String valueOf(BigDecimal val){
        // Null gives "0", not "". Only a trailing ".00" is removed, so 12.00 becomes "12" while
        // 12.50 and 12.0 stay as they are.
        return val == null ? "0" : String.valueOf(val).replaceAll("\\.00$","");
    }

    public static String trim(String full, String target){
        if(isNotBlank(full)) {
            // At most one copy of target is removed from the start and one from the end, e.g.
            // trim(",a,", ",") gives "a". A blank full is returned unchanged.
            if (full.indexOf(target) == 0) {
                full = full.substring(target.length());
            }
            if (isNotBlank(full) && full.endsWith(target)) {
                full = full.substring(0, full.length() - target.length());
            }
        }
        return full;
    }

    public static boolean isBlank(Integer val){
        return val == null || val == 0;
    }

    public static boolean isNotBlank(Integer val){
        return isBlank(val) ? false : true;
    }

    public static boolean isBlank(BigDecimal val){
        // compareTo ignores scale, so 0.00 counts as blank just like 0.
        return val == null || val.compareTo(new BigDecimal(0)) == 0;
    }

    public static boolean isNotBlank(BigDecimal val){
        return isBlank(val) ? false : true;
    }

    public static boolean isBlank(BaseEntity val){
        return val == null || isBlank(val.getId());
    }

    public static boolean isNotBlank(BaseEntity val){
        return isBlank(val) ? false : true;
    }

    public static String valueOf(String val){
        return val == null ? "" : val;
    }
}
