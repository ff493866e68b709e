/*
 * Builds the tire-stock requests: searching service points, listing tires and looking them up by
 * barcode, and posting scan, confirm, return and delivery actions. Each method appends an endpoint
 * name to initUrl and fills a fresh string map. It hands the map, a name string and the caller's
 * listener to OKHttpRequest: reads go through RequestGet and state-changing actions through
 * RequestPost. getServicePoint is the only method that adds data the caller did not pass, namely
 * the current coordinates from Global.
 */
package com.valvirel.point.request.user;

import android.content.Context;

import com.valvirel.point.constant.Global;
import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.tools.VerificationParameters;

import java.util.HashMap;

/**
 * 库存
 */
public class StockRequest {
    /**
     * Created lazily by getInstance and shared afterwards. The double check means the lock is
     * taken only while instance is still null.
     */
    private static StockRequest instance;
    public static StockRequest getInstance() {
        if (instance == null) {
            synchronized (StockRequest.class) {
                if (instance == null) {
                    instance = new StockRequest();
                }
            }
        }
        return instance;
    }

    // Url
    public static String initUrl = "https://api47.pointapp.example/app/service/customTire/";


    /**
     * 搜索车胎服务点
     * <p>
     * contact 为纯数字时不提交
     */
    public void getServicePoint(Context context, String pageNo, String pageSize, String province,
                                String city, String county, String contact,
                                RequestResultListener resultListener) {
        String url = initUrl + "getServicePoint";
        HashMap<String, String> params = new HashMap<>();

        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        params.put("province", province);
        params.put("city", city);
        params.put("county", county);

        // The coordinates come from Global at call time rather than from arguments, so search
        // results follow whatever location was last stored there.
        params.put("lat", Global.getLocationLat());
        params.put("lng", Global.getLocationLng());

        // contact is sent only when it is not blank and not all digits. A name such as "Tire shop"
        // is kept, while "13800" or an empty string is left out.
        if (StringUtil.isNotBlank(contact) ){
            if (!VerificationParameters.getInstance().allNumber(contact)){
                params.put("contact", contact);
            }
        }

        OKHttpRequest.RequestGet(context, url, "getServicePoint", params, resultListener);
    }

    /**
     * 获取服务点的车胎规格
     */
    public void getServiceTireList(Context context, String serviceId, String pageNo, String pageSize, RequestResultListener resultListener) {
        String url = initUrl + "getServiceTireList";
        HashMap<String, String> params = new HashMap<>();

        params.put("serviceId", serviceId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        OKHttpRequest.RequestGet(context, url, "getServiceTireList", params, resultListener);
    }
    
    /**
     * 根据条码获取配送车胎
     */
    public void getDeliveryTireDetail(Context context, String tireNumber, RequestResultListener resultListener) {
        // Looks up a tire in delivery by barcode. getPointTireDetail below uses the same
        // tireNumber key for a tire already held at a point.
        String url = initUrl + "getDeliveryTireDetail";
        HashMap<String, String> params = new HashMap<>();
        
        params.put("tireNumber", tireNumber);

        OKHttpRequest.RequestGet(context, url, "getDeliveryTireDetail", params, resultListener);
    }

    /**
     * 提交扫瞄条码（服务点扫瞄条码确认添加）
     */
    public void scanCode(Context context, String tireNumber, String scanType, String pointId, RequestResultListener resultListener) {
        String url = initUrl + "scanCode";
        HashMap<String, String> params = new HashMap<>();

        // All three keys are sent as given; scanType's allowed values are not checked here.
        params.put("tireNumber", tireNumber);
        params.put("scanType", scanType);
        params.put("pointId", pointId);

        OKHttpRequest.RequestPost(context, url, "scanCode", params, resultListener);
    }

    /**
     * 获取当前区域绑定的库存配置
     */
    public void getAreaDetail(Context context, RequestResultListener resultListener) {
        String url = initUrl + "getAreaDetail";
        // No query arguments; an empty map is passed, not null.
        OKHttpRequest.RequestGet(context, url, "getAreaDetail", new HashMap<>(), resultListener);
    }

    
    /**
     * 车胎回收
     */
    public void returnTire(Context context, String tireNumber, RequestResultListener resultListener) {
        String url = initUrl + "returnTire";
        HashMap<String, String> params = new HashMap<>();

        params.put("tireNumber", tireNumber);

        OKHttpRequest.RequestPost(context, url, "returnTire", params, resultListener);
    }

    /**
     * 获取管理库存列表
     */
    public void getManageTireList(Context context,
                                  String pageNo,
                                  String pageSize,
                                  String queryFlag,
                                  RequestResultListener resultListener) {

        String url = initUrl + "getManageTireList";
        HashMap<String, String> params = new HashMap<>();

        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // queryFlag is passed through unchanged, with no default.
        params.put("queryFlag", queryFlag);

        OKHttpRequest.RequestGet(context, url, "getManageTireList", params, resultListener);
    }


    /**
     * 配送的车胎，从已配送状态批量确认收货
     */
    public void bathConfirm(Context context, String tireNumbers, RequestResultListener resultListener) {
        // tireNumbers is one string holding every barcode to confirm. This method sends it
        // unchanged, so the caller decides how the barcodes are joined.
        String url = initUrl + "bathConfirm";
        HashMap<String, String> params = new HashMap<>();

        params.put("tireNumbers", tireNumbers);

        OKHttpRequest.RequestPost(context, url, "bathConfirm", params, resultListener);
    }

    /**
     * 获取车胎规格
     */
    public void getStandardTireList(Context context,
                                    String queryFlag,
                                    String standard,
                                    String pattern,
                                    String hierarchy,
                                    String pageNo,
                                    String pageSize,
                                    RequestResultListener resultListener) {
        // Every filter key is put even when its value is null or empty. Nothing is dropped here,
        // unlike the contact check in getServicePoint.
        String url = initUrl + "getStandardTireList";
        HashMap<String, String> params = new HashMap<>();

        params.put("queryFlag", queryFlag);

        params.put("standard", standard);
        params.put("pattern", pattern);
        params.put("hierarchy", hierarchy);

        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        OKHttpRequest.RequestGet(context, url, "getStandardTireList", params, resultListener);
    }

    /**
     * 根据条码获取服务点车胎详情
     */
    public void getPointTireDetail(Context context, String tireNumber, RequestResultListener resultListener) {
        String url = initUrl + "getPointTireDetail";
        HashMap<String, String> params = new HashMap<>();

        params.put("tireNumber", tireNumber);

        OKHttpRequest.RequestGet(context, url, "getPointTireDetail", params, resultListener);
    }

    /**
     * 车胎交付
     */
    public void pointDelivery(Context context, String tireNumber, RequestResultListener resultListener) {
        String url = initUrl + "pointDelivery";
        HashMap<String, String> params = new HashMap<>();

        params.put("tireNumber", tireNumber);

        // Delivery posts only the barcode, the same key that getPointTireDetail reads with GET.
        OKHttpRequest.RequestPost(context, url, "pointDelivery", params, resultListener);
    }
}
