/*
 * Builds and sends POST requests to a resource service for setup data, uploads, requirement
 * details and lists, and the user's own uploads. Callers get the shared instance through
 * getInstance and call one method per endpoint. Each method appends its endpoint name to initUrl,
 * collects the non-blank arguments into a string map, and hands everything to
 * OKHttpRequest.RequestPost. Results arrive only through the supplied RequestResultListener, since
 * no method returns anything.
 */
package com.valvirel.point.me.resource.request;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class ResourceRequest {

    /**
     * Base for every endpoint URL. Each method concatenates its endpoint name directly onto it, so
     * the value must keep its trailing slash. Reassigning it changes where all later calls go.
     */
    public static String initUrl = "https://service47.api.example/app/prd/resource/";

    private static ResourceRequest instance;

    /**
     * Creates the instance lazily on the first call. The second null check inside the lock stops
     * two threads that both passed the first check from each creating one.
     */
    public static ResourceRequest getInstance() {
        if (instance == null) {
            synchronized (ResourceRequest.class) {
                if (instance == null) {
                    instance = new ResourceRequest();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     *
     * @param context
     * @param listener
     */
    public void initData(Context context, RequestResultListener listener) {
        String url = initUrl + "initData";
        Map<String, String> params = new HashMap<>();
        // The map is sent empty because this endpoint takes no parameters.
        OKHttpRequest.RequestPost(context, url, "initData", params, listener);
    }

    /**
     * 上传视频或者图片
     *
     * @param context
     * @param videoImage
     * @param resourceUrl
     * @param videoUrl
     * @param type
     * @param categoryId
     * @param requireId
     * @param listener
     */
    public void uploadResource(Context context, String videoImage, String resourceUrl, String videoUrl, String type,
                               String categoryId, String requireId, RequestResultListener listener) {
        String url = initUrl + "uploadResource";
        Map<String, String> params = new HashMap<>();
        // Each argument is added only when StringUtil.isNotBlank accepts it, so the server sees a
        // missing key rather than an empty value. For example, a picture upload with null videoUrl
        // and videoImage sends only resourceUrl, type and whichever ids are given.
        if (StringUtil.isNotBlank(videoImage)) {
            params.put("videoImage", videoImage);
        }
        if (StringUtil.isNotBlank(resourceUrl)) {
            params.put("resourceUrl", resourceUrl);
        }
        if (StringUtil.isNotBlank(videoUrl)) {
            params.put("videoUrl", videoUrl);
        }
        if (StringUtil.isNotBlank(type)) {
            params.put("type", type);
        }
        if (StringUtil.isNotBlank(categoryId)) {
            params.put("categoryId", categoryId);
        }
        if (StringUtil.isNotBlank(requireId)) {
            params.put("requireId", requireId);
        }
        OKHttpRequest.RequestPost(context, url, "uploadResource", params, listener);
    }

    /**
     * 获取需求详情
     *
     * @param context
     * @param id
     * @param listener
     */
    public void getRequestDetail(Context context, String id, RequestResultListener listener) {
        String url = initUrl + "getRequestDetail";
        Map<String, String> params = new HashMap<>();
        if (StringUtil.isNotBlank(id)) {
            params.put("id", id);
        }
        OKHttpRequest.RequestPost(context, url, "getRequestDetail", params, listener);
    }

    /**
     * 获取需求列表
     *
     * @param context
     * @param status
     * @param pageNo
     * @param pageSize
     * @param listener
     */
    public void getRequestList(Context context, String status, String pageNo, String pageSize,
                               RequestResultListener listener) {
        String url = initUrl + "getRequestList";
        Map<String, String> params = new HashMap<>();
        // pageNo and pageSize travel as strings. If both are blank, the request carries no paging
        // keys at all.
        if (StringUtil.isNotBlank(status)) {
            params.put("status", status);
        }
        if (StringUtil.isNotBlank(pageNo)) {
            params.put("pageNo", pageNo);
        }
        if (StringUtil.isNotBlank(pageSize)) {
            params.put("pageSize", pageSize);
        }
        OKHttpRequest.RequestPost(context, url, "getRequestList", params, listener);
    }

    /**
     * 获取我的上传列表
     *
     * @param context
     * @param type
     * @param pageNo
     * @param pageSize
     * @param listener
     */
    public void getMyUpload(Context context, String type, String pageNo, String pageSize, RequestResultListener listener) {
        String url = initUrl + "getMyUpload";
        Map<String, String> params = new HashMap<>();
        if (StringUtil.isNotBlank(type)) {
            params.put("type", type);
        }
        if (StringUtil.isNotBlank(pageNo)) {
            params.put("pageNo", pageNo);
        }
        if (StringUtil.isNotBlank(pageSize)) {
            params.put("pageSize", pageSize);
        }
        OKHttpRequest.RequestPost(context, url, "getMyUpload", params, listener);
    }
}
