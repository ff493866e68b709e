// Stand-in for Tencent Bugly (com.tencent.bugly:crashreport), the crash-report service: a plain
// replacement written from the app's callers. The service is not rebuilt here and nothing is sent
// to any server: initialising keeps the app id, version and channel the app gives, and reports
// nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

import com.tencent.bugly.BuglyStrategy;

public class CrashReport {

    private static String appId;
    private static boolean debug;
    private static UserStrategy strategy;
    private static String appVersion;
    private static String appChannel;

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        CrashReport.appId = appId;
        CrashReport.debug = isDebug;
        CrashReport.strategy = strategy;
    }

    public static synchronized void setAppVersion(Context context, String version) {
        appVersion = version;
    }

    public static synchronized void setAppChannel(Context context, String channel) {
        appChannel = channel;
    }

    /** The app's settings for crash reporting. */
    public static class UserStrategy extends BuglyStrategy {

        public UserStrategy(Context context) {
        }
    }
}
