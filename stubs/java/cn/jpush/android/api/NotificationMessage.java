// Stand-in for the JPush SDK (cn.jpush.android), not served by the registry: a plain replacement
// written from the app's callers. There is no push server here; a notification arrives as a
// broadcast to the app's JPushMessageReceiver.
package cn.jpush.android.api;

public class NotificationMessage {

    /** The notification's extras, as JSON. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
