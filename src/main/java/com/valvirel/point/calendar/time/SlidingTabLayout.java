/*
 * Both shorter constructors chain to the three-argument one, so the horizontal scroll bar is
 * hidden whether the view is made from code or from a layout.
 */
package com.valvirel.point.calendar.time;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 年月日选择弹窗顶部的页签栏（slide_date_time_picker 布局）。
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
    }
}
