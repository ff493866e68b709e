/*
 * Sends a parameterless POST to the violation path's "ClearRecord" endpoint via
 * OKHttpRequest.RequestPost; getInstance lazily creates the shared instance callers use.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;

import java.util.HashMap;

public class ClearRecordRequset implements ClearRecordInterface {

    public static ClearRecordRequset instance = null;
    /**
     * Holds the same violation base as CarPreRequest and DeleteAbbrRecordRequest, each kept in its
     * own reassignable static field.
     */
    public static String carPreUrl = "https://service.example/app/violation/violation/";


    public static ClearRecordRequset getInstance() {
        if (instance == null) {
            synchronized (ClearRecordRequset.class) {
                if (instance == null) {
                    instance = new ClearRecordRequset();
                }
            }

        }
        return instance;
    }

    @Override
    public void clearRecord( Context context, RequestResultListener resultListener) {
        String url = carPreUrl + "ClearRecord";
        // The map stays empty because the call carries no parameters.
        HashMap<String, String> requestParamMap = new HashMap<>();
        OKHttpRequest.RequestPost(context, url, "ClearRecord", requestParamMap, resultListener);
    }

}
