/*
 * Posts a transfer of a draw result. transfer appends "transfer" to the private draw base path and
 * sends the result id with a fixed device type through OKHttpRequest.RequestPost. getInstance
 * returns a lazily created shared instance, though the public constructor also allows separate
 * ones.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;

import java.util.HashMap;

public class OtherRequest {
    private static OtherRequest instance = null;

    public OtherRequest() {

    }

    public static OtherRequest getInstance() {
        if (instance == null) {
            synchronized (OtherRequest.class) {
                if (instance == null) {
                    instance = new OtherRequest();
                }
            }

        }
        return instance;
    }

    private final String drawUrl= "https://api.example/app/activity/draw/";

    public void transfer(Context context,
            String resultId,
            RequestResultListener resultListener) {
        String url = drawUrl + "transfer";
        HashMap<String, String> parameterMap = new HashMap<>();
        parameterMap.put("resultId", resultId);
        // deviceType is the constant string "1" on every call; no argument controls it.
        parameterMap.put("deviceType", "1");
        OKHttpRequest.RequestPost(context, url, "transfer", parameterMap, resultListener);
    }

}
