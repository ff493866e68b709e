/*
 * Wraps the tire-info endpoints: looking up a tire by its number, its issues and their comments,
 * tire cases by pattern and standard, and one lookup by user id. Callers take the one shared
 * object from getInstance, then each method builds a fresh parameter map, appends an endpoint name
 * to the base URL and hands both to OKHttpRequest, with that same name as the request tag. Lookups
 * go out as GET and the save, like and delete calls as POST. No method returns anything, so
 * results reach the caller only through the listener passed in.
 */
package com.valvirel.point.request.tyre;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;

import java.util.HashMap;
import java.util.UUID;

/**
 *
 * 查询轮胎安心码和问题
 */

public class TireInfoRequest {



    /**
     * volatile makes the reference written inside the synchronized block visible to threads that
     * read it on the unlocked first check, so none of them can see a half-built object.
     */
    private static volatile TireInfoRequest instance;
    /**
     * Base path that every endpoint name is appended to; it ends with a slash, so endpoint names
     * are added without one.
     */
    private String tireInfoUrl = "https://api.tyre-app.example/app/tire/tireInfo/";

    /**
     * Double-checked locking: the first null test skips the lock once the object exists, and the
     * second test, under the lock, stops two threads that both saw null from each creating an
     * object.
     */
    public static TireInfoRequest getInstance() {
        if (instance == null) {
            synchronized (TireInfoRequest.class) {
                if (instance == null) {
                    instance = new TireInfoRequest();
                }
            }
        }
        return instance;
    }

    /**
     * 轮胎信息列表
     * @param context
     * @param pageNo
     * @param pageSize
     * @param timestamp
     * @param requestCallback
     */
    public void getTireInfoData(Context context, String pageNo, String pageSize, String timestamp,
                                  final RequestResultListener requestCallback){
        // For example, the base path plus "getTireInfoData" gives
        // .../tire/tireInfo/getTireInfoData.
        final String url = tireInfoUrl+"getTireInfoData";
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        params.put("timestamp",timestamp);
        // pageNo, pageSize and timestamp are passed on exactly as the caller gave them; nothing
        // here parses or checks them, so their format is the caller's responsibility.
        OKHttpRequest.RequestGet(context,url,"getTireInfoData",params,requestCallback);
    }

    /**
     * 按花纹和规格获取轮胎案例
     * @param context
     * @param tirePattern
     * @param tireStandard
     * @param requestCallback
     */
    public void getTireCaseData(Context context, String tirePattern, String tireStandard,
                                  final RequestResultListener requestCallback){
        final String url = tireInfoUrl+"getTireCaseData";
        HashMap<String, String> params = new HashMap<>();
        params.put("tirePattern",tirePattern);
        params.put("tireStandard",tireStandard);
        // Pattern and standard are both put in the map as given, so the caller decides the values
        // of both filters.
        OKHttpRequest.RequestGet(context,url,"getTireCaseData",params,requestCallback);
    }

    /**
     * 获取轮胎信息
     * @param context
     * @param tireNumber
     * @param issueId 问题id
     * @param requestCallback
     */
    public void getTireDataDetail(Context context, String tireNumber, String issueId,
                                  final RequestResultListener requestCallback){
        final String url = tireInfoUrl+"getTireDataDetail";
        HashMap<String, String> params = new HashMap<>();
        params.put("tireNumber",tireNumber);
        // issueId is sent together with tireNumber, both as given by the caller.
        params.put("issueId",issueId);
        OKHttpRequest.RequestGet(context,url,"getTireDataDetail",params,requestCallback);
    }

    /**
     * 添加问题
     * @param context
     * @param tireNumber
     * @param content
     * @param requestCallback
     */
    public void saveIssue(Context context, String tireNumber, String content,
                             final RequestResultListener requestCallback){
        final String url = tireInfoUrl+"saveIssue";
        HashMap<String, String> params = new HashMap<>();
        // The hyphens are stripped, so a UUID such as 123e4567-e89b-12d3-a456-426614174000 is sent
        // as the 32-character 123e4567e89b12d3a456426614174000. A new id is made on every call, so
        // calling again to retry sends a different id rather than repeating the first one.
        params.put("id", UUID.randomUUID().toString().replaceAll("-", ""));
        params.put("tireNumber",tireNumber);
        params.put("content",content);
        OKHttpRequest.RequestPost(context,url,"saveIssue",params,requestCallback);
    }

