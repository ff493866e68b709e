package com.valvirel.point.tools;

/**
 * 防止重复点击
 */
public class ClickUtil {

    // 两次点击之间的最短间隔
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * Returns true when the click may go on, that is when at least MIN_CLICK_DELAY_TIME ms have
     * passed since the last accepted click; a quicker repeat returns false.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
            lastClickTime = curClickTime;
        }
        return flag;
    }
}
