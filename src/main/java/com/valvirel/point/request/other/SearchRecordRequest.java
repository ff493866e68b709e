/*
 * Implements the history lookup by posting an empty parameter map to carPreUrl + "searchRecord"
 * through one lazily created shared instance.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;

import java.util.HashMap;

public class SearchRecordRequest implements SearchRecordInterface {
    public static String carPreUrl = "https://api.example/app/violation/violation/";
    public static SearchRecordRequest instance;

    /**
     * 单例模式
     * @return
     */
    public static SearchRecordRequest getInstance(){
        if (instance == null){
            synchronized (SearchRecordRequest.class){
                if (instance == null){
                    instance = new SearchRecordRequest();
                }
            }
        }
        return instance;
    }

    @Override
    public void searchRecord(Context context, RequestResultListener requestResultListener) {
        // The map stays empty because the call takes nothing besides Context and listener. It is
        // still passed, since every RequestPost call in these classes takes a map.
        final  String Url = carPreUrl + "searchRecord";
        HashMap<String,String> params = new HashMap<>();
        OKHttpRequest.RequestPost(context,Url,"searchRecord",params,requestResultListener);

    }
}
