/*
 * Groups the tire-service calls: list and detail lookups, status and price updates, service items,
 * images and service-point search. Every method follows one path. It appends its endpoint name to
 * tireServiceUrl, builds a fresh HashMap of string parameters, and passes the URL, the same name
 * as command, the map and the listener to OKHttpRequest.RequestPost. Results are reported back
 * through the listener. Most methods key on a tireServiceId supplied by the caller. The class
 * keeps no per-call state, so it imposes no call order itself.
 */
package com.valvirel.point.request.service;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

public class TireServiceRequest {
    /**
     * Public, non-final base for every endpoint in this class; reassigning it redirects all eleven
     * request methods.
     */
    public static String tireServiceUrl = "https://service47.backend.example/app/service/tireService/";
    private static TireServiceRequest instance;

    /**
     * Lazily creates the shared instance under the class lock; later calls return that same
     * object.
     */
    public static TireServiceRequest getInstance() {
        if (instance == null) {
            synchronized (TireServiceRequest.class) {
                if (instance == null) {
                    instance = new TireServiceRequest();
                }
            }
        }
        return instance;
    }

    public void uploadImages(Context context, String tireServiceId, String images, RequestResultListener listener) {
        String url = tireServiceUrl + "uploadImages";
        String cmd = "uploadImages";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("tireServiceId", tireServiceId);
        // images is a single string; the method puts it untouched, so its format is whatever the
        // caller built.
        paramMap.put("images", images);

        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }

    public void getTireServiceDetail(Context context, String tireServiceId, RequestResultListener listener) {
        String url = tireServiceUrl + "getTireServiceDetail";
        String cmd = "getTireServiceDetail";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("tireServiceId", tireServiceId);
        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }

    public void getTireServiceList(Context context, String pageNo, String pageSize, RequestResultListener listener) {
        String url = tireServiceUrl + "getTireServiceList";
        String cmd = "getTireServiceList";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("pageNo", pageNo);
        paramMap.put("pageSize", pageSize);
        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }

    public void updateTireServiceStatus(Context context, String tireServiceId, String status, String reason, RequestResultListener listener) {
        String url = tireServiceUrl + "updateTireServiceStatus";
        String cmd = "updateTireServiceStatus";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        // tireServiceId and status are put unconditionally. reason is added only when
        // StringUtil.isNotBlank passes, so a status change without a reason sends just the two
        // keys.
        paramMap.put("tireServiceId", tireServiceId);
        paramMap.put("status", status);
        if (StringUtil.isNotBlank(reason)) {
            paramMap.put("reason", reason);
        }
        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }

    public void saveDiscountPrice(Context context, String tireServiceId, String discountPrice, RequestResultListener listener) {
        String url = tireServiceUrl + "saveDiscountPrice";
        String cmd = "saveDiscountPrice";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("tireServiceId", tireServiceId);
        // discountPrice is sent as the caller's string with no numeric parsing or formatting here.
        paramMap.put("discountPrice", discountPrice);
        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }

    /**
     * The method is named delPicture but posts to deleteImage. The parameter url is the image
     * address, so the request address lives in requestUrl.
     */
    public void delPicture(Context context, String id, String url, RequestResultListener listener) {
        String requestUrl = tireServiceUrl + "deleteImage";
        String cmd = "deleteImage";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("id", id);
        paramMap.put("url", url);
        // The constant type value "1" is added to every call, and callers cannot change it.
        paramMap.put("type", "1");
        OKHttpRequest.RequestPost(context, requestUrl, cmd, paramMap, listener);
    }

    public void getPointList(Context context, String name, String lat, String lng, String pageNo, String pageSize, String sort, String brand, RequestResultListener listener) {
        String url = tireServiceUrl + "getPointList";
        String cmd = "getPointList";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        // The first five filters are dropped when they fail StringUtil.isNotBlank, but sort and
        // brand are put as given, so a null sort still sits in the map as null. For example, with
        // name null, lat "30.1", lng "120.2" and all others set, the map holds lat, lng, pageNo,
        // pageSize, sort and brand.
        if (StringUtil.isNotBlank(name)) {
            paramMap.put("name", name);
        }
        if (StringUtil.isNotBlank(lat)) {
            paramMap.put("lat", lat);
        }
        if (StringUtil.isNotBlank(lng)) {
            paramMap.put("lng", lng);
        }
        if (StringUtil.isNotBlank(pageNo)) {
            paramMap.put("pageNo", pageNo);
        }
        if (StringUtil.isNotBlank(pageSize)) {
            paramMap.put("pageSize", pageSize);
        }
        paramMap.put("sort", sort);
        paramMap.put("brand", brand);
        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }

    public void getPointServiceDetail(Context context, String pointId, String lat, String lng, RequestResultListener listener) {
        String url = tireServiceUrl + "getPointServiceDetail";
        String cmd = "getPointServiceDetail";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        // pointId, lat and lng are put unconditionally, unlike getPointList, where blank
        // coordinates are left out.
        paramMap.put("pointId", pointId);
        paramMap.put("lat", lat);
        paramMap.put("lng", lng);
        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }

    public void saveTireServiceItem(Context context, String tireServiceId, String json, RequestResultListener listener) {
        String url = tireServiceUrl + "saveTireServiceItem";
        String cmd = "saveTireServiceItem";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("tireServiceId", tireServiceId);
        // The whole item payload travels as one string under the key json; nothing here parses or
        // checks it.
        paramMap.put("json", json);
        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }

    public void deleteTireServiceItem(Context context, String tireServiceItemId, String tireServiceId, RequestResultListener listener) {
        String url = tireServiceUrl + "deleteTireServiceItem";
        String cmd = "deleteTireServiceItem";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        // Both the item id and its parent tireServiceId are sent.
        paramMap.put("tireServiceItemId", tireServiceItemId);
        paramMap.put("tireServiceId", tireServiceId);
        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }

    public void getServiceTrackList(Context context, String orderId, RequestResultListener listener) {
        String url = tireServiceUrl + "getServiceTrackList";
        String cmd = "getServiceTrackList";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        // Keyed by orderId rather than tireServiceId, unlike the other per-service calls in this
        // class.
        paramMap.put("orderId", orderId);
        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }
}
