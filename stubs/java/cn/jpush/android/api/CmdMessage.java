// Stand-in for the JPush SDK (cn.jpush.android), not served by the registry: a plain replacement
// written from the app's callers. There is no push server here; the result of an SDK command.
package cn.jpush.android.api;

public class CmdMessage {
}
