/*
 * Builds the mass-message calls and sends each through OKHttpRequest with a fresh string map. The
 * calls save or update a message, list and delete messages, list articles, search users, and read
 * a message's detail, statistics and article content. Saves and deletes are sent as POST, and the
 * rest as GET. saveMassMessage chooses its audience fields from targetType. The three article
 * reads share one rule: a blank articleId leaves the key out. getInstance hands out one shared
 * instance.
 */
package com.valvirel.point.request.microservice;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

/**
 * 群发消息小程序-请求类
 */
public class MassMessageRequest {

    private static MassMessageRequest instance;

    /** 单例模式 */
    public static MassMessageRequest getInstance() {
        // The lock is taken only on first use. The repeat check inside it keeps a thread that
        // waited on the lock from creating a second instance.
        if (instance == null) {
            synchronized (MassMessageRequest.class) {
                if (instance == null) {
                    instance = new MassMessageRequest();
                }
            }
        }
        return instance;
    }

    /**
     * This is public static and mutable, and every method here appends its endpoint name to it.
     */
    public static String initUrl = "https://app-host.backend.example/app/weixin/massMessage/";

    /**
     * 群发消息保存（如果msgId为空，说明新增，如果有值，则修改）
     * @param context
     * @param msgId 群发消息id
     * @param draftId 草稿箱图文消息id
     * @param targetType 目标类型(1-根据标签群发，2-根据openId群发)
     * @param title 标题
     * @param thumbUrl 图标
     * @param text 文字
     * @param imageUrls 图片
     * @param publishTime 预计发布时间
     * @param tagIds 标签
     * @param tagNames 标签名称
     * @param openIds 分组粉丝id
     * @param callback
     */
    public void saveMassMessage(Context context, String msgId, String draftId, String targetType, String title, String thumbUrl, String text,
                                String imageUrls, String publishTime, String tagIds, String tagNames, String openIds, RequestResultListener callback) {
        String url = initUrl + "saveMassMessage";
        HashMap<String, String> map = new HashMap<>();

        // msgId and draftId are each added only when non-blank, so an empty string is treated the
        // same as no value.
        if (StringUtil.isNotBlank(msgId)) {
            map.put("msgId", msgId);
        }
        if (StringUtil.isNotBlank(draftId)) {
            map.put("draftId", draftId);
        }
        // targetType, title and thumbUrl are always put, even if null or blank.
        map.put("targetType", targetType);
        map.put("title", title);
        map.put("thumbUrl", thumbUrl);
        if (StringUtil.isNotBlank(text)) {
            map.put("text", text);
        }
        if (StringUtil.isNotBlank(imageUrls)) {
            map.put("imageUrls", imageUrls);
        }
        if (StringUtil.isNotBlank(publishTime)) {
            map.put("publishTime", publishTime);
        }
        // The audience fields follow targetType. "1" sends tagIds and tagNames when they are
        // non-blank, "2" sends openIds when it is non-blank, and any other value sends none of
        // them. For example, targetType "2" with tagIds set still drops tagIds. Because the test
        // is "1".equals(targetType), a null targetType simply matches neither branch.
        if ("1".equals(targetType) && StringUtil.isNotBlank(tagIds)) {
            map.put("tagIds", tagIds);
        }
        if ("1".equals(targetType) && StringUtil.isNotBlank(tagNames)) {
            map.put("tagNames", tagNames);
        }
        if ("2".equals(targetType) && StringUtil.isNotBlank(openIds)) {
            map.put("openIds", openIds);
        }

        OKHttpRequest.RequestPost(context, url, "saveMassMessage", map, callback);
    }

    /**
     * 获取群发消息列表
     * @param context
     * @param pageNum 页数
     * @param pageSize 每页大小
     * @callback
     */
    public void getMassMessageList(Context context, String pageNum, String pageSize, RequestResultListener callback) {
        String url = initUrl + "getMassMessageList";
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getMassMessageList", map, callback);
    }

