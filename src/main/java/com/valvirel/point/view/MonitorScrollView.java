/*
 * ScrollView subclass that adds no behavior. The three constructors pass their arguments straight
 * to ScrollView, so it can be built from code or from XML.
 */
package com.valvirel.point.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 首页的整页滚动容器（fragment_home_new 的 msvPage）。
 */
public class MonitorScrollView extends ScrollView {

    public MonitorScrollView(Context context) {
        super(context);
    }

    public MonitorScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonitorScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
