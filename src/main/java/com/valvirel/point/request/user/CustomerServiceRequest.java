/*
 * Builds the online customer-service requests. Each method appends an endpoint path to the fixed
 * base address in customerUrl and fills a fresh string map with its arguments. It then hands the
 * URL, a name string, the map and the caller's listener to OKHttpRequest, and the listener
 * receives the outcome. Callers reach the shared object through getInstance.
 */
package com.valvirel.point.request.user;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;

import java.util.HashMap;

/**
 * 在线客服
 */
public class CustomerServiceRequest {

    // Url
    private final String customerUrl = "https://api47.pointapp.example/app/consultation/";
    /**
     * Created on the first getInstance call and reused by all later callers.
     */
    private static CustomerServiceRequest instance;
    
    public static CustomerServiceRequest getInstance() {
        // Double-checked creation: the outer test avoids taking the lock once the object exists,
        // and the inner test, made under the class lock, stops two threads that both saw null from
        // building two objects.
        if (instance == null) {
            synchronized (CustomerServiceRequest.class) {
                if (instance == null) {
                    instance = new CustomerServiceRequest();
                }
            }
        }
        return instance;
    }


    /**
     * 获取常见问题列表
     */
    public void getCommonProblemList(Context context, String pageNo, String pageSize, RequestResultListener resultListener) {
        String url = customerUrl + "commonProblem/getCommonProblemList";
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getCommonProblemList", params, resultListener);
    }

    /**
     * 查看留言
     */
    public void getLeaveMessageList(Context context, String pageNo, String pageSize, String quizzerId, RequestResultListener resultListener) {
        String url = customerUrl + "leaveMessage/getLeaveMessageList2";
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("quizzerId", quizzerId);
        OKHttpRequest.RequestGet(context, url, "getLeaveMessageList", params, resultListener);
    }

    /**
     * 回复
     */
    public void replyLeaveMessage(Context context, String type, String quizzerId, String content, RequestResultListener resultListener) {
        String url = customerUrl + "leaveMessage/replyLeaveMessage";
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("quizzerId", quizzerId);
        params.put("content", content);
        // The reply is the only POST in this class. type, quizzerId and content are all put into
        // the map, null values included.
        OKHttpRequest.RequestPost(context, url, "replyLeaveMessage", params, resultListener);
    }
}
