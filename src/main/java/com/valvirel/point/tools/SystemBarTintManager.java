/*
 * Lays a plain View across the top of an activity's decor view, as tall as the status bar, so that
 * a transparent status bar shows its background colour. The view starts hidden:
 * setStatusBarTintEnabled(true) must be called before a colour from setStatusBarTintColor can be
 * seen.
 */
package com.valvirel.point.tools;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 在透明状态栏下面放一块着色的 View，使状态栏显示指定颜色
 */
public class SystemBarTintManager {

    private View mStatusBarTintView;

    /**
     * Adds the (hidden) tint view at the top of the activity's decor view, as tall as the status
     * bar.
     */
    public SystemBarTintManager(Activity activity) {
        // The tint view is added as the decor view's last child, so it draws above the content,
        // and Gravity.TOP pins it to the top edge.
        ViewGroup decorViewGroup = (ViewGroup) activity.getWindow().getDecorView();
        mStatusBarTintView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getStatusBarHeight(activity));
        params.gravity = Gravity.TOP;
        mStatusBarTintView.setLayoutParams(params);
        mStatusBarTintView.setVisibility(View.GONE);
        decorViewGroup.addView(mStatusBarTintView);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        mStatusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintColor(int color) {
        mStatusBarTintView.setBackgroundColor(color);
    }
}
