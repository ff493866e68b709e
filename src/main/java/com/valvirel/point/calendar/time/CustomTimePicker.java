/*
 * TimePicker that, on each touch-down, asks its parent to stop intercepting the rest of the
 * gesture; it never intercepts events itself.
 */
package com.valvirel.point.calendar.time;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.TimePicker;

/**
 * 时间选择控件（年月日选择弹窗中 ViewPager 的一页）。
 * Like CustomDatePicker, it keeps the parent pager from taking the gesture.
 */
public class CustomTimePicker extends TimePicker {

    public CustomTimePicker(Context context) {
        super(context);
    }

    public CustomTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked: the request lasts for the current gesture, and the
        // framework clears it again when the gesture ends.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Returning false lets the events reach the child wheels as usual.
        return false;
    }
}
