/*
 * Reports an error to a separate API host. saveError appends "errorDetail/saveError" to initUrl
 * and posts the content and errorObject strings through OKHttpRequest.RequestPost with tag
 * "saveError". It implements no interface, so callers reach it through getInstance.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;

import java.util.HashMap;

public class FeedBackErrorRequest {
    public static String initUrl = "https://api.example/app/error/";
    private static FeedBackErrorRequest instance = null;

    public static FeedBackErrorRequest getInstance() {
        if (instance == null) {
            synchronized (FeedBackErrorRequest.class) {
                if (instance == null) {
                    instance = new FeedBackErrorRequest();
                }
            }

        }
        return instance;
    }

    public void saveError( Context context,
              String content,
              String errorObject,
              RequestResultListener resultListener) {
        String url = initUrl + "errorDetail/saveError";
        HashMap<String, String> requestParamMap = new HashMap<>();
        // Both values go in unchecked, so null arguments become null map values.
        requestParamMap.put("content", content);
        requestParamMap.put("errorObject", errorObject);
        OKHttpRequest.RequestPost(context, url, "saveError", requestParamMap, resultListener);
    }

}
