/*
 * Looks up the system's status_bar_height dimension by name in the android package; an identifier
 * of 0 means it was not found.
 */
package com.valvirel.point.tools;

import android.content.Context;

/**
 * 屏幕尺寸相关
 */
public class DisplayUtil {

    /**
     * 状态栏高度（px），读不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
