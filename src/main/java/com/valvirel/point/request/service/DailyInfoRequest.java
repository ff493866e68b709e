/*
 * Posts the daily price-information (调价) requests under initUrl: the offer lists, the line-chart
 * series, saving a price, syncing prices and recording a validity judgement. Each method fills a
 * new HashMap and passes it, with the endpoint name, to OKHttpRequest.RequestPost. None of them
 * filters blank values, and only some replace null with an empty string, so whether a key is
 * missing, empty or null depends on the method. JudgeInfo and judgeInfo build identical requests.
 */
package com.valvirel.point.request.service;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;

import java.util.HashMap;

public class DailyInfoRequest {
    private static final String TAG = "DailyInfoRequest";
    /**
     * Shared base for all seven methods, read at call time. DoorServiceRequest has its own field
     * with the same name and a different path.
     */
    public static String initUrl = "https://api.example/app/dailyInfo/dailyInfo/";

    private static DailyInfoRequest instance;

    /**
     * 单例模式
     * @return
     */
    public static DailyInfoRequest getInstance(){

        if(instance == null){
            synchronized (DailyInfoRequest.class){
                if(instance == null){
                    instance = new DailyInfoRequest();
                }
            }
        }
        return instance;
    }

    /**
     * 获取购买的折线图
     * @param context
     * @param dailyInfoId
     * @param requestResultListener
     */
    public void getLineChartData(Context context, String dailyInfoId, RequestResultListener requestResultListener){
        // The method name and the endpoint differ: this posts to getDailyInfoByTime. A null
        // dailyInfoId is sent as an empty string, so the key is always present.
        final String Url = initUrl +"getDailyInfoByTime";
        HashMap<String, String> params = new HashMap<>();
        params.put("dailyInfoId", dailyInfoId == null ? "" : dailyInfoId);
        OKHttpRequest.RequestPost(context,Url,"getDailyInfoByTime",params,requestResultListener);
    }

    /**
     * 获取打折信息列表
     * @param context
     * @param appKey
     * @param city
     * @param pageNo
     * @param pageSize
     * @param brand
     * @param standard
     * @param deviceId
     * @param deviceType
     * @param isFirst
     * @param currentCity
     * @param requestResultListener
     */
    public void getDailyInfoList(Context context, String appKey, String city
            , int pageNo, int pageSize, String brand, String standard
            , String deviceId, String deviceType, String isFirst, String currentCity, RequestResultListener requestResultListener) {
        final String Url = initUrl +"getPointDailyInfoList";
        HashMap<String, String> params = new HashMap<>();
        // Only city, brand and standard are guarded against null. appKey, deviceId, deviceType,
        // isFirst and currentCity go in as given, so a null one stays a null value.
        params.put("appKey", appKey);
        params.put("city", city == null ? "" : city);
        // pageNo and pageSize arrive as ints and become text through concatenation, so pageNo 2 is
        // sent as "2"; zero or negative values are sent unchanged.
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        params.put("brand",brand == null ? "" : brand);
        params.put("standard",standard == null ? "" : standard);
        params.put("deviceId",deviceId);
        params.put("deviceType",deviceType);
        params.put("isFirst", isFirst);
        params.put("currentCity", currentCity);
        OKHttpRequest.RequestPost(context,Url,"getPointDailyInfoList",params,requestResultListener);
    }
    /**
     * 判断调价信息是否有效
     * @param context
     * @param status
     * @param requestResultListener
     */
    public void JudgeInfo(Context context, String appKey, String dailyInfoId, String status, RequestResultListener requestResultListener){
        // Uses the same endpoint, tag and three keys as judgeInfo below; either name produces the
        // same POST.
        final String Url = initUrl + "judgeInfo";
        HashMap<String, String> params = new HashMap<>();
        params.put("appKey", appKey);
        params.put("dailyInfoId", dailyInfoId);
        params.put("status", status);
        OKHttpRequest.RequestPost(context, Url,"judgeInfo",params,requestResultListener);
    }

    /**
     * 配件列表
     */
    public void getStaffDailyInfoList(Context context, String appKey, String loginType, String brand
            , String  city, String pageNo, String pageSize, RequestResultListener requestResultListener) {
        final String Url = initUrl + "getStaffDailyInfoList";
        HashMap<String, String> params = new HashMap<>();
        // Unlike getDailyInfoList, pageNo and pageSize are strings here, and every value,
        // loginType included, is put without a null or blank check.
        params.put("appKey", appKey);
        params.put("loginType", loginType );
        params.put("brand", brand);
        params.put("city", city);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        OKHttpRequest.RequestPost(context,Url,"getStaffDailyInfoList",params,requestResultListener);
    }

    /**
     * 保存调价信息
     * @param context
     * @param brand 品牌
     * @param standard 标准
     * @param deep 加深
     * @param price 价格
     * @param city 城市
     * @param requestResultListener
     */
    public void saveDailyInfo(Context context, String brand, String standard, String deep
            , String price, String city, RequestResultListener requestResultListener){
        final String Url = initUrl +"saveDailyInfo";
        HashMap<String, String> params = new HashMap<>();
        // All five values are put as given, and this map carries no appKey, unlike the list and
        // judge calls.
        params.put("brand",brand);
        params.put("standard",standard);
        params.put("deep",deep);
        params.put("price",price);
        params.put("city",city);
        OKHttpRequest.RequestPost(context,Url,"saveDailyInfo",params,requestResultListener);
    }

    /**
     * 同步价格
     * @param context
     * @param requestResultListener
     */
    public void syncPrice(Context context, RequestResultListener requestResultListener) {
        final String Url = initUrl + "syncPrice";
        // Sent with an empty map because the call takes no input beyond Context and listener.
        HashMap<String, String> params = new HashMap<>();
        OKHttpRequest.RequestPost(context, Url, "syncPrice", params, requestResultListener);
    }
    /**
     * 判断调价信息是否有效
     * @param context
     * @param status
     * @param requestResultListener
     */
    public void judgeInfo(Context context, String appKey, String dailyInfoId, String status, RequestResultListener requestResultListener){
        // Identical to JudgeInfo above in URL, tag and parameters.
        final String Url = initUrl +"judgeInfo";
        HashMap<String, String> params = new HashMap<>();
        params.put("appKey", appKey);
        params.put("dailyInfoId", dailyInfoId);
        params.put("status", status);
        OKHttpRequest.RequestPost(context, Url,"judgeInfo",params,requestResultListener);
    }
}
