/*
 * Posts a cash center detail lookup. cashCenterDetail appends "cashCenterDetail" to the purse base
 * path and sends the id, if not blank, to OKHttpRequest.RequestPost with the endpoint name as tag.
 * getInstance supplies a lazily created shared instance.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

public class CashCenterDetailRequest implements CashCenterDetailInterface {

    private static CashCenterDetailRequest instance = null;
    /**
     * The purse base path; only cashCenterDetail reads it.
     */
    public static String purseUrl = "https://service.example/app/prd/purse/";


    @Override
    public void cashCenterDetail(Context context,
                                 String id,
                                 RequestResultListener resultListener) {
        String url = purseUrl + "cashCenterDetail";
        HashMap<String, String> requestParamMap = new HashMap<>();
        // A blank id is dropped, so the request goes out with an empty map rather than an empty
        // id.
        if (StringUtil.isNotBlank(id)) {
            requestParamMap.put("id", id);
        }
        OKHttpRequest.RequestPost(context, url, "cashCenterDetail", requestParamMap, resultListener);
    }


    public static CashCenterDetailRequest getInstance() {
        if (instance == null) {
            synchronized (CashCenterDetailRequest.class) {
                // Re-checked under the class lock so two threads that both saw null do not each
                // construct one.
                if (instance == null) {
                    instance = new CashCenterDetailRequest();
                }
            }

        }
        return instance;
    }
}
