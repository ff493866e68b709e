/*
 * A RelativeLayout that follows the same inset rule as CustomLinearLayout. From API 19 the left,
 * top and right system window insets are dropped and only the bottom one reaches the default
 * handling, so no top padding is added for the status bar. The bottom edge is still padded, and
 * both inset callbacks apply this rule.
 */
package com.valvirel.point.tools;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

public class CustomRelativeLayout extends RelativeLayout {
    public CustomRelativeLayout(Context context) {
        super(context);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // Zeroing the fields of the shared Rect also changes it for whoever passed it in, not just
        // for this layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // A new WindowInsets keeps the reported bottom inset and replaces the other three with 0
        // before the parent applies it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return super.onApplyWindowInsets(
                    insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()));
        } else {
            // Older versions get the insets back unchanged and the parent's handling is skipped.
            return insets;
        }
    }
}
