/*
 * Wraps the door-service (上门服务) endpoints under initUrl: deleting order pictures or test pictures,
 * getting a virtual phone number before a call, and listing stores. Every method makes a new
 * HashMap and forwards it, with the endpoint name, to OKHttpRequest.RequestPost through one lazily
 * created instance. delPicture puts its values unchecked, while the other three methods drop any
 * argument that StringUtil.isNotBlank rejects.
 */
package com.valvirel.point.request.service;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

public class DoorServiceRequest {
    /**
     * Public and static like PointRequest.pointUrl, but pointing at the door-service path, so
     * endpoints with the same name here and there reach different URLs.
     */
    public static String initUrl = "https://api.example/app/door/doorService/";
    private static DoorServiceRequest instance ;

    /**
     * 单例模式
     * @return
     */
    public static DoorServiceRequest getInstance(){
        if (instance == null){
            synchronized (DoorServiceRequest.class){
                if (instance == null){
                    instance = new DoorServiceRequest();
                }
            }
        }
        return  instance;

    }

    /**
     * 删除图片
     * @param context
     * @param carNumber
     * @param doorServiceId
     * @param requestResultListener
     */
    public void delPicture(Context context,String carNumber,String doorServiceId,String url,RequestResultListener requestResultListener){
        // All three keys are always present; a null carNumber, doorServiceId or url becomes a null
        // value.
        final String Url = initUrl + "delPicture";
        HashMap<String,String> params = new HashMap<>();
        params.put("carNumber",carNumber);
        params.put("doorServiceId",doorServiceId);
        params.put("url",url);
        OKHttpRequest.RequestPost(context,Url,"delPicture",params,requestResultListener);
    }

    /**
     * 虚拟电话 使用
     * @param context
     * @param phoneNoA
     * @param phoneNoB
     * @param requestResultListener
     */
    public void getPhoneNoX(Context context, String phoneNoA, String phoneNoB, String orderId, RequestResultListener requestResultListener){
        // Differs from PointRequest.getPhoneNoX in its base URL and in the optional orderId. With
        // both numbers set and a blank orderId, only phoneNoA and phoneNoB are sent.
        final String Url = initUrl + "getPhoneNoX";
        final HashMap<String , String> params = new HashMap<>();
        if (StringUtil.isNotBlank(phoneNoA)){
            params.put("phoneNoA",phoneNoA);
        }
        if (StringUtil.isNotBlank(phoneNoB)){
            params.put("phoneNoB",phoneNoB);
        }
        if (StringUtil.isNotBlank(orderId)){
            params.put("orderId",orderId);
        }
        OKHttpRequest.RequestPost(context,Url,"getPhoneNoX",params,requestResultListener);
    }

    /**
     * 获取门店列表
     * @param context
     * @param doorServiceId
     * @param pageNo
     * @param pageSize
     * @param requestResultListener
     */
    public void getPointList(Context context, String doorServiceId, String pageNo, String pageSize, RequestResultListener requestResultListener){
        // Lists the stores for one door service. A blank doorServiceId is dropped, and the request
        // still goes out carrying only whatever paging values pass the check.
        final String Url = initUrl + "getPointList";
        final HashMap<String, String> params = new HashMap<>();
        if (StringUtil.isNotBlank(doorServiceId)){
            params.put("doorServiceId",doorServiceId);
        }
        if (StringUtil.isNotBlank(pageNo)){
            params.put("pageNo",""+pageNo);
        }
        if (StringUtil.isNotBlank(pageSize)){
            params.put("pageSize",""+pageSize);
        }
        OKHttpRequest.RequestPost(context,Url,"getPointList",params,requestResultListener);
    }

    /**
     * 删除测试图片
     * @param context
     * @param doorServiceItemTestId
     * @param url
     * @param requestResultListener
     */
    public void delDoorServiceItemTestPict(Context context,String doorServiceItemTestId,String url,RequestResultListener requestResultListener){
        // Removes a picture from a test item rather than from the service order; both keys are
        // optional.
        final String Url = initUrl + "delDoorServiceItemTestPict";
        HashMap<String, String> params = new HashMap<>();
        if (StringUtil.isNotBlank(doorServiceItemTestId)){
            params.put("doorServiceItemTestId",doorServiceItemTestId);
        }
        if (StringUtil.isNotBlank(url)){
            params.put("url",url);
        }
        OKHttpRequest.RequestPost(context,Url,"delDoorServiceItemTestPict",params,requestResultListener);
    }

}
