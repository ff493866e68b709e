/*
 * Small static helpers: null-or-empty checks for strings and collections, a mobile number check,
 * phone dialling, the app version name and a navigation bar check.
 */
package com.valvirel.point.tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.regex.Pattern;

/**
 * 通用工具
 */
public class GeneralUtils {

    /**
     * 客服中心电话（与“客服中心”弹窗里拨打的号码相同）
     */
    private static final String SERVICE_TEL = "4000000000";

    public static boolean isNullOrZeroLenght(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotNullOrZeroLenght(String str) {
        return !isNullOrZeroLenght(str);
    }

    public static boolean isNullOrZeroSize(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotNullOrZeroSize(Collection<?> collection) {
        return !isNullOrZeroSize(collection);
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * 是否为手机号：1 开头的 11 位数字
     */
    public static boolean isTel(String tel) {
        // The pattern needs 1, then a digit from 3 to 9, then nine more digits. So 13800000000
        // passes and 12000000000 fails.
        return tel != null && Pattern.matches("^1[3-9]\\d{9}$", tel);
    }

    /**
     * 拨打客服中心电话。Callers ask for CALL_PHONE first.
     */
    public static void callTel(Context context) {
        callTel(context, SERVICE_TEL);
    }

    /**
     * 直接拨打 tel
     */
    public static void callTel(Context context, String tel) {
        // ACTION_CALL dials at once without the dialer asking first, which needs CALL_PHONE.
        // NEW_TASK lets a context that is not an activity start it.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 版本名称，读不到时为 ""
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // A missing versionName becomes "", so callers never get null.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 是否有虚拟导航栏：系统配置 config_showNavigationBar，可被属性 qemu.hw.mainkeys 覆盖
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        // android.os.SystemProperties is not part of the public SDK, so it is reached by
        // reflection. Any failure leaves the resource value as the answer.
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // A value of "1" for qemu.hw.mainkeys means hardware keys and so no bar, and "0"
            // forces a bar. Any other value keeps the resource setting.
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasNavigationBar;
    }
}
