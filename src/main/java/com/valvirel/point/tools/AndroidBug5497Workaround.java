/*
 * assistActivity attaches a global layout listener to the first child of the content frame. On
 * each layout pass the listener compares the visible bottom with the last one and, when it has
 * changed, sets the child's height and requests a layout.
 */
package com.valvirel.point.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式页面里 adjustResize 不起作用（Android issue 5497）：软键盘弹出时把内容区高度
 * 改成可见区域的高度，让输入框（如网页里的）不被键盘挡住
 */
public class AndroidBug5497Workaround {

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // With no child yet, nothing is attached and this activity gets no resizing.
        if (mChildOfContent == null) {
            return;
        }
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            if (usableHeightSansKeyboard == 0) {
                // 还没有完成布局
                return;
            }
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A quarter of the root height separates a keyboard from system bars. With a root of
            // 2000 and a visible bottom of 1200, the gap of 800 exceeds 500, so the height becomes
            // 1200; a bottom of 1900 leaves a gap of 100, which restores 2000.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 键盘收起
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            // The value is recorded only after a resize, so the layout this requests does not
            // resize again. It starts at 0, so the first pass always runs.
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * 可见区域的底边（内容延伸到状态栏下面，所以用 bottom 而不是高度）
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
