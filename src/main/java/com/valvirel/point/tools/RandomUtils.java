/*
 * Builds strings of random decimal digits, one nextInt(10) call per position from a shared Random;
 * for example, length 4 could give "0371".
 */
package com.valvirel.point.tools;

import java.util.Random;

/**
 * 随机数工具类
 */
public class RandomUtils {

    private static final Random RANDOM = new Random();

    /**
     * 生成指定位数的随机数字串，每位0-9，可以0开头；length小于1时返回空串
     */
    public static String getRandomNumber(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }
}
