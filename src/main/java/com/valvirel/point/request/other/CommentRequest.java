/*
 * Sends comment requests to the comment base path. getCommentDetailNew reads a comment by order,
 * delPicture removes one picture, and saveComment submits score, text and media references. Each
 * builds a form map and calls OKHttpRequest.RequestPost with the endpoint name as tag. Only
 * delPicture belongs to CommentInterface, so the other two need a CommentRequest reference, such
 * as the one getInstance returns.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;

import java.util.HashMap;

public class CommentRequest implements CommentInterface {

    public static String commentUrl = "https://service.example/app/prd/comment/";
    private static CommentRequest instance = null;

    public static CommentRequest getInstance() {
        if (instance == null) {
            synchronized (CommentRequest.class) {
                if (instance == null) {
                    instance = new CommentRequest();
                }
            }

        }
        return instance;
    }

    /**
     * The type argument is posted under the key "orderType", while saveComment posts its type
     * under "type".
     */
    public void getCommentDetailNew(Context context,
                                    String orderId,
                                    String type,
                                    RequestResultListener resultListener) {
        String url = commentUrl + "getCommentDetail";
        HashMap<String, String> requestParamMap = new HashMap<>();
        // Values are put without blank checks, so a null argument becomes a null map value.
        requestParamMap.put("orderId", orderId);
        requestParamMap.put("orderType", type);
        OKHttpRequest.RequestPost(context, url, "getCommentDetail", requestParamMap, resultListener);
    }

    @Override
    public void delPicture(Context context, String orderId, String url, RequestResultListener resultListener) {
        // Named requestUrl because the url parameter already holds the picture address that is
        // posted.
        String requestUrl = commentUrl + "delPicture";
        HashMap<String, String> requestParamMap = new HashMap<>();
        // The orderId parameter is posted under the key "id".
        requestParamMap.put("id", orderId);
        requestParamMap.put("url", url);
        OKHttpRequest.RequestPost(context, requestUrl, "delPicture", requestParamMap, resultListener);
    }


    public void saveComment(Context context,
                            String orderId,
                            String type,
                            String score,
                            String content,
                            String path,
                            String voice,
                            String duration,
                            RequestResultListener resultListener) {
        String url = commentUrl + "saveComment";
        HashMap<String, String> requestParamMap = new HashMap<>();
        requestParamMap.put("orderId", orderId);
        requestParamMap.put("type", type);
        // score goes out as "scoreInfo"; path, voice and duration are passed through as the given
        // strings.
        requestParamMap.put("scoreInfo", score);
        requestParamMap.put("content", content);
        requestParamMap.put("path", path);
        requestParamMap.put("voice", voice);
        requestParamMap.put("duration", duration);
        OKHttpRequest.RequestPost(context, url, "saveComment", requestParamMap, resultListener);
    }
}
