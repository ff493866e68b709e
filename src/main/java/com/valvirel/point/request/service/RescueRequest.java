/*
 * Sends rescue-order actions as POST requests. Each method prefixes rescueUrl to its endpoint name
 * and fills a fresh HashMap. It passes the map, a matching command name and the listener to
 * OKHttpRequest.RequestPost. Instances come from getInstance; with no declared constructor, the
 * default public one also exists.
 */
package com.valvirel.point.request.service;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

public class RescueRequest {
    /**
     * Shared base for the three rescue endpoints; it is public and non-final, so a change here
     * redirects all of them.
     */
    public static String rescueUrl = "https://service47.backend.example/app/rescue/rescue/";
    private static RescueRequest instance;

    public static RescueRequest getInstance() {
        if (instance == null) {
            synchronized (RescueRequest.class) {
                if (instance == null) {
                    instance = new RescueRequest();
                }
            }
        }
        return instance;
    }

    public void delPicture(Context context, String id, String url, RequestResultListener listener) {
        // The parameter named url is the picture address sent to the server, so the request
        // address is held in requestUrl.
        String requestUrl = rescueUrl + "delPicture";
        String cmd = "delPicture";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("id", id);
        paramMap.put("url", url);
        OKHttpRequest.RequestPost(context, requestUrl, cmd, paramMap, listener);
    }

    public void choosePoint(Context context, String id, String pointId, RequestResultListener listener) {
        String url = rescueUrl + "choosePoint";
        String cmd = "choosePoint";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        // Both id and pointId are put as given, even if null.
        paramMap.put("id", id);
        paramMap.put("pointId", pointId);

        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }

    /**
     * The argument names differ from the keys sent: phoneA goes out as phoneNoA, phoneB as
     * phoneNoB and id as orderId. Each is included only when StringUtil.isNotBlank passes, so with
     * all three blank the request carries an empty map.
     */
    public void getPhoneNoX(Context context, String phoneA, String phoneB, String id, RequestResultListener listener) {
        String url = rescueUrl + "getPhoneNoX";
        String cmd = "getPhoneNoX";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        if (StringUtil.isNotBlank(phoneA)) {
            paramMap.put("phoneNoA", phoneA);
        }
        if (StringUtil.isNotBlank(phoneB)) {
            paramMap.put("phoneNoB", phoneB);
        }
        if (StringUtil.isNotBlank(id)) {
            paramMap.put("orderId", id);
        }
        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }
}
