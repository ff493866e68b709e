/*
 * Builds POST requests for the point (网点) endpoints under one base URL. Each method appends an
 * endpoint name to pointUrl, copies its arguments into a fresh HashMap, and hands the URL, a tag,
 * the map and the listener to OKHttpRequest.RequestPost. Most arguments are added only when
 * StringUtil.isNotBlank accepts them, so a rejected value drops its key instead of sending an
 * entry. Apart from the shared singleton and the base URL, nothing is kept between calls, so the
 * methods can be called in any order. In every call the tag is the same string as the endpoint
 * name appended to the URL.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

/**
 * Holds no per-request state; each method builds and hands off its own parameter map, so the one
 * shared instance serves every caller.
 */
public class PointRequest implements PointInterface {

    /**
     * Every method reads this at call time. It is public, static and not final, so reassigning it
     * changes the URL of all later requests; for example getPoint posts to pointUrl + "getPoint".
     */
    public static String pointUrl = "https://api.example/app/prd/point/";
    /**
     * Created on the first getInstance call and reused from then on.
     */
    private static PointRequest instance;

    /**
     * 单例模式
     * @return
     */
    public static PointRequest getInstance(){
        // This unlocked check skips the lock once the instance exists, so later calls only read
        // the field.
        if (instance == null){
            synchronized (PointRequest.class){
                // Checked again under the class lock because two threads can both see null at the
                // first check; only the first to enter constructs the object.
                if(instance == null){
                    instance = new PointRequest();
                }
            }
        }
        return instance;
    }
    /**
     * 获取推荐网点列表信息
     * @param context
     * @param pageNo
     * @param pageSize
     * @param lng lng 经度
     * @param lat  lat 纬度
     * @param province 省份
     * @param city 市
     * @param county 县
     * @param type 网点类型
     * @param requestResultListener
     */
    @Override
    public void getPointList(Context context, String pageNo, String pageSize, String lng, String lat, String province, String city, String county, String type, RequestResultListener requestResultListener) {
        // Up to eight keys are sent. Each of pageNo, pageSize, lng, lat, province, city, county
        // and type is added only if it passes StringUtil.isNotBlank, so a call with only lng and
        // lat set posts a map holding just those two keys.
        final String Url = pointUrl + "getPointList";
        final HashMap<String, String> params = new HashMap<>();
        if (StringUtil.isNotBlank(pageNo)){
            params.put("pageNo","" + pageNo);
        }
        if (StringUtil.isNotBlank(pageSize)){
            params.put("pageSize","" + pageSize);
        }
        if (StringUtil.isNotBlank(lng)){
            params.put("lng", lng);
        }
        if (StringUtil.isNotBlank(lat)){
            params.put("lat", lat);
        }
        if (StringUtil.isNotBlank(province)){
            params.put("province",province);
        }
        if (StringUtil.isNotBlank(city)){
            params.put("city",city);
        }
        if (StringUtil.isNotBlank(county)){
            params.put("county",county);
        }
        if (StringUtil.isNotBlank(type)){
            params.put("type",type);
        }
        OKHttpRequest.RequestPost(context,Url,"getPointList",params,requestResultListener);
    }

    /**
     * 网点详情
     * @param context
     * @param id
     * @param requestResultListener
     */
    @Override
    public void getPointDetail(Context context, String id, RequestResultListener requestResultListener) {
        // The method is named getPointDetail but posts to getStaffPointDetail, and the tag matches
        // that endpoint. A blank id leaves the map empty, and the request is still sent.
        final String Url = pointUrl + "getStaffPointDetail";
        final HashMap<String,String> params = new HashMap<>();
        if (StringUtil.isNotBlank(id)){
            params.put("id",id);
        }
        OKHttpRequest.RequestPost(context,Url,"getStaffPointDetail",params,requestResultListener);
    }

    /**
     * 评论列表
     * @param context
     * @param pointId 网点ID
     * @param pageNo
     * @param pageSize
     * @param type
     * @param status
     * @param requestResultListener
     */
    @Override
    public void getCommentList(Context context, String pointId, String pageNo, String pageSize, String type, String status, RequestResultListener requestResultListener) {
        final String Url = pointUrl + "getCommentList";
        final HashMap<String , String> params = new HashMap<>();
        // pointId gates the whole block. If it fails the check, none of the five keys is added and
        // an empty map is posted. If it passes, pageNo, pageSize, type and status are put
        // unchecked, so a null among them is stored as a null map value.
        if (StringUtil.isNotBlank(pointId)){
            params.put("pointId",pointId);
            params.put("pageNo",pageNo);
            params.put("pageSize",pageSize);
            params.put("type",type);
            params.put("status",status);
        }
        OKHttpRequest.RequestPost(context,Url,"getCommentList",params,requestResultListener);
    }

