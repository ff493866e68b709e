// Stand-in for the Aliyun phone-number auth SDK (com.mobile.auth.gatewayauth), not served by the
// registry: a plain replacement written from the app's callers. Each result is a JSON object
// with "code" and "msg" (and "token" on success).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
