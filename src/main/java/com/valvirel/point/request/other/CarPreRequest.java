/*
 * Builds the carPre POST. getInstance hands out a lazily made shared instance. carPre joins the
 * violation base path with "carPre", fills a form map from the two plate arguments, and passes
 * everything to OKHttpRequest.RequestPost, whose listener carries the reply.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

public class CarPreRequest implements CarPreInterface {

    public static CarPreRequest instance = null;
    /**
     * Public and reassignable; carPre reads it on every call, so a change affects every request
     * built afterwards by this class.
     */
    public static String carPreUrl = "https://service.example/app/violation/violation/";


    public static CarPreRequest getInstance() {
        if (instance == null) {
            synchronized (CarPreRequest.class) {
                if (instance == null) {
                    instance = new CarPreRequest();
                }
            }

        }
        return instance;
    }

    @Override
    public void carPre(Context context,
                       String plateNumber,
                       String plateType,
                       RequestResultListener resultListener) {
        String url = carPreUrl + "carPre";
        HashMap<String, String> requestParamMap = new HashMap<>();
        // Blank plate values are left out of the map, so a call with both arguments blank passes
        // an empty map.
        if (StringUtil.isNotBlank(plateNumber)) {
            requestParamMap.put("hphm", plateNumber);
        }
        if (StringUtil.isNotBlank(plateType)) {
            requestParamMap.put("hpzl", plateType);
        }
        OKHttpRequest.RequestPost(context, url, "carPre", requestParamMap, resultListener);
    }
}
