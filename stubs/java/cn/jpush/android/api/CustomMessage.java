// Stand-in for the JPush SDK (cn.jpush.android), not served by the registry: a plain replacement
// written from the app's callers. There is no push server here; a custom (pass-through)
// message arrives as a broadcast to the app's JPushMessageReceiver.
package cn.jpush.android.api;

public class CustomMessage {

    /** The message's extras, as JSON. */
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{extra='" + extra + "'}";
    }
}
