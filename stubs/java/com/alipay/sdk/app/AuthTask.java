// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk:alipaysdk-android): the app hands it the
// sign-in request its server made and blocks in authV2() for the answer. No Alipay app can be
// reached here, so the user stays not signed in (resultStatus "6001", cancelled) unless a test's
// own call of answerNextAuth has set another answer for the next sign-in.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    private static Map<String, String> next;

    public AuthTask(Activity activity) {
    }

    /** The answer of the next authV2(): resultStatus and the "key=value&..." result; one sign-in only. */
    public static synchronized void answerNextAuth(String resultStatus, String result) {
        next = new HashMap<>();
        next.put("resultStatus", resultStatus);
        next.put("result", result);
        next.put("memo", "");
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> answer;
        synchronized (AuthTask.class) {
            answer = next;
            next = null;
        }
        if (answer == null) {
            answer = new HashMap<>();
            answer.put("resultStatus", "6001");
            answer.put("memo", "用户中途取消");
            answer.put("result", "");
        }
        return answer;
    }
}