    /**
     * 获取轮胎问题
     * @param context
     * @param tireNumber
     * @param pageNo
     * @param pageSize
     * @param requestCallback
     */
    public void getIssueList(Context context, String tireNumber, String pageNo, String pageSize,
                             final RequestResultListener requestCallback){
        final String url = tireInfoUrl+"getIssueList";
        HashMap<String, String> params = new HashMap<>();
        params.put("tireNumber",tireNumber);
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        // Pages through the issues of one tire; the paging values are strings passed through
        // unchanged, as in getTireInfoData.
        OKHttpRequest.RequestGet(context,url,"getIssueList",params,requestCallback);
    }

    /**
     * 获取问题详情
     * @param context
     * @param issueId
     * @param requestCallback
     */
    public void getIssueDetailList(Context context, String issueId,
                                   final RequestResultListener requestCallback){
        final String url = tireInfoUrl+"getIssueDetailList";
        HashMap<String, String> params = new HashMap<>();
        params.put("issueId",issueId);
        OKHttpRequest.RequestGet(context,url,"getIssueDetailList",params,requestCallback);
    }

    /**
     * 回答问题列表
     * @param context
     * @param issueId
     * @param pageNo
     * @param pageSize
     *
     * @param requestCallback
     */
    public void  getIssueCommentList(Context context, String issueId,String pageNo,String pageSize,
                                     final RequestResultListener requestCallback){
        final String url = tireInfoUrl+"getIssueCommentList";
        HashMap<String, String> params = new HashMap<>();
        params.put("issueId",issueId);
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        // Comments are paged per issue, keyed only by issueId.
        OKHttpRequest.RequestGet(context,url,"getIssueCommentList",params,requestCallback);
    }

     /**
     * 回复问题
     * @param context
     * @param issueId
     * @param content
     *
     * @param requestCallback
     */
    public void  saveIssueComment(Context context, String issueId,String content,
                                  final RequestResultListener requestCallback){
        final String url = tireInfoUrl+"saveIssueComment";
        HashMap<String, String> params = new HashMap<>();
        // Uses the same client-side id scheme as saveIssue: a hyphen-free random UUID, made fresh
        // on each call.
        params.put("id", UUID.randomUUID().toString().replaceAll("-", ""));
        params.put("issueId",issueId);
        params.put("content",content);
        OKHttpRequest.RequestPost(context,url,"saveIssueComment",params,requestCallback);
    }

      /**
     * 点赞
     * @param context
     * @param issueCommentId
     *
     * @param requestCallback
     */
    public void  saveSupport(Context context, String issueCommentId,
                                  final RequestResultListener requestCallback){
        final String url = tireInfoUrl+"saveSupport";
        HashMap<String, String> params = new HashMap<>();
        params.put("issueCommentId",issueCommentId);
        // Only the comment id is sent; this method passes no user or on/off flag along with it.
        OKHttpRequest.RequestPost(context,url,"saveSupport",params,requestCallback);
    }

     /**
     * 删除回复
     * @param context
     * @param issueCommentId
     *
     * @param requestCallback
     */
    public void  deleteIssueComment(Context context, String issueCommentId,
                                 final RequestResultListener requestCallback){
        final String url = tireInfoUrl+"deleteIssueComment";
        HashMap<String, String> params = new HashMap<>();
        params.put("issueCommentId",issueCommentId);
        // Sent as POST like the other changes, keyed only by the comment id.
        OKHttpRequest.RequestPost(context,url,"deleteIssueComment",params,requestCallback);
    }

    // 查询安心化信息
    public void getCarTireData(Context context, String infoUserId,
                               final RequestResultListener requestCallback) {
        final String url = tireInfoUrl + "getCarTireData";
        HashMap<String, String> params = new HashMap<>();
        params.put("infoUserId", infoUserId);
        // Unlike the other lookups, this one is keyed by a user id rather than a tire number or an
        // issue id.
        OKHttpRequest.RequestGet(context, url, "getCarTireData", params, requestCallback);
    }



}
