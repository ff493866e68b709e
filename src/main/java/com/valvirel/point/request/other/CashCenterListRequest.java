/*
 * Posts a paged cash center search. getCashCenterList appends "getCashCenterList" to the purse
 * base path, copies each non-blank filter and paging argument into a form map under the same name,
 * and hands the map to OKHttpRequest.RequestPost with the endpoint name as tag. getInstance lazily
 * builds the shared instance used by callers.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

public class CashCenterListRequest implements CashCenterListInterface {

    private static CashCenterListRequest instance = null;
    /**
     * Same purse base string as CashCenterRequest and CashCenterDetailRequest, but a separate
     * public static copy, so reassigning it redirects only this class.
     */
    public static String cashCenterListurl = "https://service.example/app/prd/purse/";



    public static CashCenterListRequest getInstance() {
        if (instance == null) {
            synchronized (CashCenterListRequest.class) {
                if (instance == null) {
                    instance = new CashCenterListRequest();
                }
            }

        }
        return instance;
    }

    @Override
    public void getCashCenterList(Context context,
                                  String tireServiceId,
                                  String province,
                                  String city,
                                  String pageNo,
                                  String pageSize,
                                  RequestResultListener resultListener) {
        String url = cashCenterListurl + "getCashCenterList";
        HashMap<String, String> requestParamMap = new HashMap<>();
        if (StringUtil.isNotBlank(tireServiceId)) {
            requestParamMap.put("tireServiceId", tireServiceId);
        }
        if (StringUtil.isNotBlank(province)) {
            requestParamMap.put("province", province);
        }
        if (StringUtil.isNotBlank(city)) {
            requestParamMap.put("city", city);
        }
        // Blank paging values are omitted, not sent empty, so a call with pageNo "" and pageSize
        // "10" sends only pageSize.
        if (StringUtil.isNotBlank(pageNo)) {
            requestParamMap.put("pageNo", pageNo);
        }
        if (StringUtil.isNotBlank(pageSize)) {
            requestParamMap.put("pageSize", pageSize);
        }
        OKHttpRequest.RequestPost(context, url, "getCashCenterList", requestParamMap, resultListener);

    }
}
