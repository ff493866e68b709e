package com.valvirel.point.request.tyre;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

/**
 * Thin client for the special-offer endpoints. Each method builds a fresh parameter map and posts
 * it to initUrl plus the endpoint name. It passes that same name as the request tag. No method
 * keeps state between calls.
 */
public class SpecialOfferRequest {

    /**
     * Created lazily and shared. The methods use only their arguments and initUrl, so one instance
     * serves every caller.
     */
    private static SpecialOfferRequest instance;

    public static SpecialOfferRequest getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops a thread
        // that waited on the lock from creating a second instance.
        if (instance == null) {
            synchronized (SpecialOfferRequest.class) {
                if (instance == null) {
                    instance = new SpecialOfferRequest();
                }
            }
        }
        return instance;
    }

    /**
     * This is public, static and not final, so reassigning it changes the URL of every later call.
     * It must end with "/" because endpoint names are appended directly. For example, initUrl +
     * "getCityList" gives ".../specialOffer/specialOffer/getCityList".
     */
    public static  String initUrl = "https://service.tyre-app.example/app/specialOffer/specialOffer/";

    /**
     * 查看网点员工绑定的非特价列表
     * @param context
     * @param pageNo
     * @param requestCallback
     */
    public void getStaffSpecialOfferList(Context context,String tireType,int pageNo,RequestResultListener requestCallback){
       // The path suffix and the tag passed to RequestPost are the same string. Every endpoint
       // here keeps that pairing.
       String url = initUrl + "getStaffSpecialOfferList";
        HashMap<String, String> params = new HashMap<>();
        // HashMap accepts null values, so a null argument reaches RequestPost as a null entry.
        // Nothing in this class filters them out.
        params.put("tireType",tireType);
        // Concatenation turns the int into its decimal text, so 2 becomes "2". There is no range
        // check, so 0 or negative pages are sent as given.
        params.put("pageNo", "" + pageNo);
        OKHttpRequest.RequestPost(context, url, "getStaffSpecialOfferList", params, requestCallback);
    }

  /**
     * 删除非特价
     * @param context
     * @param ids 要删除的非特价id
     * @param tireType
     * @param requestCallback
     */
    public void delSpecialOfferLists(Context context,String ids,String tireType,RequestResultListener requestCallback){
        String url = initUrl + "delSpecialOfferLists";
        HashMap<String, String> params = new HashMap<>();
        // Unlike the other fields, ids goes through concatenation. A null ids is therefore sent as
        // the text "null" instead of a null value.
        params.put("ids","" + ids);
        params.put("tireType",tireType);
        OKHttpRequest.RequestPost(context, url, "delSpecialOfferLists", params, requestCallback);
    }

    /**
     *  城市列表
     * @param context
     * @param requestCallback
     */
    public void getCityList(Context context,RequestResultListener requestCallback){
        String url = initUrl + "getCityList";
        HashMap<String, String> params = new HashMap<>();
        // The map stays empty, so the request carries no fields and only the URL and tag identify
        // it.
        OKHttpRequest.RequestPost(context, url, "getCityList", params, requestCallback);
    }

    /**
     *  轮胎信息页面的品牌列表接口
     * @param context
     * @param requestCallback
     */
    public void getBrandInfoList(Context context,RequestResultListener requestCallback){
        String url = initUrl + "getBrandInfoList";
        HashMap<String, String> params = new HashMap<>();
        OKHttpRequest.RequestPost(context, url, "getBrandInfoList", params, requestCallback);
    }

    /**
     *  轮胎信息页轮胎品牌标准列表接口
     * @param context
     * @param brandType 品牌id
     * @param requestCallback
     */
    public void getStandardInfoList(Context context,String brandType,RequestResultListener requestCallback){
        String url = initUrl + "getStandardInfoList";
        HashMap<String, String> params = new HashMap<>();
        // brandType is added only when StringUtil.isNotBlank accepts it. Otherwise the key is left
        // out entirely rather than sent empty.
        if (StringUtil.isNotBlank(brandType)){
            params.put("brandType", brandType);
        }
        OKHttpRequest.RequestPost(context, url, "getStandardInfoList", params, requestCallback);
    }

    /**
     *  含有网页的发布保存
     * @param context
     * @param city 发布人的城市
     * @param mobile 发布人的手机
     * @param type 发布类型
     * @param validityTime 有效时间
     * @param json
     * @param requestCallback
     */
    public void saveSpecialOfferData(Context context,String tireType, String city,String mobile,String type,String
            validityTime,String json,RequestResultListener requestCallback){
        String url = initUrl +"saveSpecialOfferData";
        HashMap<String, String> params = new HashMap<>();
        params.put("tireType",tireType);
        params.put("city",city);
        params.put("mobile",mobile);
        params.put("type",type);
        params.put("validityTime",validityTime);
        params.put("json",json);
        OKHttpRequest.RequestPost(context,url,"saveSpecialOfferData",params,requestCallback);
    }

    /**
     *  含有网页的发布显示与编辑信息
     * @param context
     * @param id 要查询的特价信息id
     * @param requestCallback
     */
    public void getSpecialOfferDetail(Context context, String id, RequestResultListener requestCallback){
            String url = initUrl +"getSpecialOfferDetail";
        HashMap<String, String> params = new HashMap<>();
        params.put("id",id);
        OKHttpRequest.RequestPost(context,url,"getSpecialOfferDetail",params,requestCallback);
    }


    /**
     *  含有网页的发布保存
     * @param publishInfoId 要编辑的特价信息id或空字符串
     * @param city 发布人的城市
     * @param mobile 发布人的手机
     * @param type 类型
     * @param validityTime 有效时间
     * @param id 轮胎信息id
     * @param startTime 发布开始时间
     * @param endTime 发布结束时间
     * @param brandName 品牌
     * @param standardName 规格
     * @param level 层级
     * @param deep 花纹深度
     * @param count 数量
     * @param price 单价
     * @param remarks 备注
     * @param photo 图片
     * @param specialReason 特殊情况
     * @param specialDesc 特殊事项描述
     * @param salesOption 销售选项
     * @param salesDesc 描述
     * @param requestCallback
     */
    public void saveSpecialOffer(Context context,String publishInfoId,String city,String mobile,String type,String
            validityTime,String id,String startTime,String endTime,String brandName,String
            standardName,String level,String deep,String count,String price,String remarks,String
            photo,String specialReason,String specialDesc,String salesOption,String salesDesc,String tireType,
                                   RequestResultListener requestCallback){
        String url = initUrl +"saveSpecialOffer";
        HashMap<String, String> params = new HashMap<>();
        // Per the parameter notes, this is an empty string when publishing a new offer. The
        // offer's own id travels here, not in "id".
        params.put("publishInfoId",publishInfoId);
        params.put("city",city);
        params.put("mobile",mobile);
        params.put("type",type);
        params.put("validityTime",validityTime);
        // "id" is the tyre information id, which is a different record from the offer identified
        // by publishInfoId.
        params.put("id",id);
        params.put("startTime",startTime);
        params.put("endTime",endTime);
        params.put("brandName",brandName);
        params.put("standardName",standardName);
        params.put("level",level);
        params.put("deep",deep);
        params.put("count",count);
        params.put("price",price);
        params.put("remarks",remarks);
        params.put("photo",photo);
        params.put("specialReason",specialReason);
        params.put("specialDesc",specialDesc);
        params.put("salesOption",salesOption);
        params.put("salesDesc",salesDesc);
        params.put("tireType",tireType);
        OKHttpRequest.RequestPost(context,url,"saveSpecialOffer",params,requestCallback);
    }

    /**
     *  获取特价信息列表(无条件)
     * @param context
     * @param pageNo
     * @param requestCallback
     */
    public void getSpecialOfferByDateWithoutCondition(Context context,int pageNo, String tireType,RequestResultListener requestCallback){
        // This variant sends no pageSize, unlike the conditional and point variants, so the
        // request itself does not set a page size.
        String url = initUrl + "getSpecialOfferByDateWithoutCondition";
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", "" + pageNo);
        params.put("tireType",tireType);
        OKHttpRequest.RequestPost(context, url, "getSpecialOfferByDateWithoutCondition", params, requestCallback);
    }

    /**
     *  获取特价信息列表(带品牌 标准 派送城市)
     * @param context
     * @param brandName
     * @param standardName
     * @param deliveryCity 派送城市
     * @param pageNo
     * @param pageSize
     * @param requestCallback
     */
    public void getSpecialOfferByDateWithCondition(Context context,String brandName, String standardName, String deliveryCity, int pageNo,int pageSize,String tireType,RequestResultListener requestCallback){
        // brandName, standardName and deliveryCity are always put in the map, even when empty or
        // null. getStandardInfoList, by contrast, drops a blank filter.
        String url = initUrl + "getSpecialOfferByDateWithCondition";
        HashMap<String, String> params = new HashMap<>();
        params.put("brandName", brandName);
        params.put("standardName", standardName);
        params.put("deliveryCity", deliveryCity);
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "" + pageSize);
        params.put("tireType",tireType);
        OKHttpRequest.RequestPost(context, url, "getSpecialOfferByDateWithCondition", params, requestCallback);
    }

    /**
     *  获取防伪码的特价
     * @param context
     * @param pageNo
     * @param requestCallback
     */
    public void getSpecialOfferByPoint(Context context,int pageNo,int pageSize,String tireType,RequestResultListener requestCallback){
        String url = initUrl + "getSpecialOfferByPoint";
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "" + pageSize);
        params.put("tireType",tireType);
        OKHttpRequest.RequestPost(context, url, "getSpecialOfferByPoint", params, requestCallback);
    }

    /**
     *  特价审核列表
     * @param context
     * @param pageNo
     * @param pageSize
     * @param brandName 品牌
     * @param reviewStatus 审核状态
     * @param requestCallback
     */
    public void getReviewSpecialOfferList(Context context,int pageNo,int pageSize,String brandName,String reviewStatus,String pointId,RequestResultListener requestCallback){
        String url = initUrl + "getReviewSpecialOfferList";
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "" + pageSize);
        params.put("brandName", brandName);
        params.put("reviewStatus", reviewStatus);
        params.put("pointId",pointId);
        OKHttpRequest.RequestPost(context, url, "getReviewSpecialOfferList", params, requestCallback);
    }

    /**
     *  特价审核
     * @param context
     * @param id 特价信息id
     * @param reviewStatus 审核状态
     * @param requestCallback
     */
    public void reviewSpecialOffer(Context context,String id,String reviewStatus,String reason,String sharePrice, RequestResultListener requestCallback){
        String url = initUrl + "reviewSpecialOffer";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("reviewStatus", reviewStatus);
        // reason and sharePrice are sent whatever reviewStatus is. The caller decides what they
        // hold for each status.
        params.put("reason", reason);
        params.put("sharePrice", sharePrice);
        OKHttpRequest.RequestPost(context, url, "reviewSpecialOffer", params, requestCallback);
    }

    /**
     * 获取默认地址
     * @param context
     * @param requestCallback
     */
    public void getDefaultAddr(Context context,RequestResultListener requestCallback){
        String url = initUrl + "getDefaultAddr";
        HashMap<String, String> params = new HashMap<>();
        OKHttpRequest.RequestPost(context, url, "getDefaultAddr", params, requestCallback);
    }

    /**
     * 保存地址
     * @param context
     * @param id
     * @param name
     * @param mobile
     * @param province
     * @param city
     * @param county
     * @param detail
     * @param lng 经度
     * @param lat 纬度
     * @param status 是否是默认地址
     * @param requestCallback
     */
    public void  saveAddr(Context context,String id,String name,String mobile,String province,
                          String city,String county,String detail,String lng,String lat,String status
            ,RequestResultListener requestCallback){
        String url = initUrl + "saveAddr";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("province", province);
        params.put("city", city);
        params.put("county", county);
        params.put("detail", detail);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("status", status);
        OKHttpRequest.RequestPost(context, url, "saveAddr", params, requestCallback);
    }

    /**
     * 删除地址
     * @param context
     * @param id 地址id
     * @param requestCallback
     */
    public void delAddr(Context context,String id,RequestResultListener requestCallback){
        String url = initUrl + "delAddr";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OKHttpRequest.RequestPost(context, url, "delAddr", params, requestCallback);
    }

    /**
     * 地址列表
     * @param context
     * @param requestCallback
     */
    public void getAddrList(Context context,RequestResultListener requestCallback){
        String url = initUrl + "getAddrList";
        HashMap<String, String> params = new HashMap<>();
        OKHttpRequest.RequestPost(context, url, "getAddrList", params, requestCallback);
    }

    /**
     *  用户下单保存
     * @param context
     * @param addrId 地址id
     * @param specialOfferId 特价id
     * @param count 数量
     * @param dedupKey 防止订单重复提交的key
     * @param requestCallback
     */
    public void saveSpecialOfferOrder(Context context,String addrId,String specialOfferId,String count,String dedupKey,String tireType,RequestResultListener requestCallback){
        String url = initUrl + "saveSpecialOfferOrder";
        HashMap<String, String> params = new HashMap<>();
        params.put("addrId", addrId);
        params.put("specialOfferId", specialOfferId);
        params.put("count", count);
        // The key comes from the caller and is not generated here, so a retried submission can
        // reuse the same key. TireInfoRequest, by contrast, makes a new id on every call.
        params.put("dedupKey", dedupKey);
        params.put("tireType",tireType);
        OKHttpRequest.RequestPost(context, url, "saveSpecialOfferOrder", params, requestCallback);
    }

    /**
     * 查看特价订单列表带特价商品
     * @param context
     * @param pageNo
     * @param pageSize
     * @param type 查询类型
     * @param requestCallback
     */
    public void getSpecialOfferOrderList(Context context,String pageNo,String pageSize,String type,String tireType,RequestResultListener requestCallback){
        String url = initUrl + "getSpecialOfferOrderList";
        HashMap<String, String> params = new HashMap<>();
        // Here pageNo and pageSize arrive as strings and are sent unchanged. The caller does the
        // number formatting that the other list methods do themselves.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("type", type);
        params.put("tireType",tireType);
        OKHttpRequest.RequestPost(context, url, "getSpecialOfferOrderList", params, requestCallback);
    }

    /**
     *  订单详情接口
     * @param context
     * @param id 订单id
     * @param requestCallback
     */
    public void getSpecialOfferOrder(Context context,String id,RequestResultListener requestCallback){
        String url = initUrl + "getSpecialOfferOrder";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OKHttpRequest.RequestPost(context, url, "getSpecialOfferOrder", params, requestCallback);
    }

    /**
     * 商家订单回复接口
     * @param context
     * @param specialOfferOrderId 特价订单id
     * @param discountPrice 优惠价格
     * @param tireNumber 防伪码
     * @param logisticsName 物流名称
     * @param logisticsNumber 物流单号
     * @param logisticsPrice 物流费用
     * @param logisticsPhoto 物流单图片
     * @param requestCallback
     */
    public void updateSpecialOfferOrder(Context context, String specialOfferOrderId, String discountPrice,
                                        String tireNumber, String logisticsName, String logisticsNumber, String logisticsPrice,
                                        String logisticsPhoto, RequestResultListener requestCallback){
        String url = initUrl + "updateSpecialOfferOrder";
        HashMap<String, String> params = new HashMap<>();
        params.put("specialOfferOrderId", specialOfferOrderId);
        params.put("discountPrice", discountPrice);
        params.put("tireNumber", tireNumber);
        params.put("logisticsName",logisticsName);
        params.put("logisticsNumber", logisticsNumber);
        params.put("logisticsPrice", logisticsPrice);
        params.put("logisticsPhoto", logisticsPhoto);
        OKHttpRequest.RequestPost(context, url, "updateSpecialOfferOrder", params, requestCallback);
    }

    /**
     *  更新特价订单状态
     * @param context
     * @param id 特价订单id
     * @param status 订单状态
     * @param requestCallback
     */
    public void updateSpecialOfferOrderStatus(Context context,String id,String status,String reason,RequestResultListener requestCallback){
        String url = initUrl + "updateSpecialOfferOrderStatus";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("status", status);
        params.put("reason", reason);
        OKHttpRequest.RequestPost(context, url, "updateSpecialOfferOrderStatus", params, requestCallback);
    }

    /**
     *  加入购物车
     * @param context
     * @param specialOfferId 特价id
     * @param requestCallback
     */
    public void addTireCart(Context context,String specialOfferId,RequestResultListener requestCallback){
        String url = initUrl + "addTireCart";
        HashMap<String, String> params = new HashMap<>();
        params.put("specialOfferId", specialOfferId);
        OKHttpRequest.RequestPost(context, url, "addTireCart", params, requestCallback);
    }

    /**
     * 查看购物车列表
     * @param context
     * @param requestCallback
     */
    public void getTireCartList(Context context,RequestResultListener requestCallback){
        String url = initUrl + "getTireCartList";
        HashMap<String, String> params = new HashMap<>();
        OKHttpRequest.RequestPost(context, url, "getTireCartList", params, requestCallback);
    }

    /**
     *  购物车改变数量
     * @param context
     * @param specialOfferId 特价id
     * @param count 数量
     * @param requestCallback
     */
    public void addSpecialOfferCount(Context context,String specialOfferId,String count,RequestResultListener requestCallback){
        String url = initUrl + "addSpecialOfferCount";
        HashMap<String, String> params = new HashMap<>();
        params.put("specialOfferId", specialOfferId);
        params.put("count", count);
        OKHttpRequest.RequestPost(context, url, "addSpecialOfferCount", params, requestCallback);
    }

    /**
     *  购物车删除
     * @param context
     * @param specialOfferIds 特价id 多个用逗号隔开
     * @param requestCallback
     */
    public void deleteTireCart(Context context,String specialOfferIds,RequestResultListener requestCallback){
        String url = initUrl + "deleteTireCart";
        HashMap<String, String> params = new HashMap<>();
        // Several ids go in this one string, comma separated, as in "a,b,c". The list is not split
        // or checked here.
        params.put("specialOfferIds", specialOfferIds);
        OKHttpRequest.RequestPost(context, url, "deleteTireCart", params, requestCallback);
    }

    /**
     * 特价订单下单接口
     * @param context
     * @param addrId 地址id
     * @param tireCartIds 购物车id多个用逗号隔开
     * @param dedupKey 防止订单重复提交的key
     * @param requestCallback
     */
    public void saveSpecialOfferOrders(Context context,String addrId,String tireCartIds,String dedupKey,String tireType,RequestResultListener requestCallback){
        String url = initUrl + "saveSpecialOfferOrders";
        HashMap<String, String> params = new HashMap<>();
        params.put("addrId", addrId);
        // This uses the same comma-separated form as deleteTireCart. It also takes the same
        // caller-supplied dedupKey as saveSpecialOfferOrder.
        params.put("tireCartIds", tireCartIds);
        params.put("dedupKey", dedupKey);
        params.put("tireType",tireType);
        OKHttpRequest.RequestPost(context, url, "saveSpecialOfferOrders", params, requestCallback);
    }

    /**
     *  用户申请退货
     * @param context
     * @param orderId 特价订单id
     * @param requestCallback
     */
    public void saveAfterSale(Context context,String orderId,RequestResultListener requestCallback){
        String url = initUrl + "saveAfterSale";
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        OKHttpRequest.RequestPost(context, url, "saveAfterSale", params, requestCallback);
    }
}
