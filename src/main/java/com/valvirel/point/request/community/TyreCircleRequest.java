/*
 * Builds request parameter maps for the tyre lookup, tyre brand and information-circle endpoints
 * and hands each map to OKHttpRequest along with the caller's listener. The methods return void,
 * so any result reaches the caller only through the listener they pass on. One shared instance
 * from getInstance holds the base URL that every method puts in front of its endpoint path. Reads
 * go out as GET and the two writes, savePointCount and saveInfo, go out as POST. saveInfo and
 * getInfoDetail fill in the location fields from Global themselves, while savePointCount takes
 * them as arguments, so its caller must supply them.
 */
package com.valvirel.point.request.community;

import android.content.Context;

import com.valvirel.point.constant.Global;
import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;
import java.util.UUID;

/**
 * 轮胎圈-请求类
 */
public class TyreCircleRequest {

    /**
     * The field is volatile so that a thread which sees a non-null instance outside the lock also
     * sees the fully constructed object.
     */
    private static volatile TyreCircleRequest instance;

    /** 单例模式 */
    public static TyreCircleRequest getInstance() {
        // The first null check skips the class lock once the instance exists. The second check,
        // inside the lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (TyreCircleRequest.class) {
                if (instance == null) {
                    instance = new TyreCircleRequest();
                }
            }
        }
        return instance;
    }

    /**
     * This prefix is shared by all nine endpoints here. For example, getCustomTire requests this
     * value followed by "customTire/getCustomTire", so changing it moves every call at once.
     */
    private String statisticsUrl = "https://api-host.backend.example/app/service/";

    /**
     * 根据轮胎形式,获取定制轮胎信息
     * @param context
     * @param tireNumber 轮胎型式
     * @param callback
     */
    public void getCustomTire(Context context, String tireNumber, RequestResultListener callback) {
        String url = statisticsUrl + "customTire/getCustomTire";
        HashMap<String, String> map = new HashMap<>();
        map.put("tireNumber", tireNumber);
        // The third argument repeats the endpoint name, as in every call in this class.
        OKHttpRequest.RequestGet(context, url, "getCustomTire", map, callback);
    }

    /**
     * 【轮胎搜索】记录定制轮胎的搜索数据
     * @param context
     * @param tireNumber 轮胎型式
     * @param inputType 输入类型（为空时不传）
     * @param callback
     */
    public void savePointCount(Context context, String tireNumber, String province, String city, String district,
                               String street, String lng, String lat, String inputType, RequestResultListener callback) {
        String url = statisticsUrl + "customTire/savePointCount";
        HashMap<String, String> map = new HashMap<>();
        // The location fields are put as given, even when null or empty. Only inputType is
        // conditional.
        map.put("tireNumber", tireNumber);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("street", street);
        map.put("lng", lng);
        map.put("lat", lat);

        // inputType is left out of the body entirely when StringUtil.isNotBlank rejects it,
        // instead of being sent with an empty value.
        if (StringUtil.isNotBlank(inputType)) {
            map.put("inputType", inputType);
        }

        OKHttpRequest.RequestPost(context, url, "savePointCount", map, callback);

    }


    /**
     * 【首页品牌】获取品牌集合列表
     * @param context
     * @param callback
     */
    public void getTireBrandList(Context context, RequestResultListener callback) {
        String url = statisticsUrl + "tireBrand/getTireBrandList";
        HashMap<String, String> map = new HashMap<>();
        // An empty map is still passed, because the request helper's signature takes a parameter
        // map even when the endpoint needs none.
        OKHttpRequest.RequestGet(context, url, "getTireBrandList", map, callback);
    }

    /**
     * 【首页品牌】品牌信息首页热门数据获取
     * @param context
     * @param callback
     */
    public void getTireBrandHome(Context context, RequestResultListener callback) {
        String url = statisticsUrl + "tireBrand/getTireBrandHome";
        HashMap<String, String> map = new HashMap<>();
        OKHttpRequest.RequestGet(context, url, "getTireBrandHome", map, callback);
    }

    /**
     * 【信息圈列表】根据分页获取所有信息圈信息
     * @param context
     * @param detailType 信息圈分类
     * @param pageNo 分页-页码
     * @param pageSize 分页-每页数据大小
     * @param callback
     */
    public void getInfoList(Context context, String detailType, String pageNo, String pageSize, RequestResultListener callback) {
        String url = statisticsUrl + "tireBrand/getInfoList";
        HashMap<String, String> map = new HashMap<>();
        map.put("detailType", detailType);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getInfoList", map, callback);
    }

    /**
     * 【信息保存】保存信息圈的发布内容
     * @param context
     * @param detailType 信息圈分类
     * @param text 文本信息
     * @param images 图片
     * @param callback
     */
    public void saveInfo(Context context, String detailType, String text, String images, RequestResultListener callback) {
        String url = statisticsUrl + "tireBrand/saveInfo";
        HashMap<String, String> map = new HashMap<>();
        // The id is made on the client. A random UUID's 36-character text minus its four hyphens
        // gives 32 hex characters, so sending the same content twice produces two different ids.
        map.put("id", UUID.randomUUID().toString().replaceAll("-", ""));
        map.put("detailType", detailType);
        map.put("text", text);
        map.put("images", images);
        // Location is read from Global at call time. Global's county value is sent under the key
        // "district", and its detail value under "street".
        map.put("province", Global.getLocationProvince());
        map.put("city", Global.getLocationCity());
        map.put("district", Global.getLocationCounty());
        map.put("street", Global.getLocationDetail());
        map.put("lng", Global.getLocationLng());
        map.put("lat", Global.getLocationLat());
        OKHttpRequest.RequestPost(context, url, "saveInfo", map, callback);
    }

    /**
     * 根据轮胎品牌, 获取品牌简介, 品牌图片和图片数量
     * @param context
     * @param brand 轮胎品牌
     * @param callback
     */
    public void getTireBrand(Context context, String brand, RequestResultListener callback) {
        String url = statisticsUrl + "tireBrand/getTireBrand";
        HashMap<String, String> map = new HashMap<>();
        map.put("brand", brand);
        OKHttpRequest.RequestGet(context, url, "getTireBrand", map, callback);
    }

    /**
     * 根据信息圈id，获取信息圈详细内容
     * @param context
     * @param id 信息圈id
     * @param callback
     */
    public void getInfoDetail(Context context, String id, RequestResultListener callback) {
        String url = statisticsUrl + "tireBrand/getInfoDetail";
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // getInfoDetail attaches the same six location fields as saveInfo, read from Global, even
        // though it is a GET request.
        map.put("province", Global.getLocationProvince());
        map.put("city", Global.getLocationCity());
        map.put("district", Global.getLocationCounty());
        map.put("street", Global.getLocationDetail());
        map.put("lng", Global.getLocationLng());
        map.put("lat", Global.getLocationLat());
        OKHttpRequest.RequestGet(context, url, "getInfoDetail", map, callback);
    }

    /**
     * 【信息圈详细】根据分页获取信息圈所有点赞评论信息
     * @param context
     * @param infoId 信息圈id
     * @param pageNo 分页-页码
     * @param pageSize 分页-每页数据大小
     * @param callback
     */
    public void getCommentList(Context context, String infoId, String pageNo, String pageSize, RequestResultListener callback) {
        String url = statisticsUrl + "tireBrand/getCommentList";
        HashMap<String, String> map = new HashMap<>();
        // pageNo and pageSize are passed through unchanged as strings. No range check is made
        // here.
        map.put("infoId", infoId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getCommentList", map, callback);
    }

}
