/*
 * Wraps the picture-and-text message endpoints under initUrl, each as one OKHttpRequest call built
 * from a string map. The calls cover saving a post, listing and reading posts, commenting, liking,
 * deleting and fetching share data. The writes and getShareUrl are sent as POST, and the other
 * reads as GET. The list and detail reads all carry a caller-supplied timestamp beside pageNum and
 * pageSize. One instance from getInstance serves every caller and keeps no per-request state,
 * since each method builds a fresh map.
 */
package com.valvirel.point.request.microservice;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

/**
 * 图文消息小程序-请求类
 */
public class InfoManageRequest {

    private static InfoManageRequest instance;

    /** 单例模式 */
    public static InfoManageRequest getInstance() {
        // The second null check, inside the lock, keeps two threads that both passed the first
        // check from each constructing an instance.
        if (instance == null) {
            synchronized (InfoManageRequest.class) {
                if (instance == null) {
                    instance = new InfoManageRequest();
                }
            }
        }
        return instance;
    }

    /**
     * This is the prefix for every call here. getShareUrl, for example, posts to initUrl followed
     * by "getShareUrl".
     */
    public static String initUrl = "https://app-host.backend.example/app/weixin/info/";

    /**
     * 保存图文消息的内容
     * @param context
     * @param infoId infoId为空，说明本次图文消息需要发布, 如果infoId存在, 说明是对infoId进行修改
     * @param draftId 草稿箱图文消息id
     * @param title 标题
     * @param content 内容
     * @param images 图片
     * @param video 视频
     * @param duration 视频时长（仅有视频时传）
     * @param cover 封面（仅有视频时传）
     * @param coverWidth 封面宽度
     * @param coverHeight 封面高度
     * @param publishTime 预计发布时间
     * @param callback
     */
    public void saveNews(Context context, String infoId, String draftId, String title, String content, String images,
                           String video, String duration, String cover, String coverWidth, String coverHeight,
                           String publishTime, RequestResultListener callback) {
        String url = initUrl + "saveNews";
        HashMap<String, String> map = new HashMap<>();

        // infoId and draftId are each sent only when non-blank, and independently of each other,
        // so a call may carry both, either or neither.
        if (StringUtil.isNotBlank(infoId)) {
            map.put("infoId", infoId);
        }
        if (StringUtil.isNotBlank(draftId)) {
            map.put("draftId", draftId);
        }
        // title is put unconditionally, even if null or blank, unlike the other content fields.
        map.put("title", title);

        if (StringUtil.isNotBlank(content)) {
            map.put("content", content);
        }
        if (StringUtil.isNotBlank(images)) {
            map.put("images", images);
        }
        if (StringUtil.isNotBlank(video)) {
            map.put("video", video);
        }
        // duration, cover, coverWidth and coverHeight are tied to video: each is sent only when
        // both it and video are non-blank. For example, a post with images and a cover but no
        // video sends no cover at all.
        if (StringUtil.isNotBlank(video) && StringUtil.isNotBlank(duration)) {
            map.put("duration", duration);
        }
        if (StringUtil.isNotBlank(video) && StringUtil.isNotBlank(cover)) {
            map.put("cover", cover);
        }
        if (StringUtil.isNotBlank(video) && StringUtil.isNotBlank(coverWidth)) {
            map.put("coverWidth", coverWidth);
        }
        if (StringUtil.isNotBlank(video) && StringUtil.isNotBlank(coverHeight)) {
            map.put("coverHeight", coverHeight);
        }
        // publishTime is optional. When it is blank, it is simply left out of the body.
        if (StringUtil.isNotBlank(publishTime)) {
            map.put("publishTime", publishTime);
        }

        OKHttpRequest.RequestPost(context, url, "saveNews", map, callback);
    }

    /**
     * 获取当前用户编辑或者发布的所有图文消息信息
     * @param context
     * @param timestamp 接口访问时间
     * @param pageNum 页数
     * @param pageSize 每页大小
     * @callback
     */
    public void getInfoList(Context context, String timestamp, String pageNum, String pageSize,
                                RequestResultListener callback) {
        String url = initUrl + "getInfoList";
        HashMap<String, String> map = new HashMap<>();
        // timestamp is sent as given. This method does not fill it in, so the caller must supply
        // it for each page request.
        map.put("timestamp", timestamp);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getInfoList", map, callback);
    }

