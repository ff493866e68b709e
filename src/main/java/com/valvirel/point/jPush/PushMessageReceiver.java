/*
 * Receives JPush callbacks and acts on three kinds of push. Custom pass-through messages are
 * parsed into PushMessageBean and become EventBus NoticeEvents. Arriving notifications are parsed
 * into PushNotificationBean and force a logout when their type is "4". Opened notifications are
 * parsed the same way, and their type picks the activity to start. Tag, alias and mobile-number
 * operation results go to the TagAliasOperatorHelper singleton after the superclass method runs,
 * and the other callbacks only log. Each handler builds its own Gson, so nothing is kept between
 * callbacks apart from the log tag.
 */
package com.valvirel.point.jPush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.cheapTire.CheapTiresOrderEditActivity;
import com.valvirel.point.cheapTire.SpecialTiresOrderEditActivity;
import com.valvirel.point.cheapTire.SpecialTiresOrderInfoActivity;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.me.MessageInfoActivity;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.valvirel.point.ui.message.AqMessageListActivity;
import com.valvirel.point.ui.message.NewCommentMessageActivity;
import com.valvirel.point.ui.message.NewFansMessageActivity;
import com.valvirel.point.ui.message.NewFollowMessageActivity;
import com.valvirel.point.ui.message.NewSupportMessageActivity;
import com.valvirel.point.ui.message.NoticeListActivity;
import com.valvirel.point.ui.message.TopicMessageListActivity;
import com.valvirel.point.ui.microservice.business.BusinessChatActivity;
import com.valvirel.point.ui.order.StoreOrRescueOrderDetailActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

