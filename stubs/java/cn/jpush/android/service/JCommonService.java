// Stand-in for the JPush SDK (cn.jpush.android), not served by the registry: a plain replacement
// written from the app's callers. There is no push server here; the SDK's service base, which
// the app extends with an empty Service. Nothing binds to it here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
