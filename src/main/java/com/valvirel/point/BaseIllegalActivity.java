/*
 * Base activity like BaseActivity, but its layout extends under the status bar. It locks portrait,
 * joins BaseApplication's activity list and EventBus for its lifetime, and on Lollipop and later
 * sets only the fullscreen layout flag. It never measures the status bar itself, so
 * setImmerseLayout pads by whatever height another activity last stored in
 * BaseApplication.statusBarHeight, or zero if none has. The HUD and toast helpers behave as in
 * BaseActivity, except that the default loading text comes from a string resource.
 */
package com.valvirel.point;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.ToastUtil;

import de.greenrobot.event.EventBus;

/**
 * @Description: 布局延伸到状态栏下的基础Activity
 */

public class BaseIllegalActivity extends FragmentActivity {

    /**
     * The padding height is read, not computed, here; it depends on a BaseActivity having been
     * created earlier in the process.
     */
    protected void setImmerseLayout(View rootView) {
        if (!GeneralUtils.checkDeviceHasNavigationBar(this)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            rootView.setPadding(0, BaseApplication.statusBarHeight, 0, 0);
        }
    }

    public Context mContext;
    private SVProgressHUD svp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().addActivity(this);
        EventBus.getDefault().register(this);
        mContext = this;

        // 布局延伸到状态栏下
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // Only LAYOUT_FULLSCREEN is set, so content draws beneath the status bar while the bar
            // itself stays visible; window flags and colours keep their defaults.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        }
        // The HUD is built after mContext is set; showProgress and dismiss rely on it.
        svp = new SVProgressHUD(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shares the last-resumed record with BaseActivity.
        BaseApplication.currentActivity = this.getClass().getName();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Undoes the list and EventBus registrations made in onCreate.
        BaseApplication.getInstance().deleteActivity(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void showProgress() {
        showProgress("");
    }

    public void showProgress(String text) {
        dismiss();
        if (TextUtils.isEmpty(text)) {
            // An empty or null text falls back to the toast_loding resource string.
            svp.showWithStatus(mContext.getString(R.string.toast_loding));
        } else {
            svp.showWithStatus(text);
        }
    }

    public void showInfoWithStatus(String text) {
        dismiss();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.makeText(mContext, "未知异常");
        } else {
            ToastUtil.makeText(mContext, text);
        }
    }

    public void showSuccessWithStatus(String text) {
        dismiss();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.makeText(mContext, "恭喜!提交成功");
        } else {
            ToastUtil.makeText(mContext, text);
        }
    }

    /**
     * Passes a fixed request-failed text, so the overload's empty fallback does not apply.
     */
    public void showErrorWithStatus() {
        this.showErrorWithStatus("请求失败");
    }

    public void showErrorWithStatus(String message) {
        dismiss();
        if (TextUtils.isEmpty(message)) {
            ToastUtil.makeText(mContext, "未知异常");
        } else {
            ToastUtil.makeText(mContext, message);
        }
    }

    /**
     * Safe to call before onCreate, because a null HUD is skipped.
     */
    public void dismiss() {
        if (svp != null) {
            if (svp.isShowing()) {
                svp.dismiss();
            }
        }
    }

    /**
     * 按正常流程处理接收事件
     *
     * @param mBaseBean
     */
    public void onEvent(BaseResponse mBaseBean) {

    }

    /**
     * 在子线程开后台任务
     *
     * @param mBaseBean
     */
    public void onEventAsync(BaseResponse mBaseBean) {

    }

    /**
     * 在后台线程中处理接收事件
     *
     * @param mBaseBean
     */
    public void onEventBackgroundThread(BaseResponse mBaseBean) {

    }

    /**
     * 在UI的线程中处理接收事件
     *
     * @param mBaseBean
     */
    public void onEventMainThread(BaseResponse mBaseBean) {

    }
}
