/*
 * Issues the special-offer tire requests: privacy-number lookup, offer listings, publish settings,
 * remaining counts, status changes and adding an offer. Each method concatenates its endpoint name
 * to initUrl, fills a new HashMap and passes it to OKHttpRequest.RequestPost. The map goes with a
 * command name equal to the endpoint and the listener. The getInstance singleton holds only the
 * shared base address, so the methods run independently of one another.
 */
package com.valvirel.point.request.tyre;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

public class CheapTireRequest {


    /**
     * Public and non-final; every method in this class prefixes it, so reassigning it moves all
     * eight endpoints.
     */
    public static String initUrl = "https://service47.backend.example/app/specialOffer/specialOffer/";
    private static CheapTireRequest instance;

    public CheapTireRequest() {

    }

    /**
     * Creates the shared instance on first use inside the class lock; the constructor is public,
     * so new can still make other instances.
     */
    public static CheapTireRequest getInstance() {
        if (instance == null) {
            synchronized (CheapTireRequest.class) {
                if (instance == null) {
                    instance = new CheapTireRequest();
                }
            }
        }
        return instance;
    }

    /**
     * 获取隐私号
     *
     * @param context     上下文
     * @param listener
     */
    public void getPhoneNoX(Context context, String phoneNoA, String phoneNoB, RequestResultListener listener) {
        String url = initUrl + "getPhoneNoX";
        String cmd = "getPhoneNoX";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        // Concatenating "" makes each number a String. A null number becomes the four-letter text
        // "null", so both keys are always present. This differs from RescueRequest.getPhoneNoX,
        // which drops blank numbers.
        paramMap.put("phoneNoA", phoneNoA + "");
        paramMap.put("phoneNoB", phoneNoB + "");
        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }

    /**
     * @param context
     * @param cheapStatus
     * @param pageNo
     * @param pageSize
     * @param listener
     */
    public void getPointSpecialOfferList(Context context, String cheapStatus, String pageNo, String pageSize, RequestResultListener listener) {
        String url = initUrl + "getPointSpecialOfferList";
        String cmd = "getPointSpecialOfferList";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        // cheapStatus, pageNo and pageSize are all put as given, including null.
        paramMap.put("cheapStatus", cheapStatus);
        paramMap.put("pageNo", pageNo);
        paramMap.put("pageSize", pageSize);

        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }

    public void getPublishInfo(Context context, RequestResultListener listener) {
        String url = initUrl + "getPublishInfo";
        String cmd = "getPublishInfo";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        // Sent with an empty map; no parameters are needed for this fetch.
        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }

    public void savePublishInfo(Context context, String mobile, String type, String distance, RequestResultListener listener) {
        String url = initUrl + "savePublishInfo";
        String cmd = "savePublishInfo";
        HashMap<String, String> paramMap = new HashMap<String, String>();

        // mobile, type and distance are put as given, with no blank checks, so each key is present
        // even when its value is null.
        paramMap.put("mobile", mobile);
        paramMap.put("type", type);
        paramMap.put("distance", distance);

        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }

    public void updateRestCount(Context context,String specialOfferId,String count ,RequestResultListener listener) {
        String url = initUrl + "updateRestCount";
        String cmd = "updateRestCount";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("specialOfferId", specialOfferId);
        // count is sent unconditionally here, whereas updateCheapStatus below adds it only when it
        // is not blank.
        paramMap.put("count", count);


        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }

    public void updateCheapStatus(Context context,String specialOfferId,String cheapStatus,String count,RequestResultListener listener) {
        String url = initUrl + "updateCheapStatus";
        String cmd = "updateCheapStatus";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("specialOfferId", specialOfferId);
        paramMap.put("cheapStatus", cheapStatus);
        // For example, a status change with count "" leaves the map holding only specialOfferId
        // and cheapStatus.
        if (StringUtil.isNotBlank(count)){
            paramMap.put("count", count);
        }


        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }

    public void getShareSpecialOfferList(Context context, String brandName,String standardName,String deliveryCity, String pageNo, String pageSize,RequestResultListener listener) {
        String url = initUrl + "getShareSpecialOfferList";
        String cmd = "getShareSpecialOfferList";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        // The three filters are optional and are included only when StringUtil.isNotBlank passes,
        // while pageNo and pageSize are always put.
        if (StringUtil.isNotBlank(brandName)){paramMap.put("brandName",brandName);}
        if (StringUtil.isNotBlank(standardName)){paramMap.put("standardName",standardName);}
        if (StringUtil.isNotBlank(deliveryCity)){paramMap.put("deliveryCity",deliveryCity);}
        paramMap.put("pageNo", pageNo);
        paramMap.put("pageSize", pageSize);
        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }

    public void addCheapTire(Context context,String specialOfferId,RequestResultListener listener) {
        String url = initUrl + "addCheapTire";
        String cmd = "addCheapTire";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        // specialOfferId is the only parameter sent.
        paramMap.put("specialOfferId", specialOfferId);
        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }
}
