/*
 * Posts points-trading requests to tradeUrl: the transaction history, cash-out, and three calls
 * about a special offer. Each method builds a fresh HashMap and calls OKHttpRequest.RequestPost
 * with the endpoint name as both the URL suffix and the tag. Only cash filters out blank values;
 * the other methods put every argument as given, nulls included. The docs of the special-offer
 * calls describe reading the item, getting the amount due and paying, but nothing here enforces
 * that sequence.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

public class TradeRequest {
    private static TradeRequest instance;
    /**
     * This is private and static, so callers cannot point trade requests elsewhere, as they can
     * with the public base URLs in the other request classes.
     */
    private static String tradeUrl = "https://api.example/app/trade/trade/";

    /**
     * 单例模式
     * @return
     */
    public static TradeRequest getInstance(){
        if (instance == null){
            synchronized (TradeRequest.class){
                if (instance == null){
                    instance = new TradeRequest();
                }
            }
        }
        return  instance;
    }

    /**
     * 积分交易记录
     * @param context
     * @param pageNo
     * @param pageSize
     * @param requestResultListener
     */
    public void getDetailList(Context context, String pageNo, String pageSize, RequestResultListener requestResultListener){
        final String Url = tradeUrl + "getDetailList";
        final HashMap<String,String> params = new HashMap<>();
        // pageNo and pageSize go in unchecked, so a null argument becomes a null map value rather
        // than a missing key.
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        OKHttpRequest.RequestPost(context,Url,"getDetailList",params,requestResultListener);
    }

    /**
     * 兑现
     * @param context
     * @param amount
     * @param paymentType
     * @param requestResultListener
     */
    public void cash(Context context,String amount, String paymentType,RequestResultListener requestResultListener){
        final String Url = tradeUrl + "cash";
        final HashMap<String,String> params = new HashMap<>();
        // This is the only method here that drops blank arguments. A call with amount "100" and a
        // blank paymentType posts just amount=100.
        if (StringUtil.isNotBlank(amount)){
            params.put("amount",amount);
        }
        if (StringUtil.isNotBlank(paymentType)){
            params.put("paymentType",paymentType);
        }
        OKHttpRequest.RequestPost(context,Url,"cash",params,requestResultListener);
    }

    /**
     * 获取特惠item详情
     * @param context
     * @param id
     * @param requestResultListener
     */
    public void getSpecialOfferOrderInfo(Context context,String id,RequestResultListener requestResultListener){
        final String Url = tradeUrl + "getSpecialOfferOrderInfo";
        final HashMap<String,String> params = new HashMap<>();
        // The id is the single key and is put unchecked; paySpecialOfferOrder below builds the
        // same map for its own endpoint.
        params.put("id",id);
        OKHttpRequest.RequestPost(context,Url,"getSpecialOfferOrderInfo",params,requestResultListener);
    }


    /**
     * 购买特惠时获取应付金额
     * @param context
     * @param id
     * @param paymentType
     * @param requestResultListener
     */
    public void getSpecialOfferTradeInfo(Context context, String id, String paymentType, RequestResultListener requestResultListener){
        final String Url = tradeUrl + "getSpecialOfferTradeInfo";
        final HashMap<String,String> params = new HashMap<>();
        // Both values are put unchecked, unlike in cash, which filters the same paymentType key.
        params.put("id",id);
        params.put("paymentType", paymentType);
        OKHttpRequest.RequestPost(context,Url,"getSpecialOfferTradeInfo",params,requestResultListener);
    }

    /**
     * 购买特惠支付获取交易行
     * @param context
     * @param id
     * @param requestResultListener
     */
    public void paySpecialOfferOrder(Context context, String id, RequestResultListener requestResultListener){
        final String Url = tradeUrl + "paySpecialOfferOrder";
        final HashMap<String,String> params = new HashMap<>();
        params.put("id",id);
        OKHttpRequest.RequestPost(context,Url,"paySpecialOfferOrder",params,requestResultListener);
    }
}
