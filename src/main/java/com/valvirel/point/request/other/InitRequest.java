/*
 * Fetches startup data from the init base path. getPointList and getNewBootList post region and
 * location fields, and getUpdateMessage posts a type, each through OKHttpRequest.RequestPost with
 * the endpoint name as tag. Unlike the other request classes, the two interface methods replace
 * null with an empty string instead of omitting the key, so each of their keys is always present.
 * getInstance lazily creates the shared instance.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;

import java.util.HashMap;

public class InitRequest implements InitInterface {
    public static String initUrl = "https://service.example/app/sys/init/";
    private static InitRequest instance = null;

    public static InitRequest getInstance() {
        if (instance == null) {
            synchronized (InitRequest.class) {
                if (instance == null) {
                    instance = new InitRequest();
                }
            }

        }
        return instance;
    }

    @Override
    public void getPointList(Context context,
                              String province,
                              RequestResultListener resultListener) {
        String url = initUrl + "getPointList";
        HashMap<String, String> requestParamMap = new HashMap<>();
        // The province argument is posted under the key "city"; a null becomes "", so
        // getPointList(ctx, null, l) sends city="".
        requestParamMap.put("city", province==null?"":province);
        OKHttpRequest.RequestPost(context, url, "getPointList", requestParamMap, resultListener);
    }

    @Override
    public void getNewBootList(Context context,
                               String province,
                               String city,
                               String county,
                               String detail,
                               String lng, String lat,
                               RequestResultListener resultListener) {
        // The method is named getNewBootList, but the endpoint and tag are "getBootList".
        String url = initUrl + "getBootList";
        HashMap<String, String> requestParamMap = new HashMap<>();
        // Only null is replaced; a blank string such as " " is sent as given.
        requestParamMap.put("province", province==null?"":province);
        requestParamMap.put("city", city==null?"":city);
        requestParamMap.put("county", county==null?"":county);
        requestParamMap.put("detail", detail==null?"":detail);
        requestParamMap.put("lng", lng==null?"":lng);
        requestParamMap.put("lat", lat==null?"":lat);
        OKHttpRequest.RequestPost(context, url, "getBootList", requestParamMap, resultListener);
    }

    public void getUpdateMessage( Context context,String type,
                               RequestResultListener resultListener) {
        String url = initUrl + "getUpdateMessage";
        HashMap<String, String> requestParamMap = new HashMap<>();
        // No null replacement here, so a null type becomes a null map value.
        requestParamMap.put("type", type);
        OKHttpRequest.RequestPost(context, url, "getUpdateMessage", requestParamMap, resultListener);
    }
}
