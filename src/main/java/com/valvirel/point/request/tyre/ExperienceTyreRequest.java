/*
 * Posts a single tire data record. updateTireData maps up to twelve string fields into a HashMap
 * and passes it with the listener to OKHttpRequest.RequestPost. Apart from that, the class is only
 * the getInstance singleton around initUrl.
 */
package com.valvirel.point.request.tyre;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;

import java.util.HashMap;

public class ExperienceTyreRequest {
    public static String initUrl = "https://api47.backend.example/app/tire/myTireDate/";
    private static ExperienceTyreRequest instance;
    public ExperienceTyreRequest() {

    }
    public static ExperienceTyreRequest getInstance() {
        if (instance == null) {
            synchronized (ExperienceTyreRequest.class) {
                if (instance == null) {
                    instance = new ExperienceTyreRequest();
                }
            }
        }
        return instance;
    }

    public void updateTireData(Context context,String dataTimes,String tireNumber,String mileage,String patternDept,
                               String wheelPosition,String wheelType,String tireStatus,String images,String video,String cover,String coverWidth,String coverHeight,RequestResultListener listener) {
        String url = initUrl + "updateTireData";
        String cmd = "updateTireData";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        // dataTimes and tireNumber always go in, while the other ten keys appear only when they
        // are non-null. The test is != null, not StringUtil.isNotBlank, so an empty string is
        // still sent: mileage "" puts mileage with an empty value, while mileage null omits the
        // key.
        paramMap.put("dataTimes", dataTimes);
        paramMap.put("tireNumber", tireNumber);
        if (mileage!=null){
            paramMap.put("mileage", mileage);
        }
        if (patternDept!=null){
            paramMap.put("patternDept", patternDept);
        }
        if (wheelPosition!=null){
            paramMap.put("wheelPosition", wheelPosition);
        }
        if (wheelType!=null){
            paramMap.put("wheelType", wheelType);
        }
        if (tireStatus!=null){
            paramMap.put("tireStatus", tireStatus);
        }

        if (images!=null){
            paramMap.put("images", images);
        }

        if (video!=null){
            paramMap.put("video", video);
        }

        if (cover!=null){
            paramMap.put("cover", cover);
        }

        // The width and height checks are independent of cover and of each other, so a cover can
        // be sent without dimensions, or a dimension without a cover.
        if (coverWidth!=null){
            paramMap.put("coverWidth",coverWidth);
        }

        if (coverHeight!=null){
            paramMap.put("coverHeight", coverHeight);
        }

        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }
}
