package com.valvirel.point.tools;

import android.util.Log;

import com.valvirel.point.BuildConfig;

/**
 * 日志工具：只在调试包中输出
 */
public class CMLog {

    private static final boolean SHOW_LOG = BuildConfig.DEBUG;

    public static void e(String tag, String msg) {
        if (SHOW_LOG) {
            // Log refuses a null message, and callers pass e.getMessage() which may be null.
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (SHOW_LOG) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
