/*
 * Builds the POST requests for the points-ticket endpoints. Each method appends its endpoint name
 * to integralTicketUrl and packs its string arguments into a fresh HashMap. It then hands the URL,
 * a command name equal to the endpoint, the map and the listener to OKHttpRequest.RequestPost.
 * Callers reach the methods through the lazily created getInstance singleton, which holds nothing
 * but the base address, so the class itself imposes no call order. Results come back only through
 * the listener.
 */
package com.valvirel.point.request.service;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

public class IntegralTicket {

    /**
     * Base address ending in a slash, so each method concatenates its endpoint name directly:
     * getPointsTicketList yields the base followed by "getPointsTicketList".
     */
    private String integralTicketUrl = "https://service47.backend.example/app/points/pointsTicket/";
    /**
     * volatile lets the unlocked first check in getInstance see a fully constructed object rather
     * than a partly built one.
     */
    private static volatile IntegralTicket instance;

    /**
     * Private, so the only way to get an object is getInstance.
     */
    private IntegralTicket() {

    }

    public static IntegralTicket getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (IntegralTicket.class) {
                if (instance == null) {
                    instance = new IntegralTicket();
                }
            }
        }
        return instance;
    }

    /**
     * 获取积分奖券列表
     *
     * @param context
     * @param type
     * @param listener
     */
    public void getPointsTicketList(Context context, String type, String pageNo, String pageSize, RequestResultListener listener) {
        // type, pageNo and pageSize are put even when null, because HashMap accepts null values;
        // paging values stay as whatever strings the caller passes.
        String url = integralTicketUrl + "getPointsTicketList";
        String cmd = "getPointsTicketList";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("type", type);
        paramMap.put("pageNo", pageNo);
        paramMap.put("pageSize", pageSize);
        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }


    /**
     * 确认领奖
     *
     * @param context
     * @param type
     * @param count
     * @param memberId
     * @param mobile
     * @param carNumber
     * @param listener
     */
    public void savePointsTicketDetail(Context context, String type, String count, String memberId, String mobile, String carNumber,String tireType,String images, RequestResultListener listener) {
        String url = integralTicketUrl + "savePointsTicketDetail";
        String cmd = "savePointsTicketDetail";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("type", type);
        paramMap.put("count", count);
        // type and count are put unconditionally, while the five fields below are added only when
        // StringUtil.isNotBlank passes. For example, a call with only mobile filled sends the keys
        // type, count and mobile.
        if (StringUtil.isNotBlank(memberId)) {
            paramMap.put("memberId", memberId);
        }
        if (StringUtil.isNotBlank(mobile)) {
            paramMap.put("mobile", mobile);
        }
        if (StringUtil.isNotBlank(carNumber)) {
            paramMap.put("carNumber", carNumber);
        }
        if (StringUtil.isNotBlank(tireType)) {
            paramMap.put("tireType", tireType);
        }
        if (StringUtil.isNotBlank(images)) {
            paramMap.put("images", images);
        }
        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }

    /**
     * 代金券成员列表
     * @param context
     * @param pageNo
     * @param pageSize
     * @param listener
     */
    public void getMemberList(Context context, String pageNo, String pageSize, RequestResultListener listener) {
        String url = integralTicketUrl + "getMemberList";
        String cmd = "getMemberList";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("pageNo", pageNo);
        paramMap.put("pageSize", pageSize);

        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);

    }

    /**
     * Puts detailId and images unconditionally, unlike savePointsTicketDetail, which leaves out an
     * images value that fails StringUtil.isNotBlank.
     */
    public void updateImages(Context context,String detailId,String images,RequestResultListener listener){
        String url = integralTicketUrl + "updateImages";
        String cmd = "updateImages";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("detailId", detailId);
        paramMap.put("images", images);
        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);

    }

    public void getCarNumber(Context context, String mobile, RequestResultListener listener) {
        String url = integralTicketUrl + "getCarNumber";
        String cmd = "getCarNumber";
        HashMap<String, String> paramMap = new HashMap<String, String>();
        // mobile is the only key sent; the lookup is driven entirely by this value.
        paramMap.put("mobile", mobile);
        OKHttpRequest.RequestPost(context, url, cmd, paramMap, listener);
    }

}