    /**
     * 删除群发消息
     * @param context
     * @param msgId 群发消息id
     * @callback
     */
    public void delMassMessage(Context context, String msgId, RequestResultListener callback) {
        String url = initUrl + "delMassMessage";
        HashMap<String, String> map = new HashMap<>();
        // msgId is sent even if blank, because this method does no check of its own.
        map.put("msgId", msgId);
        OKHttpRequest.RequestPost(context, url, "delMassMessage", map, callback);
    }

    /**
     * 获取群发图文消息列表
     * @param context
     * @param msgId 群发消息id
     * @callback
     */
    public void getArticleList(Context context, String msgId, RequestResultListener callback) {
        String url = initUrl + "getArticleList";
        HashMap<String, String> map = new HashMap<>();
        map.put("msgId", msgId);
        OKHttpRequest.RequestGet(context, url, "getArticleList", map, callback);
    }

    /**
     * 获取按分组名或openId进行分页时筛选的用户
     * @param context
     * @param content 搜索内容
     * @param pageNum 页数
     * @param pageSize 每页大小
     * @callback
     */
    public void getWeixinUserList(Context context, String content, String pageNum, String pageSize, RequestResultListener callback) {
        String url = initUrl + "getWeixinUserList";
        HashMap<String, String> map = new HashMap<>();
        // When content is blank the key is left out, so a blank search sends only pageNum and
        // pageSize.
        if (StringUtil.isNotBlank(content)) {
            map.put("content", content);
        }
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getWeixinUserList", map, callback);
    }

    /**
     * 群发消息详情，articleId为空，表示整个群发消息阅读数据，如果有值，表示对应文章的数据
     * @param context
     * @param msgId 群发消息id
     * @param articleId 群发文章id
     * @callback
     */
    public void getMassMessageDetail(Context context, String msgId, String articleId, RequestResultListener callback) {
        String url = initUrl + "getMassMessageDetail";
        HashMap<String, String> map = new HashMap<>();
        map.put("msgId", msgId);
        // A blank articleId leaves the key out. For example, with msgId "m1" and articleId "", the
        // map holds only msgId.
        if (StringUtil.isNotBlank(articleId)) {
            map.put("articleId", articleId);
        }
        OKHttpRequest.RequestGet(context, url, "getMassMessageDetail", map, callback);
    }

    /**
     * 获取展示数据，articleId为空，表示整个群发消息阅读数据，如果有值，表示对应文章的数据
     * @param context
     * @param msgId 群发消息id
     * @param articleId 群发文章id
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @callback
     */
    public void getArticleDataList(Context context, String msgId, String articleId, String startDate, String endDate,
                                   RequestResultListener callback) {
        String url = initUrl + "getArticleDataList";
        HashMap<String, String> map = new HashMap<>();
        map.put("msgId", msgId);
        if (StringUtil.isNotBlank(articleId)) {
            map.put("articleId", articleId);
        }
        // startDate and endDate are always put and passed through as text. No format or order
        // check is made here.
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        OKHttpRequest.RequestGet(context, url, "getArticleDataList", map, callback);
    }

    /**
     * 获取图文消息，articleId为空，表示整个群发消息，如果有值，则为对应文章的详细内容
     * @param context
     * @param msgId 群发消息id
     * @param articleId 群发文章id
     * @callback
     */
    public void getArticle(Context context, String msgId, String articleId, RequestResultListener callback) {
        String url = initUrl + "getArticle";
        HashMap<String, String> map = new HashMap<>();
        map.put("msgId", msgId);
        // This follows the same optional articleId rule as getMassMessageDetail and
        // getArticleDataList.
        if (StringUtil.isNotBlank(articleId)) {
            map.put("articleId", articleId);
        }
        OKHttpRequest.RequestGet(context, url, "getArticle", map, callback);
    }

}
