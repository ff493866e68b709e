/*
 * Builds the parameter maps for the community endpoints (feed, topics, comments, votes, follows
 * and user profile) and hands each one to OKHttpRequest. Each method follows the same path: it
 * appends a relative path to initUrl or statisticsUrl, fills a fresh HashMap of string parameters,
 * then calls RequestGet or RequestPost with a tag string. Results come back only through the
 * listener passed in, except in saveRecord, which supplies its own listener that ignores them.
 * Callers reach the methods through the lazily created shared instance from getInstance. Several
 * create calls generate their own ids from a random UUID, while saveInfo and saveForward take the
 * id from the caller.
 */
package com.valvirel.point.request.community;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;
import com.valvirel.point.ui.community.bean.DynamicInfo;

import java.util.HashMap;
import java.util.UUID;

/**
 * Apart from the two base URLs, no state is kept between calls: each method builds its own local
 * HashMap, so calls made from different threads never share a parameter map.
 */
public class CommunityRequest {
    /**
     * Base for the feed, topic, comment, vote, attention and user endpoints. Each method appends
     * its path at call time, so reassigning this public static field changes every request built
     * here after that point. saveRecord reads it through the class name, with the same effect.
     */
    public static String initUrl = "https://api.service.example/app/info/";
    /**
     * Base used by only four methods: saveOnlineDetail, updateOnlineDetail, getSettingInfo and
     * getInviteCode. Because it is an instance field, those calls read it through the shared
     * instance.
     */
    private String statisticsUrl = "https://api.service.example/app/user/user/";

    /**
     * volatile makes the write in getInstance visible to other threads as a fully built object,
     * which the unlocked first null check relies on.
     */
    private static volatile CommunityRequest instance;
    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check under the class lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static CommunityRequest getInstance() {
        if (null == instance) {
            synchronized (CommunityRequest.class) {
                if (null == instance) {
                    instance = new CommunityRequest();
                }
            }
        }
        return instance;
    }
    /**
     * Main feed query. The location and paging values are always put as keys, even when null.
     * timestamp, topInfoIds, topicIds and infoIds go in only when non-blank, so callers can pass
     * null or empty to leave them out. Example: with pageNo "1", pageSize "20" and a blank
     * timestamp, the map holds ten keys and no timestamp key.
     */
    public void getInfoList(Context context, String menuType, String detailType, String province, String city, String district, String street,
                            String lng, String lat, String pageNo, String pageSize, String timestamp, String topInfoIds, String topicIds, String infoIds, RequestResultListener listener) {
        String url = initUrl + "info/getInfoList";
        HashMap<String, String> params = new HashMap<>();
        params.put("menuType", menuType);
        params.put("detailType", detailType);
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("street", street);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        if (StringUtil.isNotBlank(timestamp)) {
            params.put("timestamp", timestamp);
        }
        if (StringUtil.isNotBlank(topInfoIds)) {
            params.put("topInfoIds", topInfoIds);
        }
        if (StringUtil.isNotBlank(topicIds)) {
            params.put("topicIds", topicIds);
        }
        if (StringUtil.isNotBlank(infoIds)) {
            params.put("infoIds", infoIds);
        }
        // Sent as GET, with the endpoint's final path segment passed as the tag before the
        // parameter map.
        OKHttpRequest.RequestGet(context, url, "getInfoList", params, listener);
    }

    /**
     * Same endpoint as getInfoList, but menuType is fixed to "7" and no location keys are put, so
     * only paging and timestamp vary between calls.
     */
    public void getVideoInfoList(Context context, String pageNo, String pageSize, String timestamp, RequestResultListener listener) {
        String url = initUrl + "info/getInfoList";
        HashMap<String, String> params = new HashMap<>();
        params.put("menuType", "7");
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Unlike getInfoList, timestamp is put unconditionally here, so a null or blank value
        // still becomes a key in the map.
        params.put("timestamp", timestamp);
        OKHttpRequest.RequestGet(context, url, "getInfoList", params, listener);
    }

