/*
 * Static typed wrappers around one private preferences file, "point_pref", which is opened from
 * the application instance on every call. Writes use apply(), so they reach memory at once and
 * disk asynchronously; reads return defValue when the key is missing.
 */
package com.valvirel.point.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvirel.point.BaseApplication;

/**
 * 全局 SharedPreferences（登录信息、定位等，见 Global）。Uses the application instance, so it
 * works only after BaseApplication.onCreate has run.
 */
public class SharePref {

    private static final String FILE_NAME = "point_pref";

    /**
     * The framework caches SharedPreferences by name, so opening the file on each call returns the
     * same instance.
     */
    private static SharedPreferences getSp() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void saveInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }
}
