/*
 * Posts a record deletion to the violation path's "deleteAbbrRecord" endpoint. deleteAbbrRecord
 * puts the plate argument into a form map when it is not blank and calls
 * OKHttpRequest.RequestPost. getInstance hands out the lazily created shared instance.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

public class DeleteAbbrRecordRequest implements DeleteAbbrRecordInterface {

        public static DeleteAbbrRecordRequest instance = null;
        public static String carPreUrl = "https://service.example/app/violation/violation/";


        public static DeleteAbbrRecordRequest getInstance() {
            if (instance == null) {
                synchronized (DeleteAbbrRecordRequest.class) {
                    // A second null test under the class lock keeps two racing first callers from
                    // constructing twice.
                    if (instance == null) {
                        instance = new DeleteAbbrRecordRequest();
                    }
                }

            }
            return instance;
        }

        @Override
        public void deleteAbbrRecord(Context context,
                                     String licensePlate,
                                     RequestResultListener resultListener) {
            String url = carPreUrl + "deleteAbbrRecord";
            HashMap<String, String> requestParamMap = new HashMap<>();
            // The plate is posted under the key "id"; a blank plate leaves the map empty, and the
            // request still goes out.
            if (StringUtil.isNotBlank(licensePlate)) {
                requestParamMap.put("id", licensePlate);
            }
            OKHttpRequest.RequestPost(context, url, "deleteAbbrRecord", requestParamMap, resultListener);

        }
}
