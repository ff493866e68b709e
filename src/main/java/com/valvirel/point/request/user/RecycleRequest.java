/*
 * Builds the recycle and article-audit requests. Each method appends a path to recycleUrl, puts
 * its arguments into a fresh map and passes them, with a name string and the listener, to
 * OKHttpRequest. Lookups use RequestGet and the single deletion uses RequestPost. The private
 * constructor leaves getInstance as the only way to obtain the object.
 */
package com.valvirel.point.request.user;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;

import java.util.HashMap;

/**
 * 回收
 */
public class RecycleRequest {

    private String recycleUrl = "https://api47.pointapp.example/app/info/recycle/";
    /**
     * volatile ensures that a thread reading a non-null instance sees it fully constructed, which
     * the unlocked first check in getInstance relies on.
     */
    private static volatile RecycleRequest instance;
    private RecycleRequest() {}
    public static RecycleRequest getInstance() {
        if (instance == null) {
            synchronized (RecycleRequest.class) {
                if (instance == null) {
                    instance = new RecycleRequest();
                }
            }
        }
        return instance;
    }


    /**
     * 获取审核文章列表
     */
    public void getInfoAuditList(Context context, String pageNo, String pageSize, RequestResultListener resultListener) {
        // Paging values pass through as strings, with no defaults.
        String url = recycleUrl + "getInfoAuditList";

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getInfoAuditList", params, resultListener);
    }

    
    /**
     * 删除文章审核
     */
    public void deleteInfoAudit(Context context, String id, RequestResultListener resultListener) {
        String url = recycleUrl + "deleteInfoAudit";

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", id);
        // The only POST in this class; id is sent even when null.
        OKHttpRequest.RequestPost(context, url, "deleteInfoAudit", params, resultListener);
    }
    



    /**
     * 回收详情audit获取
     *
     * id为audit的id
     */
    public void getInfoAudit(Context context, String id, RequestResultListener resultListener) {
        // id here is the audit record's id, per the method comment, not a topic or issue id.
        String url = recycleUrl + "getInfoAudit";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", id);
        OKHttpRequest.RequestGet(context, url, "getInfoAudit", params, resultListener);
    }




    /**
     * 根据问题解决id获取解决详情
     */
    public void getRecycleIssue(Context context, String id, RequestResultListener resultListener) {
        String url = recycleUrl + "getRecycleIssue";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", id);
        OKHttpRequest.RequestGet(context, url, "getRecycleIssue", params, resultListener);
    }

    /**
     * 获取回收的主题信息
     */
    public void getRecycleInfoTopic(Context context, String id, RequestResultListener resultListener) {
        String url = recycleUrl + "getRecycleInfoTopic";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", id);
        // Same shape as getRecycleIssue; only the endpoint and the name string differ.
        OKHttpRequest.RequestGet(context, url, "getRecycleInfoTopic", params, resultListener);
    }
}
