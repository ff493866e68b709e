/*
 * Stores and reads values in the "share_data" preferences file, choosing the typed
 * SharedPreferences call from the runtime class of the value. put chooses by the value passed and
 * get by the default passed. Every call takes a Context, the instance holds no state, and writes
 * are applied asynchronously.
 */
package com.valvirel.point.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写：值的类型由传入的值（或默认值）决定
 */
public class SharePreferenceUtils {

    private static final String FILE_NAME = "share_data";
    private static SharePreferenceUtils instance;

    private SharePreferenceUtils() {
    }

    public static SharePreferenceUtils getInstance() {
        if (instance == null) {
            synchronized (SharePreferenceUtils.class) {
                if (instance == null) {
                    instance = new SharePreferenceUtils();
                }
            }
        }
        return instance;
    }

    private SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * String, Integer, Boolean, Float and Long are stored as such; any other object (null
     * included) as its String.valueOf.
     */
    public void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // A Double or any other type is stored as text, so 1.5d becomes "1.5" and a null
            // object becomes the string "null"; reading it back needs get with a non-typed
            // default.
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    /**
     * Reads key with the type of defaultObject and returns defaultObject when it is missing.
     */
    public Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        // The default's type must match how the key was written; reading a key stored as an
        // Integer with a String default throws ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // For a default of any other type, including null, a stored string is returned, otherwise
        // the default; for example put(key, 2.5) followed by get(key, null) returns "2.5". A key
        // holding a non-string value makes getString throw ClassCastException.
        return sp.contains(key) ? sp.getString(key, null) : defaultObject;
    }

    public void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }
}
