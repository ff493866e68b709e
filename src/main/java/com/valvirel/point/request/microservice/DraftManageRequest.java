/*
 * Sends the draft-box calls to the draft endpoints under initUrl through OKHttpRequest, building
 * one map of string parameters per call. The calls are save or update, a paged list, a batch
 * delete and the per-type counts. saveDraft and delDraft go out as POST, and the two reads go out
 * as GET. One instance from getInstance is reused. initUrl is a public static field, so changing
 * it affects later calls from every caller.
 */
package com.valvirel.point.request.microservice;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

/**
 * 草稿箱-请求类
 */
public class DraftManageRequest {

    private static DraftManageRequest instance;

    /** 单例模式 */
    public static DraftManageRequest getInstance() {
        // The instance is checked once outside the lock and again inside it, so it is only built
        // if it is still null after the lock is taken.
        if (instance == null) {
            synchronized (DraftManageRequest.class) {
                if (instance == null) {
                    instance = new DraftManageRequest();
                }
            }
        }
        return instance;
    }

    /**
     * This is a mutable public static prefix. Each method appends its endpoint name, for example
     * initUrl plus "saveDraft".
     */
    public static String initUrl = "https://app-host.backend.example/app/weixin/draft/";


    /**
     * 保存或修改草稿（如果draftId为空，说明新增，如果有值，则修改）
     * @param context
     * @param draftId 草稿id
     * @param type 1为图文消息、2为视频消息、 3为音频消息、4为小程序消息、5为卡券消息
     * @param title 标题
     * @param content 内容
     * @param images 图片
     * @param video 视频
     * @param cover 封面
     * @param coverWidth 封面宽度
     * @param coverHeight 封面高度
     * @param publishTime 预计发布时间
     * @param callback
     */
    public void saveDraft(Context context, String draftId, String type, String title, String content, String images, String video,
                               String cover, String coverWidth, String coverHeight, String publishTime, RequestResultListener callback) {
        String url = initUrl + "saveDraft";
        HashMap<String, String> map = new HashMap<>();

        // draftId is only sent when it is not blank, so passing an empty string produces the same
        // request as passing none.
        if (StringUtil.isNotBlank(draftId)) {
            map.put("draftId", draftId);
        }
        // type is the only saveDraft field that is always put, even when blank. Every other field
        // is optional.
        map.put("type", type);

        if (StringUtil.isNotBlank(title)) {
            map.put("title", title);
        }
        if (StringUtil.isNotBlank(content)) {
            map.put("content", content);
        }
        if (StringUtil.isNotBlank(images)) {
            map.put("images", images);
        }
        if (StringUtil.isNotBlank(video)) {
            map.put("video", video);
        }
        if (StringUtil.isNotBlank(cover)) {
            map.put("cover", cover);
        }
        if (StringUtil.isNotBlank(coverWidth)) {
            map.put("coverWidth", coverWidth);
        }
        if (StringUtil.isNotBlank(coverHeight)) {
            map.put("coverHeight", coverHeight);
        }
        // The optional fields are checked one by one, so any subset can be sent. For example,
        // giving only title and cover yields a body holding type, title and cover.
        if (StringUtil.isNotBlank(publishTime)) {
            map.put("publishTime", publishTime);
        }

        OKHttpRequest.RequestPost(context, url, "saveDraft", map, callback);
    }

    /**
     * 获取草稿列表
     * @param context
     * @param type 1为图文消息、2为视频消息、 3为音频消息、4为小程序消息、5为卡券消息
     * @param pageNum 页数
     * @param pageSize 每页大小
     * @callback
     */
    public void getDraftList(Context context, String type, String pageNum, String pageSize, RequestResultListener callback) {
        String url = initUrl + "getDraftList";
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getDraftList", map, callback);
    }

    /**
     * 草稿箱批量删除
     * @param context
     * @param draftIds 草稿id串
     * @callback
     */
    public void delDraft(Context context, String draftIds, RequestResultListener callback) {
        String url = initUrl + "delDraft";
        HashMap<String, String> map = new HashMap<>();
        // draftIds is passed as a single string, so the caller must join several ids before
        // calling.
        map.put("draftIds", draftIds);
        OKHttpRequest.RequestPost(context, url, "delDraft", map, callback);
    }

    /**
     * 获取用户草稿各类型草稿数量
     * @param context
     * @callback
     */
    public void getDraftCount(Context context, RequestResultListener callback) {
        String url = initUrl + "getDraftCount";
        HashMap<String, String> map = new HashMap<>();
        OKHttpRequest.RequestGet(context, url, "getDraftCount", map, callback);
    }

}
