/*
 * ScrollView that forwards its vertical scroll offset to one optional listener each time the
 * scroll position changes.
 */
package com.valvirel.point.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动位置的 ScrollView（TeamFormActivity 滚动时收起车牌键盘）。
 */
public class MySv extends ScrollView {

    /**
     * Only one listener is held. Setting another replaces it, and setting null stops the
     * callbacks.
     */
    private OnScrollListener onScrollListener;

    public MySv(Context context) {
        super(context);
    }

    public MySv(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySv(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // Only the new top offset is passed; the horizontal and old positions are dropped.
            onScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        /**
         * @param scrollY 当前纵向滚动距离
         */
        void onScroll(int scrollY);
    }
}
