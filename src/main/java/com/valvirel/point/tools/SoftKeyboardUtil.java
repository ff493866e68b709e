/*
 * Helpers for hiding the keyboard when a touch lands outside the focused text field.
 * isShouldHideKeyboard tests the focused view against the touch's screen coordinates, and
 * hideSoftKeyboard then closes the keyboard through InputMethodManager.
 */
package com.valvirel.point.tools;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘：点击输入框以外的位置时收起
 */
public class SoftKeyboardUtil {

    /**
     * 收起当前焦点所在窗口的软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view's window token is used; it still identifies the
            // activity's window.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 焦点在输入框上、且按下的位置在该输入框以外时返回 true
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            // Raw coordinates are relative to the screen, which matches getLocationOnScreen in
            // isTouchPointInView.
            return !isTouchPointInView(v, (int) event.getRawX(), (int) event.getRawY());
        }
        return false;
    }

    /**
     * 屏幕坐标 (x, y) 是否落在 view 内
     */
    public static boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        // Edges are inclusive: a view at (0, 100) measuring 300×50 contains y from 100 to 150. The
        // measured size is used, and it can differ from the laid-out size.
        return y >= top && y <= bottom && x >= left && x <= right;
    }
}
