// Stand-in for the Aliyun phone-number auth SDK (com.mobile.auth.gatewayauth), not served by the
// registry: a plain replacement written from the app's callers. The carrier's one-tap check is not
// available here, so checkEnvAvailable() answers false (the app then uses the SMS code), no login
// page opens, and a token request fails through onTokenFailed.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;
    private AuthUIConfig authUIConfig;

    private PhoneNumberAuthHelper() {
    }

    /** The one helper, now reporting to listener. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    /** The app's SDK secret; there is no carrier service here to present it to. */
    public void setAuthSDKInfo(String secret) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    /** Whether this device can take its own number from the carrier: not here. */
    public boolean checkEnvAvailable() {
        return false;
    }

    /** Asks for a login token; with no carrier check available it fails at once. */
    public void getLoginToken(Context context, int timeout) {
        if (listener == null) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("code", "600011");
            result.put("msg", "phone-number auth is not available on this device");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onTokenFailed(result.toString());
    }

    /** Closes the login page; none is open here. */
    public void quitLoginPage() {
    }
}
