/*
 * Calls the points-mall (积分商城) gift endpoints: the header info, the gift list and gift detail,
 * orders, delivery tracking and the user's address book. Every method builds a new HashMap, puts
 * each argument without any null or blank check, and passes the map with the endpoint name to
 * OKHttpRequest.RequestPost. The only shared state is the singleton and its base URL field, so the
 * methods can be called in any order. saveOrder takes an addressId, which the caller must already
 * hold.
 */
package com.valvirel.point.request.service;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;

import java.util.HashMap;

public class IntegralCommodity {

    /**
     * volatile, so a thread that sees a non-null value at getInstance's unlocked first check also
     * sees the fully constructed object, including integralCommodityUrl.
     */
    private static volatile IntegralCommodity instance;
    /**
     * This is an instance field, not a static one, so it is reached only through the singleton;
     * being private, it cannot be changed from outside.
     */
    private String integralCommodityUrl = "https://api.example/app/prd/gift/";

    /**
     * 单例模式
     * @return
     */
    public static IntegralCommodity getInstance(){
        // The unlocked test avoids taking the lock once the instance exists. The second test,
        // inside the lock, stops two threads that both saw null from building two instances.
        if (instance == null){
            synchronized (IntegralCommodity.class){
                if (instance == null){
                    instance = new IntegralCommodity();
                }
            }
        }
        return  instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private IntegralCommodity(){

    }

    /**
     * 获取积分商城的用户头部信息
     * @param requestResultListener
     */
    public void getHomeInfo(Context context, RequestResultListener requestResultListener){
        // Sent with an empty map, as are getDefaultAddress, getAddressList and getAreaList.
        final String Url = integralCommodityUrl + "getHomeInfo";
        final HashMap<String,String> params = new HashMap<>();
        OKHttpRequest.RequestPost(context,Url,"getHomeInfo",params,requestResultListener);
    }

    /**
     * 获取礼物列表
     * @param context
     * @param pageNo
     * @param pageSize
     * @param type
     * @param exchange
     * @param requestResultListener
     */
    public void getGiftList(Context context,String pageNo,String pageSize,String type,String exchange,RequestResultListener requestResultListener){
        final String Url = integralCommodityUrl + "getGiftList";
        final HashMap<String, String> params = new HashMap<>();
        // All four values are put as given; a null type or exchange is stored as a null value, not
        // left out.
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        params.put("type",type);
        params.put("exchange",exchange);
        OKHttpRequest.RequestPost(context,Url,"getGiftList",params,requestResultListener);
    }
    /**
     * 商品详情
     * @param context
     * @param id
     * @param requestResultListener
     */
    public void getGiftDetail(Context context,String id,RequestResultListener requestResultListener){
        final String Url = integralCommodityUrl + "getGiftDetail";
        final HashMap<String ,String > params  =new HashMap<>();
        // Sends a single id key, put even when null.
        params.put("id",id);
        OKHttpRequest.RequestPost(context,Url,"getGiftDetail",params,requestResultListener);
    }

    /**
     * 兑换商品
     * @param context
     * @param addressId
     * @param giftId
     * @param count
     * @param dedupKey
     * @param mobile
     * @param requestResultListener
     */
    public void saveOrder(Context context, String addressId, String giftId, String count, String dedupKey, String mobile, RequestResultListener requestResultListener){
        final String Url = integralCommodityUrl + "saveOrder";
        final HashMap<String,String > params = new HashMap<>();
        // All five keys are always present. count is a string, so no numeric range is checked
        // here.
        params.put("addressId",addressId);
        params.put("giftId",giftId);
        params.put("count",count);
        params.put("dedupKey",dedupKey);
        params.put("mobile",mobile);
        OKHttpRequest.RequestPost(context,Url,"saveOrder",params,requestResultListener);
    }

    /**
     * 订单列表
     * @param context
     * @param pageNo
     * @param pageSize
     * @param init
     * @param status
     * @param requestResultListener
     */
    public void getOrderList(Context context, String pageNo, String pageSize, String init, String status, RequestResultListener requestResultListener){
        final String Url = integralCommodityUrl + "getOrderList";
        final HashMap<String , String > params = new HashMap<>();
        // init and status are forwarded as given along with the paging values; none of them is
        // given a default.
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        params.put("init",init);
        params.put("status",status);
        OKHttpRequest.RequestPost(context,Url,"getOrderList",params,requestResultListener);
    }

    /**
     * 更新状态
     * @param context
     * @param id
     * @param requestResultListener
     */
    public void ensureOrder(Context context, String id, RequestResultListener requestResultListener){
        final String Url = integralCommodityUrl + "ensureOrder";
        final HashMap<String ,String> params = new HashMap<>();
        // Sends only the order id. The doc describes a status update, but no new status is passed
        // as a parameter.
        params.put("id",id);
        OKHttpRequest.RequestPost(context,Url,"ensureOrder",params,requestResultListener);
    }

    /**
     * 交易订单详情
     * @param context
     * @param id
     * @param requestResultListener
     */
    public void getOrderDetail(Context context,String id,RequestResultListener requestResultListener){
        final String Url = integralCommodityUrl + "getOrderDetail";
        final HashMap<String,String> params = new HashMap<>();
        // Same single-id shape as getGiftDetail and ensureOrder, but posted to getOrderDetail.
        params.put("id",id);
        OKHttpRequest.RequestPost(context,Url,"getOrderDetail",params,requestResultListener);
    }

    /**
     * 快递列表
     * @param context
     * @param expressNumber
     * @param expressName
     * @param receiverPhone
     * @param requestResultListener
     */
    public void getExpressionList(Context context,String expressNumber,String expressName,String receiverPhone,RequestResultListener requestResultListener){
        final String Url = integralCommodityUrl + "getExpressionList";
        final HashMap<String, String> params = new HashMap<>();
        // The tracking lookup sends the three values exactly as given. The endpoint is spelled
        // getExpressionList, and the tag matches it.
        params.put("expressNumber",expressNumber);
        params.put("expressName",expressName);
        params.put("receiverPhone",receiverPhone);
        OKHttpRequest.RequestPost(context,Url,"getExpressionList",params,requestResultListener);
    }

    /**
     * 获取默认地址
     */

    public void getDefaultAddress(Context context,RequestResultListener requestResultListener){
        final String Url = integralCommodityUrl + "getDefaultAddress";
        final HashMap<String, String > params = new HashMap<>();
        OKHttpRequest.RequestPost(context,Url,"getDefaultAddress",params,requestResultListener);
    }

    /**
     * 地址列表
     * @param context
     * @param requestResultListener
     */
    public void getAddressList(Context context,RequestResultListener requestResultListener){
        final String Url = integralCommodityUrl +"getAddressList";
        final HashMap<String ,String > params = new HashMap<>();
        OKHttpRequest.RequestPost(context,Url,"getAddressList",params,requestResultListener);
    }

    /**
     * 保存或更新地址
     * @param context
     * @param id
     * @param name
     * @param mobile
     * @param province
     * @param city
     * @param county
     * @param detail
     * @param isDefault
     * @param requestResultListener
     */
    public void saveAddress(Context context, String id, String name, String mobile, String province, String city, String county, String detail, String isDefault, RequestResultListener requestResultListener ){
        final String Url = integralCommodityUrl + "saveAddress";
        final HashMap<String,String > params = new HashMap<>();
        // One endpoint serves both save and update. id is put like the other eight fields, even
        // when null, so this method does not decide whether a call creates a new address or edits
        // one.
        params.put("id",id);
        params.put("name",name);
        params.put("mobile",mobile);
        params.put("province",province);
        params.put("city",city);
        params.put("county",county);
        params.put("detail",detail);
        params.put("isDefault",isDefault);
        OKHttpRequest.RequestPost(context,Url,"saveAddress",params,requestResultListener);
    }

    /**
     * 删除地址
     * @param context
     * @param id
     * @param requestResultListener
     */
    public void delAddress(Context context,String id,RequestResultListener requestResultListener){
        final String Url = integralCommodityUrl +"delAddress";
        final HashMap<String, String > params = new HashMap<>();
        // Deletes by id only; a null id is still sent as a null value.
        params.put("id",id);
        OKHttpRequest.RequestPost(context,Url,"delAddress",params,requestResultListener);
    }

    /**
     * 区域列表
     * @param context
     * @param requestResultListener
     */
    public void getAreaList(Context context,RequestResultListener requestResultListener){
        final String Url = integralCommodityUrl + "getAreaList";
        final HashMap<String, String> params = new HashMap<>();
        OKHttpRequest.RequestPost(context,Url,"getAreaList",params,requestResultListener);
    }
}
