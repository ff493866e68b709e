/*
 * Defines the string tags that notice events carry, such as the TAG_LOGIN_EXIT event that
 * Global.loginOut posts. A receiver compares an event's tag with these constants, and equalsTags
 * also checks that the receiving activity is the one recorded as current, so one event can be
 * handled by just one screen.
 */
package com.valvirel.point.constant;

import android.content.Context;

import com.valvirel.point.BaseApplication;

/**
 * 消息通知常量
 */
public class NotiTag {

    public static final String TAG_LOGIN_SUCCESS = "TAG_LOGIN_SUCCESS";

    /**
     * Posted by Global.loginOut after the login flag, token and user id have already been cleared.
     */
    public static final String TAG_LOGIN_EXIT = "TAG_LOGIN_EXIT";

    public static final String TAG_MESSAGE_REFRESH_ALL_COUNT = "TAG_MESSAGE_REFRESH_ALL_COUNT";

    //打开或者关闭相机
    public static final String TAG_NO_CHOICE_IMAGES_BACK = "TAG_NO_CHOICE_IMAGES_BACK";
    public static final String TAG_CHOICE_IMAGES_CAMERA = "TAG_CHOICE_IMAGES_CAMERA";
    //打开相册
    public static final String TAG_CHOICE_IMAGES_ALBUM = "TAG_CHOICE_IMAGES_ALBUM";
    //关闭相册
    public static final String TAG_CHOICE_IMAGES_CLOSE = "TAG_CHOICE_IMAGES_CLOSE";

    //WEBVIEW 加载
    public static final String TAG_WEB_VIEW_START = "web_view_start";
    /**
     * The web view tags have lowercase values, unlike most tags here, so receivers must compare
     * against these constants rather than against their names.
     */
    public static final String TAG_WEB_VIEW_ERROR = "web_view_error";
    public static final String TAG_WEB_VIEW_FINISH = "web_view_finish";

    public static final String TAG_WEB_VIEW_REFRESH = "web_view_refresh";

    public static final String TAG_HOME_COMMUNITY = "TAG_HOME_COMMUNITY";

    public static final String DYNAMIC_DETAILS_ZAN = "DYNAMIC_DETAILS_ZAN";

    public static final String DYNAMIC_DETAILS_FOLLOW = "DYNAMIC_DETAILS_FOLLOW";

    public static final String DYNAMIC_DETAILS_DELETE = "DYNAMIC_DETAILS_DELETE";

    public static final String COMMENT_DETAILS_ZAN = "COMMENT_DETAILS_ZAN";

    public static final String COMMENT_DETAILS_DELETE = "COMMENT_DETAILS_DELETE";

    public static final String TAG_COMMUNITY_JUMP_NEW = "TAG_COMMUNITY_JUMP_NEW";

    public static final String TAG_COMMUNITY_JUMP_TOPIC = "TAG_COMMUNITY_JUMP_TOPIC";

    public static final String TAG_COMMUNITY_JUMP_HELP = "TAG_COMMUNITY_JUMP_HELP";

    public static final String TAG_WEIXIN_FEN = "TAG_WEIXIN_FEN";

    public static final String TAG_WEIXIN_PAY = "TAG_WEIXIN_PAY";

    public static final String TAG_WEIXIN_AUTH = "TAG_WEIXIN_AUTH";

    public static final String TAG_EXIT_SET = "TAG_EXIT_SET";

    public static final String TAG_LOCATION = "TAG_LOCATION";

    public static final String TAG_ALIYUN_VIDEO_UPLOAD_PROGRESS = "TAG_ALIYUN_VIDEO_UPLOAD_PROGRESS";

    public static final String TAG_ALIYUN_VIDEO_UPLOAD_SUCCESS = "TAG_ALIYUN_VIDEO_UPLOAD_SUCCESS";

    public static final String TAG_ALIYUN_UPLOAD_SUCCESS = "TAG_ALIYUN_UPLOAD_SUCCESS";

    public static final String TAG_CHOOSE_FIRST_CAR_NUMBER = "TAG_CHOOSE_FIRST_CAR_NUMBER";

    public static final String TAG_DIALOG_CONFIRM = "TAG_DIALOG_CONFIRM";

    public static final String TAG_DIALOG_CONFIRM_PAY = "TAG_DIALOG_CONFIRM_PAY";

    public static final String TAG_CHOICE_VIDEOS_ALBUM = "TAG_CHOICE_VIDEOS_ALBUM";

    public static final String TAG_CHOICE_VIDEOS_CAMERA = "TAG_CHOICE_VIDEOS_CAMERA";

    public static final String TAG_DELETE_IMAGE = "TAG_DELETE_IMAGE";
    /**
     * 极光推送 支付成功
     */
    public static final String TAG_JPUSH_MESSAGE_PAYMENT_SUCCESS = "TAG_JPUSH_MESSAGE_PAYMENT_SUCCESS";
    /**
     * 极光推送 更新个人信息
     */
    public static final String TAG_JPUSH_MESSAGE_UPDATE_MINE = "TAG_JPUSH_MESSAGE_UPDATE_MINE";

    public static final String TAG_SERVICE_POINT_CLOSE_INFO_WINDOW = "TAG_SERVICE_POINT_CLOSE_INFO_WINDOW";

    public static final String TAG_HOME_SERVICE = "TAG_HOME_SERVICE";

    //更新数据

    public static final String TAG_REFRESH_DATA="TAG_REFRESH_DATA";

    public static final String TAG_DO_RIGHT ="TAG_DO_RIGHT";

    public static final String TAG_CLOSE_ACTIVITY ="TAG_CLOSE_ACTIVITY";

    public static final String TAG_MINE_USER_INFO_REFRESH = "TAG_MINE_USER_INFO_REFRESH";
    /**
     * 服务网点返回更新数据
     */
    public static final String TAG_POINT_SERVICE_BACK = "TAG_POINT_SERVICE_BACK";

    /**
     * Returns true only when both checks pass. The tag must equal compareTag, and
     * BaseApplication.currentActivity must equal the fully qualified class name of context. For
     * example, with compareTag TAG_LOCATION and a context whose class is a.b.MapActivity, the
     * result is true only if currentActivity is exactly "a.b.MapActivity". paramTag and
     * currentActivity must not be null, because equals is called on each.
     */
    public static boolean equalsTags(Context context,String paramTag,String compareTag){
        if(paramTag.equals(compareTag)
                && BaseApplication.currentActivity.equals(context.getClass().getName())){
            return true;
        }
        return false;
    }

}