/**
 * Describe 通知接收
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        // Custom messages show no notification, so this path only posts events and never starts an
        // activity.
        receiveMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] " + notificationMessage);
        // This runs when the user taps a notification, and the tap leads to navigation in
        // openNotification.
        openNotification(context, notificationMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The pressed button's action string is read from the intent extras under the JPush action
        // key.
        Bundle bundle = intent.getExtras();
        String nAction = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        // A click without an action string is logged and ignored.
        if (nAction == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nAction.equals("my_extra1")) {
            // Each recognised button, and any unknown one, is only logged; no button leads to an
            // action.
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nAction.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nAction.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // The superclass runs first, and then the extras are checked for the forced-logout type.
        super.onNotifyMessageArrived(context, notificationMessage);
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
        receiveNotification(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        // A dismissed notification is only logged, and no state changes.
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        // Registration and connection callbacks are logged only; nothing is stored.
        Log.e(TAG, "[onRegister] " + s);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        Log.e(TAG, "[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * tag增删改查操作的返回信息
     *
     * @param context 上下文
     * @param jPushMessage 返回的消息
     */
    @Override
    public void onTagOperatorResult(final Context context, final JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        // The result is handed to the TagAliasOperatorHelper singleton, which handles tag
        // operation results in one place.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
    }

    /**
     * tag增删改查操作的返回信息
     *
     * @param context 上下文
     * @param jPushMessage 返回的消息
     */
    @Override
    public void onCheckTagOperatorResult(final Context context, final JPushMessage jPushMessage) {
        // Results of tag queries go to the same helper through a separate method.
        super.onCheckTagOperatorResult(context, jPushMessage);
        //查询标签的操作结果将回调该接口
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
    }

    /**
     * alias操作的返回信息
     *
     * @param context 上下文
     * @param jPushMessage 返回的消息
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        // Alias operation results go to the same helper.
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
    }

    /**
     * 手机号码---新增了一种在用户不登录的情况下进行 alias+mobile 设置的接口调用
     *
     * @param context 上下文
     * @param jPushMessage 返回的消息
     */
    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
        // Results of mobile-number operations go to the same helper.
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        // This only logs whether notifications are enabled and what the source code is; nothing
        // acts on it.
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    /*--------------------------------------------------------------------------------*/

    /**
     * @Title: receiveMessage
     * @Description: 消息透传（注：不会弹窗）
     */
    private void receiveMessage(Context context, CustomMessage customMessage) {
        //解析
        Gson gson = new Gson();
        // A null or empty extra makes Gson return null, and the message is then ignored.
        PushMessageBean pushMessageBean = gson.fromJson(customMessage.extra,
                new TypeToken<PushMessageBean>() {
                }.getType());
        if (pushMessageBean == null) {
            return;
        }
        // Only type "1" (PAYMENT_SUCCESS) and the chat type are handled, and every other type,
        // including "0", is dropped. For example, messageType "1" with messageValue "A" and
        // pointMessage "B" posts a NoticeEvent with the payment tag, "A" and "B". Missing values
        // are posted as "" because the getters default them.
        if (PushMessageType.PAYMENT_SUCCESS.equals(pushMessageBean.getMessageType())) {
            //调用支付返回接口
            NoticeEvent event = new NoticeEvent("TAG_JPUSH_MESSAGE_PAYMENT_SUCCESS",
                    pushMessageBean.getMessageValue(), pushMessageBean.getPointMessage());
            EventBus.getDefault().post(event);
        } else if (PushMessageType.WEIXIN_CUSTOM_MESSAGE.equals(pushMessageBean.getMessageType())) {
            //客服咨询---刷新商家端聊天页面
            EventBus.getDefault().post(new NoticeEvent("businessChatNewMessage"));
        }
    }

    /**
     * @Title: receiveNotification
     * @Description: 通知接收
     */
    private void receiveNotification(Context context, NotificationMessage notificationMessage) {
        //解析
        Gson gson = new Gson();
        // Missing notificationExtras leave pushNotificationBean null, and the notification is then ignored.
        PushNotificationBean pushNotificationBean = gson.fromJson(notificationMessage.notificationExtras,
                new TypeToken<PushNotificationBean>() {
                }.getType());
        if (pushNotificationBean == null) {
            return;
        }
        // Type "4" is the only type acted on when a notification arrives, so the logout happens
        // without a tap. Login state is cleared first, then a toast is shown, then the login
        // screen opens.
        if ("4".equals(pushNotificationBean.getType())) {
            //在别处登录
            Global.loginOut(context);
            ToastUtil.makeText(context, "您的账号已退出登录");
            LoginUtil.getInstance().jumpToLogin(context);
        }
    }

    /*--------------------------------------------------------------------------------*/

    /**
     * @Title: openNotification
     * @Description: 通知打开
     */
    private void openNotification(Context context, NotificationMessage notificationMessage) {
        // This variable is used only by case "13", which picks its activity class at run time.
        Intent intent;
        //解析
        Gson gson = new Gson();
        // Missing extras give a null bean, and the final else then opens MainActivity.
        PushNotificationBean pushNotificationBean = gson.fromJson(notificationMessage.notificationExtras,
                new TypeToken<PushNotificationBean>() {
                }.getType());
        // If the user is not logged in, or no extras were parsed, the tap opens MainActivity
        // instead of any detail screen.
        if (Global.getIsLogin() && pushNotificationBean != null) {
            String type = pushNotificationBean.getType();
            String orderId = pushNotificationBean.getOrderId();
            String userBelong = pushNotificationBean.getUserBelong();
            // An empty type opens MainActivity. A non-empty type that matches no case, such as
            // "7", starts nothing at all.
            if (GeneralUtils.isNotNullOrZeroLenght(type)) {
                // A BroadcastReceiver context is not an Activity, so every intent below needs
                // FLAG_ACTIVITY_NEW_TASK to start an activity.
                switch (type) {
                    // For type "0", the notice list opens with the int extras type 3 and num 1.
                    case "0":
                        //系统消息列表
                        context.startActivity(new Intent(context, NoticeListActivity.class)
                                .putExtra("type", 3)
                                .putExtra("num", 1)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    // The "type" extra here is the String "1", not an int as in case "0", so the
                    // receiving screen must read it as a string.
                    case "1":
                        //消息详情
                        context.startActivity(new Intent(context, MessageInfoActivity.class)
                                .putExtra("type", type)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    // For type "5", the order screen opens only when orderId is non-empty. With an
                    // empty id, nothing opens, and MainActivity does not open either.
                    case "5":
                        //订单详情
                        if (GeneralUtils.isNotNullOrZeroLenght(orderId)) {
                            context.startActivity(new Intent(context, StoreOrRescueOrderDetailActivity.class)
                                    .putExtra("orderId", orderId)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    case "13":
                        //特惠轮胎订单详情
                        intent = new Intent();
                        // A userBelong of "0" opens the info screen, and any other value,
                        // including a missing one (""), opens the edit screen.
                        if ("0".equals(userBelong)) {
                            intent.setClass(context, SpecialTiresOrderInfoActivity.class);
                        } else {
                            intent.setClass(context, SpecialTiresOrderEditActivity.class);
                        }
                        // Unlike case "5", orderId is passed even when it is "".
                        intent.putExtra("orderId", orderId);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    // Type "14" always opens CheapTiresOrderEditActivity, whatever userBelong
                    // holds.
                    case "14":
                        //特惠轮胎订单详情
                        context.startActivity(new Intent(context, CheapTiresOrderEditActivity.class)
                                .putExtra("orderId", orderId)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    // Cases "20" to "25" each open one message list with the int extra num set to
                    // 1.
                    case "20":
                        //服务端评论
                        context.startActivity(new Intent(context, NewCommentMessageActivity.class)
                                .putExtra("num", 1)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case "21":
                        //服务关注
                        context.startActivity(new Intent(context, NewFollowMessageActivity.class)
                                .putExtra("num", 1)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case "22":
                        //服务点赞
                        context.startActivity(new Intent(context, NewSupportMessageActivity.class)
                                .putExtra("num", 1)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case "23":
                        //新增粉丝
                        context.startActivity(new Intent(context, NewFansMessageActivity.class)
                                .putExtra("num", 1)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case "24":
                        //消息--我的问答
                        context.startActivity(new Intent(context, AqMessageListActivity.class)
                                .putExtra("num", 1)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case "25":
                        //消息--话题评论
                        context.startActivity(new Intent(context, TopicMessageListActivity.class)
                                .putExtra("num", 1)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    // openId becomes "" when absent, and the chat screen receives the int extra
                    // type 0.
                    case "weixinMessage":
                        //微信客服新消息
                        context.startActivity(new Intent(context, BusinessChatActivity.class)
                                .putExtra("id", pushNotificationBean.getOpenId())
                                .putExtra("type", 0)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    // Unknown types fall through here, so the tap starts no activity.
                    default:
                        break;
                }
            } else {
                //消息数据为空
                context.startActivity(new Intent(context, MainActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } else {
            //未登录
            context.startActivity(new Intent(context, MainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
