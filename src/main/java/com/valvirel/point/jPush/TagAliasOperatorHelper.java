/*
 * Sends alias and tag set or delete requests to the JPush SDK and follows each one until its
 * result arrives. handleAction stores the request in pendingActions under its sequence number and
 * then calls the SDK. The four result callbacks all go through onResult, which drops the entry
 * and, on a timeout or busy error, schedules the same request once more. The shared instance holds
 * the pending map, the main-thread handler and the last application context, so every request and
 * result must go through getInstance.
 */
package com.valvirel.point.jPush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * 极光推送别名、标签的设置与删除（登录时设置，退出登录时删除，见 Global）。
 * Each request carries the caller's sequence number; the request is kept under that number
 * until its result comes back through PushMessageReceiver. A request that failed because of a
 * timeout or a busy SDK is sent again once after RETRY_DELAY.
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "TagAliasOperatorHelper";

    /**
     * 设置（覆盖）
     */
    public static final int ACTION_SET = 2;
    /**
     * 删除
     */
    public static final int ACTION_DELETE = 3;

    /**
     * 请求序列号，调用方每次请求前加 1
     */
    public static int sequence = 1;

    /**
     * 超时或 SDK 忙时的重试等待，毫秒
     */
    private static final long RETRY_DELAY = 60 * 1000;
    /**
     * 极光返回的超时、操作过于频繁的错误码
     */
    private static final int ERROR_TIMEOUT = 6002;
    private static final int ERROR_BUSY = 6014;

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile TagAliasOperatorHelper instance;

    private final SparseArray<TagAliasBean> pendingActions = new SparseArray<TagAliasBean>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (instance == null) {
                    instance = new TagAliasOperatorHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 发起别名或标签操作
     *
     * @param sequence     本次请求的序列号，结果回调中原样带回
     * @param tagAliasBean 操作内容
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (context == null || tagAliasBean == null) {
            return;
        }
        // The application context is kept instead of the caller's, so this long-lived singleton
        // does not hold on to an Activity. onResult also needs this field before it will retry.
        this.context = context.getApplicationContext();
        // The request is stored before the SDK call, so a result that arrives quickly still finds
        // its bean. A later request with the same sequence replaces this entry.
        pendingActions.put(sequence, tagAliasBean);
        if (tagAliasBean.isAliasAction) {
            switch (tagAliasBean.action) {
                case ACTION_SET:
                    JPushInterface.setAlias(this.context, sequence, tagAliasBean.alias);
                    break;
                case ACTION_DELETE:
                    JPushInterface.deleteAlias(this.context, sequence);
                    break;
                default:
                    Log.w(TAG, "unsupported alias action:" + tagAliasBean.action);
                    // Unknown actions are never sent to the SDK, so their entry is removed at once
                    // instead of waiting for a result that cannot arrive.
                    pendingActions.remove(sequence);
                    break;
            }
        } else {
            switch (tagAliasBean.action) {
                case ACTION_SET:
                    JPushInterface.setTags(this.context, sequence, tagAliasBean.tags);
                    break;
                case ACTION_DELETE:
                    JPushInterface.deleteTags(this.context, sequence, tagAliasBean.tags);
                    break;
                default:
                    Log.w(TAG, "unsupported tag action:" + tagAliasBean.action);
                    pendingActions.remove(sequence);
                    break;
            }
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        onResult("tags", jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        onResult("check tag", jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        onResult("alias", jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        onResult("mobile number", jPushMessage);
    }

    /**
     * 处理结果：成功时结束该请求；超时或忙时稍后重试一次，其余错误只记录
     */
    private void onResult(String what, JPushMessage jPushMessage) {
        if (jPushMessage == null) {
            return;
        }
        final int seq = jPushMessage.getSequence();
        int errorCode = jPushMessage.getErrorCode();
        // The entry is removed on success and on failure alike. A retry puts it back under the
        // same sequence through handleAction.
        final TagAliasBean bean = pendingActions.get(seq);
        pendingActions.remove(seq);
        if (errorCode == 0) {
            Log.i(TAG, what + " operation " + seq + " succeeded");
            return;
        }
        Log.e(TAG, what + " operation " + seq + " failed, errorCode:" + errorCode);
        // Each bean is retried at most once, because the retried flag set here is still true when
        // handleAction sends it again. For example, a setAlias that fails with 6002 is resent
        // after 60 seconds; if the resend fails with 6014, it is only logged.
        if (bean != null && !bean.retried && context != null
                && (errorCode == ERROR_TIMEOUT || errorCode == ERROR_BUSY)) {
            bean.retried = true;
            // The retry runs on the main looper after RETRY_DELAY. It reads the context field at
            // that moment and reuses the original sequence number, so the result can be matched
            // again.
            handler.postDelayed(() -> handleAction(context, seq, bean), RETRY_DELAY);
        }
    }

    /**
     * 一次别名或标签操作
     */
    public static class TagAliasBean {
        /**
         * ACTION_SET 或 ACTION_DELETE
         */
        public int action;
        public Set<String> tags;
        public String alias;
        /**
         * true 操作别名，false 操作标签
         */
        public boolean isAliasAction;
        /**
         * Package-private, so only code in this package, such as onResult, can mark a bean as
         * already retried.
         */
        boolean retried;
    }
}
