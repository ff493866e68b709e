package com.valvirel.point.request.microservice;

import android.content.Context;

import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.tools.StringUtil;

import java.util.HashMap;

/**
 * 代金劵小程序-请求类
 */
public class CashCouponRequest {

    /**
     * Shared instance, created on first use and reused through getInstance.
     */
    private static CashCouponRequest instance;

    /** 单例模式 */
    public static CashCouponRequest getInstance() {
        // The lock is taken only while the instance is still null. The second check inside stops a
        // duplicate instance when two threads race past the first.
        if (instance == null) {
            synchronized (CashCouponRequest.class) {
                if (instance == null) {
                    instance = new CashCouponRequest();
                }
            }
        }
        return instance;
    }

    /**
     * Public, static and not final, so any code can reassign it. Every later request in this class
     * then uses the new base, because each method reads it at call time.
     */
    public static String initUrl = "https://app-host.backend.example/app/weixin/cashCoupon/";


    /**
     * 通过本店券id获取使用券列表
     * @param context
     * @param cashCouponId 本店券id
     * @param callback
     */
    public void getCashCoupon(Context context, String cashCouponId, RequestResultListener callback) {
        String url = initUrl + "getCashCoupon";
        HashMap<String, String> map = new HashMap<>();
        // cashCouponId is the only parameter and is sent as given.
        map.put("cashCouponId", cashCouponId);
        OKHttpRequest.RequestGet(context, url, "getCashCoupon", map, callback);
    }

    /**
     * 根据代金券id修改为已使用状态
     * @param context
     * @param cashCouponId 本店券id
     * @param callback
     */
    public void updateCashCouponStatus(Context context, String cashCouponId, RequestResultListener callback) {
        String url = initUrl + "updateCashCouponStatus";
        HashMap<String, String> map = new HashMap<>();
        map.put("cashCouponId", cashCouponId);
        // Sent as POST like the other calls here that change data. It marks the coupon used, and
        // only the id is passed.
        OKHttpRequest.RequestPost(context, url, "updateCashCouponStatus", map, callback);
    }

    /**
     * 新增优惠券活动
     * @param context
     * @param displayStartTime 活动显示时间
     * @param displayEndTime 活动隐藏时间
     * @param amount 代金券金额
     * @param allCount 活动总份数
     * @param startTime 适用开始时间
     * @param endTime 适用结束时间
     * @param limitReceiveCount 用户每次最多领取份数
     * @param limitUseContent 使用条件
     * @param callback
     */
    public void saveCouponActivity(Context context, String displayStartTime, String displayEndTime, String amount, String allCount,
                           String startTime, String endTime, String limitReceiveCount, String limitUseContent, RequestResultListener callback) {

        String url = initUrl + "saveCouponActivity";
        HashMap<String, String> map = new HashMap<>();
        // Every time, amount and count is a string passed through unchanged. Format and range
        // checks happen outside this method, and all eight keys are always sent, even when empty.
        map.put("displayStartTime", displayStartTime);
        map.put("displayEndTime", displayEndTime);
        map.put("amount", amount);
        map.put("allCount", allCount);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("limitReceiveCount", limitReceiveCount);
        map.put("limitUseContent", limitUseContent);
        OKHttpRequest.RequestPost(context, url, "saveCouponActivity", map, callback);
    }

    /**
     * 获取粉丝列表
     * @param context
     * @param pageNum 页数
     * @param pageSize 每页大小
     * @callback
     */
    public void getWeixinUserList(Context context, String pageNum, String pageSize, RequestResultListener callback) {
        String url = initUrl + "getWeixinUserList";
        HashMap<String, String> map = new HashMap<>();
        // Paged with pageNum and pageSize, not the pageNo name used by the tyre circle requests.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getWeixinUserList", map, callback);
    }

    /**
     * 获取公众号的所有标签
     * @param context
     * @callback
     */
    public void getTagList(Context context, RequestResultListener callback) {
        String url = initUrl + "getTagList";
        HashMap<String, String> map = new HashMap<>();
        // No parameters, so the map stays empty.
        OKHttpRequest.RequestGet(context, url, "getTagList", map, callback);
    }

    /**
     * 获取标签下粉丝列表
     * @param context
     * @param tagIds 标签ID串
     * @callback
     */
    public void getOpenIdList(Context context, String tagIds, RequestResultListener callback) {
        String url = initUrl + "getOpenIdList";
        HashMap<String, String> map = new HashMap<>();
        // tagIds carries one or more tag ids in a single string. The joining format comes from the
        // caller.
        map.put("tagIds", tagIds);
        OKHttpRequest.RequestGet(context, url, "getOpenIdList", map, callback);
    }

