/*
 * Base activity that locks portrait orientation, registers each instance with BaseApplication's
 * activity list and the default EventBus for its lifetime, and sets up status-bar handling.
 * initWindow picks translucent or transparent system bars depending on whether the device has a
 * navigation bar and on the API level. It then stores the status-bar height in a shared static
 * that setImmerseLayout later uses as top padding. One SVProgressHUD per activity backs
 * showProgress and dismiss, while the other show methods close it and show a toast instead. The
 * empty onEvent handlers give EventBus BaseResponse methods to find and let subclasses override
 * the delivery thread they need.
 */
package com.valvirel.point;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.tools.DisplayUtil;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.SystemBarTintManager;
import com.valvirel.point.tools.ToastUtil;

import de.greenrobot.event.EventBus;

public class BaseActivity extends FragmentActivity {
    /**
     * Created only on the no-navigation-bar, Lollipop-or-later branch of initWindow; it stays null
     * otherwise.
     */
    private SystemBarTintManager tintManager;

    /**
     * Pads rootView by the height stored in initWindow, and only when there is no navigation bar
     * and the API is KitKat or later; call it after onCreate so the height has been set.
     */
    protected void setImmerseLayout(View rootView) {
        if (!GeneralUtils.checkDeviceHasNavigationBar(this)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            rootView.setPadding(0, BaseApplication.statusBarHeight, 0, 0);
        }
    }

    private void initWindow() {
        if (!GeneralUtils.checkDeviceHasNavigationBar(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();

                // The translucent flags are cleared first because setStatusBarColor has no effect
                // while FLAG_TRANSLUCENT_STATUS is set; the layout flags let content draw behind
                // both bars.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.setNavigationBarColor(Color.TRANSPARENT);

                // The tint manager paints the top_view_bg colour behind the now transparent status
                // bar.
                tintManager = new SystemBarTintManager(this);
                tintManager.setStatusBarTintColor(getResources().getColor(R.color.top_view_bg));
                tintManager.setStatusBarTintEnabled(true);
            } else {
                // Below Lollipop this branch only sets the translucent status flag.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        // Written on every activity creation, whichever branch ran; setImmerseLayout in this class
        // and in the other base activity reads it.
        BaseApplication.statusBarHeight = DisplayUtil.getStatusBarHeight(getBaseContext());
    }

    public Context mContext;
    private SVProgressHUD svp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        // These registrations are undone in onDestroy; EventBus registration needs at least one
        // public onEvent method, which is why the empty handlers below exist.
        BaseApplication.getInstance().addActivity(this);
        EventBus.getDefault().register(this);

        initWindow();
        mContext = this;
        // The HUD is bound to this activity; showProgress needs onCreate to have run first,
        // because svp is null before this line.
        svp = new SVProgressHUD(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records the class name of the most recently resumed activity in a shared static.
        BaseApplication.currentActivity = this.getClass().getName();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removes this instance from the shared list before leaving EventBus and calling through
        // to the framework.
        BaseApplication.getInstance().deleteActivity(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void showProgress() {
        showProgress("");
    }

    public void showProgress(String text) {
        // Any visible HUD is closed first so that only one shows; a null or empty text falls back
        // to a default loading message.
        dismiss();
        if (TextUtils.isEmpty(text)) {
            svp.showWithStatus("数据加载中···");
        } else {
            svp.showWithStatus(text);
        }
    }

    /**
     * Shows a toast rather than a HUD; empty text gives a generic unknown-error message.
     */
    public void showInfoWithStatus(String text) {
        dismiss();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.makeText(mContext, "未知异常");
        } else {
            ToastUtil.makeText(mContext, text);
        }
    }

    /**
     * Empty text gives a default submitted-successfully message.
     */
    public void showSuccessWithStatus(String text) {
        dismiss();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.makeText(mContext, "恭喜!提交成功");
        } else {
            ToastUtil.makeText(mContext, text);
        }
    }

    /**
     * Passes a fixed request-failed text, so the overload's empty-text fallback is never reached
     * from here.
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
     * The null check covers calls made before onCreate has created the HUD.
     */
    public void dismiss() {
        if (svp != null) {
            if (svp.isShowing()) {
                svp.dismiss();
            }
        }
    }

    /**
     * Back first closes a visible HUD and otherwise finishes the activity and is reported as
     * handled; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (svp != null && svp.isShowing()) {
                dismiss();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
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
