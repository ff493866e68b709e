/*
 * Posts the two points-account queries to endpoints under integralInfoUrl through
 * OKHttpRequest.RequestPost, using the getInstance singleton. Each call builds its own parameter
 * map, so the object carries no per-call state.
 */
package com.valvirel.point.request.service;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;

import java.util.HashMap;

public class MyIntegralInfo {

    /**
     * Public and non-final, so other code can read or reassign the base that both methods prefix.
     */
    public static String integralInfoUrl = "https://service47.backend.example/app/prd/points/";
    private static MyIntegralInfo instance;

    private MyIntegralInfo() {

    }

    public static MyIntegralInfo getInstance() {
        if (instance == null) {
            synchronized (MyIntegralInfo.class) {
                if (instance == null) {
                    instance = new MyIntegralInfo();
                }
            }
        }
        return instance;
    }

    public void getPointsDetail(Context context, RequestResultListener listener) {
        String url = integralInfoUrl + "getPointsDetail";
        String cmd = "getPointsDetail";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        // The map is sent empty; this request carries no parameters of its own.
        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }

    public void getPointList(Context context, String pageNo, String pageSize, RequestResultListener listener) {
        String url = integralInfoUrl + "getPointList";
        String cmd = "getPointList";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("pageNo", pageNo);
        paramMap.put("pageSize", pageSize);

        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }


}