    /**
     * 根据用户昵称模糊搜索公众号用户
     * @param context
     * @param content 搜索内容
     * @param pageNum 页数
     * @param pageSize 每页大小
     * @callback
     */
    public void findWeixinUserList(Context context, String content, String pageNum, String pageSize, RequestResultListener callback) {
        String url = initUrl + "findWeixinUserList";
        HashMap<String, String> map = new HashMap<>();
        // content is always sent, even when blank. The group-message user search in
        // MassMessageRequest leaves it out in that case.
        map.put("content", content);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "findWeixinUserList", map, callback);
    }

    /**
     * 获取粉丝头像列表
     * @param context
     * @param openIds 粉丝openId串
     * @callback
     */
    public void getAvatarList(Context context, String openIds, RequestResultListener callback) {
        String url = initUrl + "getAvatarList";
        HashMap<String, String> map = new HashMap<>();
        // openIds is a single string of one or more fan openIds.
        map.put("openIds", openIds);
        OKHttpRequest.RequestGet(context, url, "getAvatarList", map, callback);
    }

    /**
     * 新增优惠券记录,供给券活动发送给用户使用
     * @param context
     * @param amount 代金券金额
     * @param startTime 适用开始时间
     * @param endTime 适用结束时间
     * @param userTags 标签ID串-用于记录已经发送券的标签
     * @param openIds 标签ID或手动增加粉丝-此次所选所有用户openId串
     * @param limitUseContent 使用条件
     * @param pushFlag 是否推送
     * @callback
     */
    public void saveCouponRecord(Context context, String amount, String startTime, String endTime,
                                 String userTags, String openIds, String limitUseContent, String pushFlag, RequestResultListener callback) {

        String url = initUrl + "saveCouponRecord";
        HashMap<String, String> map = new HashMap<>();
        map.put("amount", amount);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        // userTags is optional. When blank the key is left out instead of sent empty.
        if (StringUtil.isNotBlank(userTags)) {
            map.put("userTags", userTags);
        }
        // openIds and limitUseContent are always sent as given, blank or not.
        map.put("openIds", openIds);
        map.put("limitUseContent", limitUseContent);
        // pushFlag is left out when blank, the same as userTags.
        if (StringUtil.isNotBlank(pushFlag)) {
            map.put("pushFlag", pushFlag);
        }
        OKHttpRequest.RequestPost(context, url, "saveCouponRecord", map, callback);
    }

    /**
     * 获取优惠券活动列表
     * @param context
     * @param pageNum 页数
     * @param pageSize 每页大小
     * @callback
     */
    public void getCouponActivityList(Context context, String pageNum, String pageSize, RequestResultListener callback) {
        String url = initUrl + "getCouponActivityList";
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getCouponActivityList", map, callback);
    }

    /**
     * 获取优惠券记录列表
     * @param context
     * @param pageNum 页数
     * @param pageSize 每页大小
     * @callback
     */
    public void getCouponRecordList(Context context, String pageNum, String pageSize, RequestResultListener callback) {
        String url = initUrl + "getCouponRecordList";
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getCouponRecordList", map, callback);
    }

    /**
     * 获取优惠券活动详情信息列表(分页)
     * @param context
     * @param couponActivityId 优惠券活动id
     * @param pageNum 页数
     * @param pageSize 每页大小
     * @callback
     */
    public void getCouponActivityDetail(Context context, String couponActivityId, String pageNum, String pageSize, RequestResultListener callback) {
        String url = initUrl + "getCouponActivityDetail";
        HashMap<String, String> map = new HashMap<>();
        // Paging applies to the detail rows of one activity, chosen by couponActivityId.
        map.put("couponActivityId", couponActivityId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getCouponActivityDetail", map, callback);
    }

    /**
     * 获取优惠券记录详情信息列表(分页)
     * @param context
     * @param couponRecordId 优惠券记录id
     * @param pageNum 页数
     * @param pageSize 每页大小
     * @callback
     */
    public void getCouponRecordDetail(Context context, String couponRecordId, String pageNum, String pageSize, RequestResultListener callback) {
        String url = initUrl + "getCouponRecordDetail";
        HashMap<String, String> map = new HashMap<>();
        map.put("couponRecordId", couponRecordId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getCouponRecordDetail", map, callback);
    }

    /**
     * 获取用过的优惠券列表
     * @param context
     * @param pageNum 页数
     * @param pageSize 每页大小
     * @callback
     */
    public void getUsedCashCouponList(Context context, String pageNum, String pageSize, RequestResultListener callback) {
        String url = initUrl + "getUsedCashCouponList";
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        OKHttpRequest.RequestGet(context, url, "getUsedCashCouponList", map, callback);
    }

    /**
     * 只增加优惠券活动的作废数量
     * @param context
     * @param couponActivityId 优惠券活动id
     * @param cancelCount 作废数量
     * @callback
     */
    public void updateCouponActivityCount(Context context, String couponActivityId, String cancelCount, RequestResultListener callback) {
        // By its doc comment this only adds to the cancelled count. cancelCount is sent as given,
        // with no sign or range check here.
        String url = initUrl + "updateCouponActivityCount";
        HashMap<String, String> map = new HashMap<>();
        map.put("couponActivityId", couponActivityId);
        map.put("cancelCount", cancelCount);
        OKHttpRequest.RequestPost(context, url, "updateCouponActivityCount", map, callback);
    }

}
