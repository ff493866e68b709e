/*
 * Reaches two message services. getInfoList and getMessageList post to the sys message path held
 * in messageUrl, while getUnreadMessage, getMessageInfoList and getNoticeList go to the info
 * message path in infoMessage. getInfoList, getMessageList and getNoticeList use
 * OKHttpRequest.RequestPost, and the other two use RequestGet. getInstance lazily creates the
 * shared instance.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

public class MessageRequest implements MessageInterface {

    /**
     * volatile lets a thread that sees a non-null instance outside the lock also see it fully
     * constructed.
     */
    private static volatile MessageRequest instance = null;
    /**
     * These are private instance fields, unlike the public static bases elsewhere, so only this
     * class's own code can change them.
     */
    private String messageUrl = "https://service.example/app/sys/message/";
    private String infoMessage = "https://api.example/app/info/message/";

    public static MessageRequest getInstance() {
        if (instance == null) {
            synchronized (MessageRequest.class) {
                if (instance == null) {
                    instance = new MessageRequest();
                }
            }

        }
        return instance;
    }

    @Override
    public void getInfoList(Context context, RequestResultListener resultListener) {
        String url = messageUrl + "getInfoList";
        HashMap<String, String> requestParamMap = new HashMap<>();
        // Nothing to filter, so an empty map is passed.
        OKHttpRequest.RequestPost(context, url, "getInfoList", requestParamMap, resultListener);
    }

    @Override
    public void getMessageList(Context context,
                               String pageNo,
                               String pageSize,
                               String type,
                               RequestResultListener resultListener) {
        String url = messageUrl + "getMessageList";
        HashMap<String, String> requestParamMap = new HashMap<>();
        // Each of the three values is added only when it is not blank.
        if (StringUtil.isNotBlank(pageNo)) {
            requestParamMap.put("pageNo", pageNo);
        }
        if (StringUtil.isNotBlank(pageSize)) {
            requestParamMap.put("pageSize", pageSize);
        }
        if (StringUtil.isNotBlank(type)) {
            requestParamMap.put("type", type);
        }
        OKHttpRequest.RequestPost(context, url, "getMessageList", requestParamMap, resultListener);
    }

    public void getUnreadMessage(Context context, RequestResultListener resultListener) {
        String url = infoMessage + "getUnreadMessage";
        HashMap<String, String> map = new HashMap<>();
        // Sent as a GET with an empty map.
        OKHttpRequest.RequestGet(context, url, "getUnreadMessage", map, resultListener);
    }


    public void getMessageInfoList(Context context,
                               String type,
                                   String count,
                               String pageNo,
                               String pageSize,
                               RequestResultListener resultListener) {
        // Shares the tag "getMessageList" with getMessageList, though the host and the verb
        // differ.
        String url = infoMessage + "getMessageList";
        HashMap<String, String> requestParamMap = new HashMap<>();
        // All four values go in unchecked here, unlike getMessageList; count is sent as
        // "unreadCount".
        requestParamMap.put("type", type);
        requestParamMap.put("unreadCount", count);
        requestParamMap.put("pageNo", pageNo);
        requestParamMap.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getMessageList", requestParamMap, resultListener);
    }

    public void getNoticeList(Context context,
                              String type,
                              String unreadCount,
                              String pageNo,
                              String pageSize,
                              RequestResultListener resultListener) {
        String url = infoMessage + "getNoticeList";
        HashMap<String, String> requestParamMap = new HashMap<>();
        requestParamMap.put("type", type);
        requestParamMap.put("unreadCount", unreadCount);
        requestParamMap.put("pageNo", pageNo);
        requestParamMap.put("pageSize", pageSize);
        // Uses the same info host and parameter set as getMessageInfoList, but sends by POST.
        OKHttpRequest.RequestPost(context, url, "getNoticeList", requestParamMap, resultListener);
    }
}
