/*
 * Wraps the single order-data query. getOrderData posts an empty parameter map to orderUrl plus
 * "getOrderData" through OKHttpRequest.RequestPost and delivers the outcome to the listener.
 */
package com.valvirel.point.request.service;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;

import java.util.HashMap;

public class OrderRequest {

    public static String orderUrl = "https://service47.backend.example/app/order/order/";
    private static OrderRequest instance;

    public OrderRequest() {

    }

    /**
     * Returns the shared instance, creating it on the first call under the class lock. The
     * constructor is public, so separate instances can also be made with new.
     */
    public static OrderRequest getInstance() {
        if (instance == null) {
            synchronized (OrderRequest.class) {
                if (instance == null) {
                    instance = new OrderRequest();
                }
            }
        }
        return instance;
    }

    /**
     * 获取订单数据
     *
     * @param context  上下文
     * @param listener
     */
    public void getOrderData(Context context, RequestResultListener listener) {
        String url = orderUrl + "getOrderData";
        String cmd = "getOrderData";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }

}