    /**
     * 查询出全部的区域(省市区)与规划网点
     * @param lat
     * @param lng
     * @param requestResultListener
     */
    public void getAllAreaPlanLists(Context context, String lat, String lng, RequestResultListener requestResultListener){
        // lat and lng are each optional. The request goes to getAllAreaPlanList, singular,
        // whatever the method name says.
        final String Url = pointUrl + "getAllAreaPlanList";
        final HashMap<String, String> params = new HashMap<>();
        if (StringUtil.isNotBlank(lat)){
            params.put("lat",lat);
        }
        if (StringUtil.isNotBlank(lng)){
            params.put("lng",lng);
        }
        OKHttpRequest.RequestPost(context,Url,"getAllAreaPlanList",params,requestResultListener);
    }

    /**
     * 查询网点
     */
    public void getStaffPointList(Context context, String lng , String lat, String pageNo ,String pageSize, RequestResultListener requestResultListener){
        // Builds the same optional lng, lat, pageNo and pageSize map as getAreaPlanList; only the
        // endpoint name differs.
        final String Url = pointUrl + "getStaffPointList";
        final HashMap<String, String> params = new HashMap<>();
        if (StringUtil.isNotBlank(lng)){
            params.put("lng", lng);
        }
        if (StringUtil.isNotBlank(lat)){
            params.put("lat", lat);
        }
        if (StringUtil.isNotBlank(pageNo)){
            params.put("pageNo", pageNo);
        }
        if (StringUtil.isNotBlank(pageSize)){
            params.put("pageSize", pageSize);
        }
        OKHttpRequest.RequestPost(context,Url,"getStaffPointList",params, requestResultListener);
    }

    /**
     * 查询规划网点列表
     * @param context
     * @param lng
     * @param lat
     * @param pageNo
     * @param pageSize
     * @param requestResultListener
     */
    public void getAreaPlanList(Context context, String lng , String lat, String pageNo ,String pageSize, RequestResultListener requestResultListener){
        final String Url = pointUrl + "getAreaPlanList";
        final HashMap<String, String> params = new HashMap<>();
        if (StringUtil.isNotBlank(lng)){
            params.put("lng", lng);
        }
        if (StringUtil.isNotBlank(lat)){
            params.put("lat", lat);
        }
        if (StringUtil.isNotBlank(pageNo)){
            params.put("pageNo", pageNo);
        }
        if (StringUtil.isNotBlank(pageSize)){
            params.put("pageSize", pageSize);
        }
        OKHttpRequest.RequestPost(context,Url,"getAreaPlanList",params, requestResultListener);
    }

    /**
     * 打电话之前调用接口虚拟出一个电话
     * @param context
     * @param phoneNoA
     * @param phoneNoB
     * @param requestResultListener
     */
    public void getPhoneNoX(Context context, String phoneNoA, String phoneNoB, RequestResultListener requestResultListener){
        // Both numbers are optional here. DoorServiceRequest.getPhoneNoX posts to its own base URL
        // and also takes an orderId.
        final  String Url = pointUrl + "getPhoneNoX";
        final HashMap<String, String> params = new HashMap<>();
        if (StringUtil.isNotBlank(phoneNoA)){
            params.put("phoneNoA",phoneNoA);
        }
        if (StringUtil.isNotBlank(phoneNoB)){
            params.put("phoneNoB",phoneNoB);
        }
        OKHttpRequest.RequestPost(context,Url,"getPhoneNoX",params,requestResultListener);

    }

    /**
     * 网点详情
     * @param context
     * @param id
     * @param lat
     * @param lng
     * @param requestResultListener
     */
    public void getPoint(Context context, String id, String lat, String lng, RequestResultListener requestResultListener){
        // Unlike getPointDetail, this sends the id together with the caller's lat and lng, and
        // each of the three is dropped when blank.
        final String Url = pointUrl + "getPoint";
        final HashMap<String, String> params = new HashMap<>();
        if (StringUtil.isNotBlank(id)){
            params.put("id",id);
        }
        if (StringUtil.isNotBlank(lat)){
            params.put("lat",lat);
        }
        if (StringUtil.isNotBlank(lng)){
            params.put("lng",lng);
        }
        OKHttpRequest.RequestPost(context,Url,"getPoint",params,requestResultListener);
    }
}