    /**
     * GET with location only: all six location keys are put regardless of value, so the map always
     * holds six entries.
     */
    public void initData(Context context, String province, String city, String district, String street, String lng, String lat, RequestResultListener listener) {
        String url = initUrl + "info/initData";
        HashMap<String, String> params = new HashMap<>();
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("street", street);
        params.put("lng", lng);
        params.put("lat", lat);
        OKHttpRequest.RequestGet(context, url, "initData", params, listener);
    }

    /**
     * Takes a single type key and no paging, unlike the list calls in this class.
     */
    public void getDetailTypeList(Context context, String type, RequestResultListener listener) {
        String url = initUrl + "info/getDetailTypeList";
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        OKHttpRequest.RequestGet(context, url, "getDetailTypeList", params, listener);
    }

    /**
     * 关注或取消关注用户
     * @param context
     * @param attentionUserId
     * @param listener
     */
    public void saveAttention(Context context, String attentionUserId, RequestResultListener listener) {
        String url = initUrl + "attention/saveAttention";
        HashMap<String, String> params = new HashMap<>();
        params.put("attentionUserId", attentionUserId);
        // Only the target user id goes into the map; no flag says which direction to toggle, which
        // matches the follow-or-unfollow behaviour described above.
        OKHttpRequest.RequestPost(context, url, "saveAttention", params, listener);
    }

    /**
     * Paged topic list. pageNo and pageSize stay strings and are put exactly as given, with no
     * range check here.
     */
    public void getTopicList(Context context, String pageNo, String pageSize, RequestResultListener listener) {
        String url = initUrl + "topic/getTopicList";
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getTopicList", params, listener);
    }

