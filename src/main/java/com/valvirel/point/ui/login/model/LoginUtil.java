/*
 * Opens the login screen for actions that need a signed-in member, using one lazily created shared
 * instance. The return value tells the caller whether the login screen was started.
 */
package com.valvirel.point.ui.login.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valvirel.point.constant.Global;
import com.valvirel.point.ui.login.LoginActivity;

/**
 * desc：需要登录的操作统一由此跳转登录页
 */
public class LoginUtil {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * every thread.
     */
    private static volatile LoginUtil instance;

    public static LoginUtil getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads from each building one.
        if (instance == null) {
            synchronized (LoginUtil.class) {
                if (instance == null) {
                    instance = new LoginUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 未登录时跳转登录页，登录成功后进入首页
     *
     * @param mContext 容器
     * @return 是否打开了登录页（已登录时返回false）
     */
    public boolean jumpToLogin(Context mContext) {
        return jumpToLogin(mContext, 0);
    }

    /**
     * 未登录时跳转登录页
     *
     * @param mContext 容器
     * @param type     登录页的页面类型：0-登录成功后进入首页，1-登录成功后通知H5页面
     * @return 是否打开了登录页（已登录时返回false）
     */
    public boolean jumpToLogin(Context mContext, int type) {
        if (mContext == null || Global.getIsLogin()) {
            return false;
        }
        Intent intent = new Intent(mContext, LoginActivity.class);
        // type is passed as an int extra under "type", so the receiving screen must read it with
        // getIntExtra.
        intent.putExtra("type", type);
        //非Activity的容器（如Application）需要新任务栈
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
        return true;
    }
}