    /**
     * 删除移动端图文消息信息
     * @param context
     * @param infoId 图文消息id
     * @callback
     */
    public void delNews(Context context, String infoId, RequestResultListener callback) {
        String url = initUrl + "delNews";
        HashMap<String, String> map = new HashMap<>();
        map.put("infoId", infoId);
        OKHttpRequest.RequestPost(context, url, "delNews", map, callback);
    }

    /**
     * 获取移动端详细图文消息信息
     * @param context
     * @param infoId 图文消息id
     * @param timestamp 接口访问时间
     * @param pageNum 页数
     * @param pageSize 每页大小
     * @callback
     */
    public void getInfoDetailList(Context context, String infoId, String timestamp, String pageNum, String pageSize,
                                  RequestResultListener callback) {
        String url = initUrl + "getInfoDetailList";
        HashMap<String, String> map = new HashMap<>();
        map.put("infoId", infoId);
        map.put("timestamp", timestamp);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getInfoDetailList", map, callback);
    }

    /**
     * 新增主评论或子评论消息
     * @param context
     * @param infoId 图文消息id
     * @param commentId 评论id（主评论为空, 子评论存在）
     * @param content 消息内容
     * @callback
     */
    public void saveComment(Context context, String infoId, String commentId, String content,
                              RequestResultListener callback) {
        String url = initUrl + "saveComment";
        HashMap<String, String> map = new HashMap<>();
        map.put("infoId", infoId);
        // commentId decides the shape of the body. When it is blank, the body carries only infoId
        // and content. When it has a value, commentId is added alongside them.
        if (StringUtil.isNotBlank(commentId)) {
            map.put("commentId", commentId);
        }
        map.put("content", content);
        OKHttpRequest.RequestPost(context, url, "saveComment", map, callback);
    }

    /**
     * 增加或减少点赞数量
     * @param context
     * @param supportId 点赞对象id（为infoId或者commentId）
     * @param supportType 点赞类型（0-取消, 1-图文消息点赞, 2-评论点赞）
     * @callback
     */
    public void saveSupport(Context context, String supportId, String supportType,
                            RequestResultListener callback) {
        String url = initUrl + "saveSupport";
        HashMap<String, String> map = new HashMap<>();
        // Both fields are always sent. supportType is passed as text, so the caller must give its
        // string form, for example "2" for liking a commentId.
        map.put("supportId", supportId);
        map.put("supportType", supportType);
        OKHttpRequest.RequestPost(context, url, "saveSupport", map, callback);
    }

    /**
     * 删除评论内容
     * @param context
     * @param commentId 评论id
     * @callback
     */
    public void delComment(Context context, String commentId, RequestResultListener callback) {
        String url = initUrl + "delComment";
        HashMap<String, String> map = new HashMap<>();
        map.put("commentId", commentId);
        OKHttpRequest.RequestPost(context, url, "delComment", map, callback);
    }

    /**
     * 获取消息详情中 详细点赞评论信息
     * @param context
     * @param commentId 评论id
     * @param timestamp 接口访问时间
     * @param pageNum 页数
     * @param pageSize 每页大小
     * @callback
     */
    public void getInfoCommentDetailList(Context context, String commentId, String timestamp, String pageNum, String pageSize,
                                         RequestResultListener callback) {
        String url = initUrl + "getInfoCommentDetailList";
        HashMap<String, String> map = new HashMap<>();
        // This is paged like getInfoDetailList, but keyed by commentId instead of infoId.
        map.put("commentId", commentId);
        map.put("timestamp", timestamp);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getInfoCommentDetailList", map, callback);
    }

    /**
     * 获取分享图文信息的图片、标题和URL
     * @param context
     * @param infoId 图文id
     * @callback
     */
    public void getShareUrl(Context context, String infoId, RequestResultListener callback) {
        String url = initUrl + "getShareUrl";
        HashMap<String, String> map = new HashMap<>();
        map.put("infoId", infoId);
        // This is sent with RequestPost even though it only fetches share data, unlike the other
        // read methods in this class.
        OKHttpRequest.RequestPost(context, url, "getShareUrl", map, callback);
    }

}
