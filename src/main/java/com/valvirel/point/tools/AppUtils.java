package com.valvirel.point.tools;

import android.content.Context;
import android.provider.Settings;

/**
 * 应用/设备信息
 */
public class AppUtils {

    /**
     * 设备标识（ANDROID_ID）。Never null, because it goes into request parameter maps.
     */
    public static String getDeviceId(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return deviceId == null ? "" : deviceId;
    }
}
