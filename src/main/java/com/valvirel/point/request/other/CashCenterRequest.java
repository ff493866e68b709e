/*
 * Posts a lookup for one cash center. getCashCenter joins the purse base path with
 * "getCashCenter", puts the non-blank province, city and id into a form map, and passes it to
 * OKHttpRequest.RequestPost. getInstance returns the lazily created shared instance.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

public class CashCenterRequest implements CashCenterInterface {

    private static CashCenterRequest instance = null;
    /**
     * Named like the list class's field and holding the same base, yet independent of it; changing
     * one leaves the other untouched.
     */
    public static String cashCenterListurl = "https://service.example/app/prd/purse/";

    public static CashCenterRequest getInstance() {
        if (instance == null) {
            synchronized (CashCenterRequest.class) {
                if (instance == null) {
                    instance = new CashCenterRequest();
                }
            }

        }
        return instance;
    }

    @Override
    public void getCashCenter(Context context,
                              String province,
                              String city,
                              String id,
                              RequestResultListener resultListener) {
        String url = cashCenterListurl + "getCashCenter";
        HashMap<String, String> requestParamMap = new HashMap<>();
        // Each filter is sent only when not blank, so an all-blank call passes an empty map.
        if (StringUtil.isNotBlank(province)) {
            requestParamMap.put("province", province);
        }
        if (StringUtil.isNotBlank(city)) {
            requestParamMap.put("city", city);
        }
        if (StringUtil.isNotBlank(id)) {
            requestParamMap.put("id", id);
        }
        OKHttpRequest.RequestPost(context, url, "getCashCenter", requestParamMap, resultListener);
    }
}