    /**
     * Full post save, covering the detailType, topic and vote fields that the shorter overload
     * omits. The caller supplies id, so repeating a call with the same id sends the same
     * identifier rather than a fresh one.
     */
    public void saveInfo(Context context, String id, String type, String detailType, String images, String video,
                         String text, String province, String city, String district, String street, String lng, String lat,
                         String topicName, String topicId, String cover, String coverWidth, String coverHeight,
                         String videoTime, String voteId, String locationFlag, RequestResultListener listener) {
        String url = initUrl + "info/saveInfo";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);
        params.put("detailType", detailType);
        params.put("images", images);
        params.put("video", video);
        params.put("text", text);
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("street", street);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("topicName", topicName);
        params.put("topicId", topicId);
        params.put("cover", cover);
        params.put("coverWidth", coverWidth);
        params.put("coverHeight", coverHeight);
        // videoTime is added only when both it and video pass the blank check. Example: for an
        // image post with a leftover duration, video "" and videoTime "15", no videoTime key is
        // put.
        if (StringUtil.isNotBlank(videoTime) && StringUtil.isNotBlank(video)) {
            params.put("videoTime", videoTime);
        }
        // voteId is optional and left out when blank, so posts without a vote carry no voteId key.
        if (StringUtil.isNotBlank(voteId)) {
            params.put("voteId", voteId);
        }
        // locationFlag is put even when null, unlike the guarded keys above.
        params.put("locationFlag", locationFlag);
        OKHttpRequest.RequestPost(context, url, "saveInfo", params, listener);
    }

    /**
     * Shorter overload for the same endpoint and tag. It never puts detailType, topicName, topicId
     * or voteId, so a save made through it carries none of those keys.
     */
    public void saveInfo(Context context, String id, String type, String images, String video,
                         String text, String province, String city, String district, String street, String lng, String lat,
                         String cover, String coverWidth, String coverHeight, String videoTime, String locationFlag, RequestResultListener listener) {
        String url = initUrl + "info/saveInfo";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);
        params.put("images", images);
        params.put("video", video);
        params.put("text", text);
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("street", street);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("cover", cover);
        params.put("coverWidth", coverWidth);
        params.put("coverHeight", coverHeight);
        // Same videoTime rule as the longer overload: video must be non-blank as well.
        if (StringUtil.isNotBlank(videoTime) && StringUtil.isNotBlank(video)) {
            params.put("videoTime", videoTime);
        }
        params.put("locationFlag", locationFlag);
        OKHttpRequest.RequestPost(context, url, "saveInfo", params, listener);
    }

    /**
     * Builds a video post: the id is generated here and type is fixed to "6", so callers cannot
     * choose the id. Unlike in saveInfo, videoTime is always put rather than guarded.
     */
    public void saveVideoInfo(Context context, String text, String video, String cover, String coverWidth, String coverHeight, String videoTime,
                              String province, String city, String district, String street, String lng, String lat, RequestResultListener listener) {
        String url = initUrl + "info/saveInfo";
        HashMap<String, String> params = new HashMap<>();
        // Removing the four hyphens from a random UUID leaves a 32-character hex id. saveComment,
        // saveTopic, saveVote and saveVoteInfo build their ids with the same expression.
        params.put("id", UUID.randomUUID().toString().replaceAll("-",""));
        params.put("type", "6");
        params.put("text", text);
        params.put("video", video);
        params.put("cover", cover);
        params.put("coverWidth", coverWidth);
        params.put("coverHeight", coverHeight);
        params.put("videoTime", videoTime);
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("street", street);
        params.put("lng", lng);
        params.put("lat", lat);
        OKHttpRequest.RequestPost(context, url, "saveInfo", params, listener);
    }

    /**
     * Takes both a caller-supplied id and a forwardId, and puts both unconditionally along with
     * text and the six location keys. voteId is added only when non-blank.
     */
    public void saveForward(Context context, String id, String forwardId, String text,
                            String province, String city, String district, String street, String lng, String lat,
                            String voteId, RequestResultListener listener) {
        String url = initUrl + "info/saveForward";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("forwardId", forwardId);
        params.put("text", text);
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("street", street);
        params.put("lng", lng);
        params.put("lat", lat);
        if (StringUtil.isNotBlank(voteId)) {
            params.put("voteId", voteId);
        }
        OKHttpRequest.RequestPost(context, url, "saveForward", params, listener);
    }

    /**
     * Single-topic GET keyed by topicId; getTopic uses the same key on topic/getTopic.
     */
    public void getTopicDetail(Context context, String topicId, RequestResultListener listener) {
        String url = initUrl + "topic/getTopicDetail";
        HashMap<String, String> params = new HashMap<>();
        params.put("topicId", topicId);
        OKHttpRequest.RequestGet(context, url, "getTopicDetail", params, listener);
    }

    /**
     * Paged posts under one topicId; topicId is put even when null.
     */
    public void getTopicInfoList(Context context, String topicId, String pageNo, String pageSize, RequestResultListener listener) {
        String url = initUrl + "topic/getTopicInfoList";
        HashMap<String, String> params = new HashMap<>();
        params.put("topicId", topicId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getTopicInfoList", params, listener);
    }

    /**
     * Detail GET keyed by id. deleteInfo, updateInfo and getShareQRCode use the same id key name.
     */
    public void getInfoDetail(Context context, String id, RequestResultListener listener) {
        String url = initUrl + "info/getInfoDetail";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OKHttpRequest.RequestGet(context, url, "getInfoDetail", params, listener);
    }

    /**
     * Paged comments keyed by infoId; getChildCommentList pages under a commentId instead.
     */
    public void getCommentList(Context context, String infoId, String pageNo, String pageSize, RequestResultListener listener) {
        String url = initUrl + "comment/getCommentList";
        HashMap<String, String> params = new HashMap<>();
        params.put("infoId", infoId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getCommentList", params, listener);
    }

    /**
     * Uses the same three keys as getCommentList and getSupportList; only the path and tag differ.
     */
    public void getForwardList(Context context, String infoId, String pageNo, String pageSize, RequestResultListener listener) {
        String url = initUrl + "info/getForwardList";
        HashMap<String, String> params = new HashMap<>();
        params.put("infoId", infoId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getForwardList", params, listener);
    }

    /**
     * Paged list on support/getSupportList, keyed by infoId with the usual paging pair.
     */
    public void getSupportList(Context context, String infoId, String pageNo, String pageSize, RequestResultListener listener) {
        String url = initUrl + "support/getSupportList";
        HashMap<String, String> params = new HashMap<>();
        params.put("infoId", infoId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getSupportList", params, listener);
    }

    /**
     * POST of supportId and supportType, both put even when null.
     */
    public void saveSupport(Context context, String supportId, String supportType, RequestResultListener listener) {
        String url = initUrl + "support/saveSupport";
        HashMap<String, String> params = new HashMap<>();
        params.put("supportId", supportId);
        params.put("supportType", supportType);
        OKHttpRequest.RequestPost(context, url, "saveSupport", params, listener);
    }

    /**
     * POST that puts content even when null, so the map always holds three keys.
     */
    public void saveReport(Context context, String reportId, String reportType, String content, RequestResultListener listener) {
        String url = initUrl + "report/saveReport";
        HashMap<String, String> params = new HashMap<>();
        params.put("reportId", reportId);
        params.put("reportType", reportType);
        params.put("content", content);
        OKHttpRequest.RequestPost(context, url, "saveReport", params, listener);
    }

    /**
     * Single-comment GET keyed by commentId.
     */
    public void getCommentDetail(Context context, String commentId, RequestResultListener listener) {
        String url = initUrl + "comment/getCommentDetail";
        HashMap<String, String> params = new HashMap<>();
        params.put("commentId", commentId);
        OKHttpRequest.RequestGet(context, url, "getCommentDetail", params, listener);
    }

    /**
     * A fresh 32-character id is generated on every call, so two identical calls send two
     * different ids. commentId is added only when non-blank, so the same method serves calls with
     * and without a parent comment.
     */
    public void saveComment(Context context, String commentId, String infoId, String content, RequestResultListener listener) {
        String url = initUrl + "comment/saveComment";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", UUID.randomUUID().toString().replaceAll("-", ""));
        if (StringUtil.isNotBlank(commentId)) {
            params.put("commentId", commentId);
        }
        params.put("infoId", infoId);
        params.put("content", content);
        OKHttpRequest.RequestPost(context, url, "saveComment", params, listener);
    }

    /**
     * Paged GET under one commentId, with all three keys always put.
     */
    public void getChildCommentList(Context context, String commentId, String pageNo, String pageSize, RequestResultListener listener) {
        String url = initUrl + "comment/getChildCommentList";
        HashMap<String, String> params = new HashMap<>();
        params.put("commentId", commentId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getChildCommentList", params, listener);
    }

    /**
     * POST carrying only the comment id.
     */
    public void deleteComment(Context context, String id, RequestResultListener listener) {
        String url = initUrl + "comment/deleteComment";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OKHttpRequest.RequestPost(context, url, "deleteComment", params, listener);
    }

    /**
     * POST carrying only the post id, under the info path instead of the comment path.
     */
    public void deleteInfo(Context context, String id, RequestResultListener listener) {
        String url = initUrl + "info/deleteInfo";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OKHttpRequest.RequestPost(context, url, "deleteInfo", params, listener);
    }

    /**
     * POST that sets answerStatus for the comment with this id; both keys are put even when null.
     */
    public void updateAnswerStatus(Context context, String id, String answerStatus, RequestResultListener listener) {
        String url = initUrl + "comment/updateAnswerStatus";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("answerStatus", answerStatus);
        OKHttpRequest.RequestPost(context, url, "updateAnswerStatus", params, listener);
    }

    /**
     * With a blank targetUserId the map is empty, so the request carries no user key at all.
     * getUserInfoList and getAttentionList follow the same rule.
     */
    public void getTargetUserInfo(Context context, String targetUserId, RequestResultListener listener) {
        String url = initUrl + "user/getTargetUserInfo";
        HashMap<String, String> params = new HashMap<>();
        if (StringUtil.isNotBlank(targetUserId)) {
            params.put("targetUserId", targetUserId);
        }
        OKHttpRequest.RequestGet(context, url, "getTargetUserInfo", params, listener);
    }

    /**
     * Guards targetUserId the same way as getTargetUserInfo, while type and paging are always put.
     * The path is user/getInfoList, not the feed's info/getInfoList.
     */
    public void getUserInfoList(Context context, String targetUserId, String type, String pageNo, String pageSize, RequestResultListener listener) {
        String url = initUrl + "user/getInfoList";
        HashMap<String, String> params = new HashMap<>();
        if (StringUtil.isNotBlank(targetUserId)) {
            params.put("targetUserId", targetUserId);
        }
        params.put("type", type);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getInfoList", params, listener);
    }

    /**
     * Paged comments under user/getCommentList; no user id key is put.
     */
    public void getUserCommentList(Context context, String pageNo, String pageSize, RequestResultListener listener) {
        String url = initUrl + "user/getCommentList";
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getCommentList", params, listener);
    }

    /**
     * Partial settings update: each of the three flags goes in only when non-blank. Example:
     * passing only isChat "1" yields a one-key map, and the other two flags are left out of the
     * request.
     */
    public void updateUserInfoUser(Context context, String locationFlag, String isComment, String isChat, RequestResultListener listener) {
        String url = initUrl + "user/updateInfoUser";
        HashMap<String, String> params = new HashMap<>();
        if (StringUtil.isNotBlank(locationFlag)) {
            params.put("locationFlag", locationFlag);
        }
        if (StringUtil.isNotBlank(isComment)) {
            params.put("isComment", isComment);
        }
        if (StringUtil.isNotBlank(isChat)) {
            params.put("isChat", isChat);
        }
        OKHttpRequest.RequestPost(context, url, "updateInfoUser", params, listener);
    }

    /**
     * Paged attention list. targetUserId is guarded as in getTargetUserInfo, and type is always
     * put.
     */
    public void getAttentionList(Context context, String targetUserId, String type, String pageNo, String pageSize, RequestResultListener listener) {
        String url = initUrl + "attention/getAttentionList";
        HashMap<String, String> params = new HashMap<>();
        if (StringUtil.isNotBlank(targetUserId)) {
            params.put("targetUserId", targetUserId);
        }
        params.put("type", type);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getAttentionList", params, listener);
    }

    /**
     * Partial profile update: only non-blank fields are put, so a blank argument cannot clear a
     * value through this method. With all four blank, the POST is issued with an empty map.
     */
    public void updateUser(Context context, String photo, String name, String mobile, String signature, RequestResultListener listener) {
        String url = initUrl + "user/updateUser";
        HashMap<String, String> params = new HashMap<>();
        if (StringUtil.isNotBlank(photo)) {
            params.put("photo", photo);
        }
        if (StringUtil.isNotBlank(name)) {
            params.put("name", name);
        }
        if (StringUtil.isNotBlank(mobile)) {
            params.put("mobile", mobile);
        }
        if (StringUtil.isNotBlank(signature)) {
            params.put("signature", signature);
        }
        OKHttpRequest.RequestPost(context, url, "updateUser", params, listener);
    }

    /**
     * GET keyed by infoId.
     */
    public void getCommentStatus(Context context, String infoId, RequestResultListener listener) {
        String url = initUrl + "comment/getCommentStatus";
        HashMap<String, String> params = new HashMap<>();
        params.put("infoId", infoId);
        OKHttpRequest.RequestGet(context, url, "getCommentStatus", params, listener);
    }

    /**
     * POST of id and isComment, both always put.
     */
    public void updateInfo(Context context, String id, String isComment, RequestResultListener listener) {
        String url = initUrl + "info/updateInfo";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("isComment", isComment);
        OKHttpRequest.RequestPost(context, url, "updateInfo", params, listener);
    }

    /**
     * Uses statisticsUrl and an empty map, so nothing from the caller except context and listener
     * reaches the request.
     */
    public void saveOnlineDetail(Context context, RequestResultListener listener) {
        String url = statisticsUrl + "saveOnlineDetail";
        HashMap<String, String> params = new HashMap<>();
        OKHttpRequest.RequestPost(context, url, "saveOnlineDetail", params, listener);
    }

    /**
     * Same shape as saveOnlineDetail, differing only in path and tag.
     */
    public void updateOnlineDetail(Context context, RequestResultListener listener) {
        String url = statisticsUrl + "updateOnlineDetail";
        HashMap<String, String> params = new HashMap<>();
        OKHttpRequest.RequestPost(context, url, "updateOnlineDetail", params, listener);
    }

    /**
     * voteIds is passed as a single string, so any joining of several ids must be done by the
     * caller.
     */
    public void getInfoVoteList(Context context, String voteIds, RequestResultListener listener) {
        String url = initUrl + "vote/getInfoVoteList";
        HashMap<String, String> params = new HashMap<>();
        params.put("voteIds", voteIds);
        OKHttpRequest.RequestGet(context, url, "getInfoVoteList", params, listener);
    }

    /**
     * Topic save with optional media and vote fields. A fresh id is generated on every call, and
     * title, content and type are always put; every other field is added only when non-blank. When
     * given, oldTopicId is sent alongside the new id rather than replacing it.
     */
    public void saveTopic(Context context, String title, String content, String type, String images, String video, String videoTime,
                          String voteTitle, String voteType, String voteStartDate, String voteEndDate, String voteLimit, String voteOption, String voteItems,
                          String oldTopicId,
                          RequestResultListener listener) {
        String url = initUrl + "topic/saveTopic";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", UUID.randomUUID().toString().replaceAll("-", ""));
        params.put("title", title);
        params.put("content", content);
        params.put("type", type);
        if (StringUtil.isNotBlank(images)) {
            params.put("images", images);
        }
        if (StringUtil.isNotBlank(video)) {
            params.put("video", video);
        }
        // Same rule as saveInfo: videoTime also needs a non-blank video, and here video itself is
        // optional.
        if (StringUtil.isNotBlank(videoTime) && StringUtil.isNotBlank(video)) {
            params.put("videoTime", videoTime);
        }
        if (StringUtil.isNotBlank(voteTitle)) {
            params.put("voteTitle", voteTitle);
        }
        if (StringUtil.isNotBlank(voteType)) {
            params.put("voteType", voteType);
        }
        if (StringUtil.isNotBlank(voteStartDate)) {
            params.put("voteStartDate", voteStartDate);
        }
        if (StringUtil.isNotBlank(voteEndDate)) {
            params.put("voteEndDate", voteEndDate);
        }
        if (StringUtil.isNotBlank(voteLimit)) {
            params.put("voteLimit", voteLimit);
        }
        if (StringUtil.isNotBlank(voteOption)) {
            params.put("voteOption", voteOption);
        }
        if (StringUtil.isNotBlank(voteItems)) {
            params.put("voteItems", voteItems);
        }
        if (StringUtil.isNotBlank(oldTopicId)) {
            params.put("oldTopicId", oldTopicId);
        }
        OKHttpRequest.RequestPost(context, url, "saveTopic", params, listener);
    }

    /**
     * Each vote gets a generated id, and voteId and voteItemId are always put.
     */
    public void saveVote(Context context, String voteId, String voteItemId, RequestResultListener listener) {
        String url = initUrl + "vote/saveVote";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", UUID.randomUUID().toString().replaceAll("-", ""));
        params.put("voteId", voteId);
        params.put("voteItemId", voteItemId);
        OKHttpRequest.RequestPost(context, url, "saveVote", params, listener);
    }

    /**
     * POST keyed by voteId only, with no item id.
     */
    public void cancelVote(Context context, String voteId, RequestResultListener listener) {
        String url = initUrl + "vote/cancelVote";
        HashMap<String, String> params = new HashMap<>();
        params.put("voteId", voteId);
        OKHttpRequest.RequestPost(context, url, "cancelVote", params, listener);
    }

    /**
     * Paged vote list with no filter keys.
     */
    public void getVoteList(Context context, String pageNo, String pageSize, RequestResultListener listener) {
        String url = initUrl + "vote/getVoteList";
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getVoteList", params, listener);
    }

    /**
     * GET keyed by topicId on topic/getTopic.
     */
    public void getTopic(Context context, String topicId, RequestResultListener listener) {
        String url = initUrl + "topic/getTopic";
        HashMap<String, String> params = new HashMap<>();
        params.put("topicId", topicId);
        OKHttpRequest.RequestGet(context, url, "getTopic", params, listener);
    }

    /**
     * Paged topics under user/getTopicList, filtered by type; the tag "getUserTopicList" differs
     * from the path's last segment.
     */
    public void getUserTopicList(Context context, String type, String pageNo, String pageSize, RequestResultListener listener) {
        String url = initUrl + "user/getTopicList";
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getUserTopicList", params, listener);
    }

    /**
     * POST keyed by topicId.
     */
    public void deleteTopic(Context context, String topicId, RequestResultListener listener) {
        String url = initUrl + "topic/deleteTopic";
        HashMap<String, String> params = new HashMap<>();
        params.put("topicId", topicId);
        OKHttpRequest.RequestPost(context, url, "deleteTopic", params, listener);
    }

    /**
     * Post that carries a vote. The id is generated here and every key is always put, including
     * the six location keys.
     */
    public void saveVoteInfo(Context context, String text, String voteId, String province, String city, String district, String street, String lng, String lat,
                              RequestResultListener listener) {
        String url = initUrl + "info/saveVoteInfo";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", UUID.randomUUID().toString().replaceAll("-",""));
        params.put("text", text);
        params.put("voteId", voteId);
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("street", street);
        params.put("lng", lng);
        params.put("lat", lat);
        OKHttpRequest.RequestPost(context, url, "saveVoteInfo", params, listener);
    }

    /**
     * Records an event for a post without taking a listener from the caller. dynamicInfo is
     * dereferenced immediately, so it must not be null. Only province, city and the coordinates
     * are sent; district and street are not.
     */
    public void saveRecord(Context context, String recordType, DynamicInfo dynamicInfo) {
        String url = CommunityRequest.initUrl + "info/saveRecord";
        HashMap<String, String> params = new HashMap<>();
        params.put("infoId", dynamicInfo.getId());
        params.put("recordType", recordType);
        params.put("province", dynamicInfo.getProvince());
        params.put("city", dynamicInfo.getCity());
        // String.valueOf turns the coordinates into text so they fit the string-to-string map.
        params.put("lng", String.valueOf(dynamicInfo.getLng()));
        params.put("lat", String.valueOf(dynamicInfo.getLat()));
        // Fire-and-forget: the result is ignored
        OKHttpRequest.RequestPost(context, url, "saveForward", params, new RequestResultListener() {
            @Override
            public void onSuccess(String objString) {

            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * GET on statisticsUrl with an empty map.
     */
    public void getSettingInfo(Context context, RequestResultListener listener) {
        String url = statisticsUrl + "getSettingInfo";
        HashMap<String, String> params = new HashMap<>();
        OKHttpRequest.RequestGet(context, url, "getSettingInfo", params, listener);
    }

    /**
     * Paged GET on statisticsUrl, the only paged call that uses that base.
     */
    public void getInviteCode(Context context, String pageNo, String pageSize, RequestResultListener listener) {
        String url = statisticsUrl + "getInviteCode";
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getInviteCode", params, listener);
    }

    /**
     * GET keyed by the post id.
     */
    public void getShareQRCode(Context context, String id, RequestResultListener listener) {
        String url = initUrl + "info/getShareQRCode";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OKHttpRequest.RequestGet(context, url, "getShareQRCode", params, listener);
    }

    /**
     * GET on initUrl with an empty map, so no caller data reaches the request.
     */
    public void getAdvertUrl(Context context, RequestResultListener listener) {
        String url = initUrl + "info/getAdvertUrl";
        HashMap<String, String> params = new HashMap<>();
        OKHttpRequest.RequestGet(context, url, "getAdvertUrl", params, listener);
    }
}
