// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), not served by the
// registry: a small working replacement written from the app's callers. A FrameLayout that hosts
// its content child; pulling the content down past its top calls the refresh listener, pulling it
// up past its end calls the load-more listener, and autoRefresh() calls the refresh listener.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    // Share of the finger's travel that moves the content.
    private float dragRate = 0.5f;
    private boolean refreshing;
    private boolean loading;

    private final int touchSlop;
    // Content travel needed to trigger a refresh or a load-more.
    private final float triggerDistance;
    private float downY;
    private boolean dragging;
    private boolean pullingDown;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** When on, any pull up at the content's end loads more, without the full trigger distance. */
    public void setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
    }

    public void setDragRate(float rate) {
        dragRate = rate;
    }

    /** Starts a refresh as if the user had pulled the content down. */
    public void autoRefresh() {
        startRefresh();
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    /** Ends a load-more; success is not shown, as this stand-in draws no footer. */
    public void finishLoadMore(boolean success) {
        finishLoadMore();
    }

    private void startRefresh() {
        if (refreshing || loading) {
            return;
        }
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (refreshing || loading) {
            return;
        }
        loading = true;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    // A pull starts only where the content cannot scroll further that way.
    private boolean canPull(float dy) {
        View content = getContent();
        if (content == null || refreshing || loading || Math.abs(dy) <= touchSlop) {
            return false;
        }
        if (dy > 0) {
            return enableRefresh && !content.canScrollVertically(-1);
        }
        return enableLoadMore && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (canPull(dy)) {
                    dragging = true;
                    pullingDown = dy > 0;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContent();
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPull(dy)) {
                    dragging = true;
                    pullingDown = dy > 0;
                }
                if (dragging && content != null) {
                    float offset = pullingDown ? Math.max(0, dy) : Math.min(0, dy);
                    content.setTranslationY(offset * dragRate);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    float offset = dy * dragRate;
                    if (pullingDown && offset >= triggerDistance) {
                        startRefresh();
                    } else if (!pullingDown && (enableAutoLoadMore ? offset < 0 : -offset >= triggerDistance)) {
                        startLoadMore();
                    }
                }
                endDrag(content);
                return true;
            case MotionEvent.ACTION_CANCEL:
                endDrag(content);
                return true;
            default:
                return true;
        }
    }

    private void endDrag(View content) {
        dragging = false;
        if (content != null) {
            content.setTranslationY(0);
        }
    }
}
