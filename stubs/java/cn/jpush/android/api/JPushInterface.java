// Stand-in for the JPush SDK (cn.jpush.android), not served by the registry: a plain replacement
// written from the app's callers. There is no push server here: pushes reach the app as broadcasts
// with the actions and extras below, which JPushMessageReceiver turns into its callbacks.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

public class JPushInterface {

    /** A custom message; its extras JSON in EXTRA_EXTRA. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    /** A notification arrived; its extras JSON in EXTRA_EXTRA. */
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    /** The user opened a notification; its extras JSON in EXTRA_EXTRA. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** The user tapped a notification button; its action in EXTRA_NOTIFICATION_ACTION_EXTRA. */
    public static final String ACTION_NOTIFICATION_CLICK_ACTION = "cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION";
    /** The device got its registration id, in EXTRA_REGISTRATION_ID. */
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    /** The push connection went up or down, in EXTRA_CONNECTION_CHANGE. */
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";

    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ACTION_EXTRA = "cn.jpush.android.NOTIFIACATION_ACTION_EXTRA";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static final String TAG = "JPushInterface";

    /**
     * Reports that the notification msgId, delivered through the phone maker's push channel
     * whichPushSDK, was opened. With no push server here the report is only logged.
     */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        Log.i(TAG, "notification opened: msgId=" + msgId + ", channel=" + whichPushSDK);
    }

    /** Sets this device's alias; with no push server here the operation is only logged. */
    public static void setAlias(Context context, int sequence, String alias) {
        Log.i(TAG, "setAlias " + sequence + ": " + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.i(TAG, "deleteAlias " + sequence);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        Log.i(TAG, "setTags " + sequence + ": " + tags);
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        Log.i(TAG, "deleteTags " + sequence + ": " + tags);
    }
}
