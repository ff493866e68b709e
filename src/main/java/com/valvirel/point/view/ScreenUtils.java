/*
 * Static helpers that read the display's width and height in pixels from the context's resources.
 * The private constructor blocks instances.
 */
package com.valvirel.point.view;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具（弹窗定位用），单位 px
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
