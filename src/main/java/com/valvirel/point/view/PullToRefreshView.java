/*
 * Vertical layout that inserts a code-built header, with a progress bar and status text, above its
 * content and shows it by changing the header's top margin. A downward move past the touch slop,
 * while the content cannot scroll further up, is intercepted. onTouchEvent then tracks it, moving
 * the header and switching between the pull and release states. Lifting in the release state pins
 * the header open and calls the listener; lifting earlier hides it again. During a refresh no pull
 * is intercepted, and the screen must call onHeaderRefreshComplete to return to idle.
 */
package com.valvirel.point.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 下拉刷新容器：包住一个列表（或 ScrollView），列表在顶部时下拉出现刷新头。
 * Pulling the header fully into view and letting go calls OnHeaderRefreshListener once; the
 * header stays until the screen calls onHeaderRefreshComplete().
 */
public class PullToRefreshView extends LinearLayout {

    /**
     * IDLE means the header is hidden and PULL means it is partly shown. RELEASE means it is fully
     * shown, so lifting now refreshes. REFRESHING means it is pinned open and pulls are ignored.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PULL = 1;
    private static final int STATE_RELEASE = 2;
    private static final int STATE_REFRESHING = 3;

    /**
     * 刷新头高度，单位 dp
     */
    private static final int HEADER_HEIGHT_DP = 60;

    private LinearLayout mHeaderView;
    private TextView mHeaderText;
    private ProgressBar mHeaderProgress;
    private int mHeaderHeight;
    private int mTouchSlop;
    /**
     * Y of the last down, set in both touch methods. Drag distance is measured from it.
     */
    private float mDownY;
    private int mState = STATE_IDLE;
    private OnHeaderRefreshListener mOnHeaderRefreshListener;

    public PullToRefreshView(Context context) {
        super(context);
        init();
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Truncated to pixels. For example, density 2.75 gives 165, and the progress circle below
        // is then 82 px.
        mHeaderHeight = (int) (HEADER_HEIGHT_DP * getResources().getDisplayMetrics().density);

        mHeaderView = new LinearLayout(getContext());
        mHeaderView.setOrientation(HORIZONTAL);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderProgress = new ProgressBar(getContext());
        int progressSize = mHeaderHeight / 2;
        mHeaderView.addView(mHeaderProgress, new LayoutParams(progressSize, progressSize));
        mHeaderProgress.setVisibility(GONE);
        mHeaderText = new TextView(getContext());
        mHeaderText.setText("下拉刷新");
        mHeaderView.addView(mHeaderText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight);
        // A negative margin equal to the header height hides the header above the top edge. Adding
        // it at index 0 makes the content child 1, which isContentAtTop relies on.
        params.topMargin = -mHeaderHeight;
        addView(mHeaderView, 0, params);
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        mOnHeaderRefreshListener = listener;
    }

    /**
     * 刷新结束，收起刷新头
     */
    public void onHeaderRefreshComplete() {
        mState = STATE_IDLE;
        mHeaderProgress.setVisibility(GONE);
        mHeaderText.setText("下拉刷新");
        setHeaderTopMargin(-mHeaderHeight);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded here because, once the gesture is intercepted, the DOWN has already
                // gone to the child. onTouchEvent therefore measures from this point.
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getY() - mDownY;
                if (mState != STATE_REFRESHING && deltaY > mTouchSlop && isContentAtTop()) {
                    // Returning true takes the rest of the gesture from the child and routes it to
                    // onTouchEvent.
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mState == STATE_REFRESHING) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                // DOWN reaches here only when no child took it. Returning true keeps the events
                // that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getY() - mDownY;
                // Half the finger distance, so the header follows with some resistance.
                int topMargin = (int) Math.max(-mHeaderHeight, -mHeaderHeight + deltaY / 2);
                // Example with a 165 px header: 200 px of pull gives -165 + 100 = -65 (PULL), and
                // 330 px gives 0 (RELEASE). Upward movement is clamped at the hidden position, but
                // the margin has no upper bound, so a longer pull opens a gap above the header.
                setHeaderTopMargin(topMargin);
                if (topMargin >= 0) {
                    mState = STATE_RELEASE;
                    mHeaderText.setText("松开刷新");
                } else {
                    mState = STATE_PULL;
                    mHeaderText.setText("下拉刷新");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL is handled like UP, so a cancelled gesture in RELEASE still starts a
                // refresh.
                if (mState == STATE_RELEASE) {
                    startRefresh();
                } else {
                    onHeaderRefreshComplete();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRefresh() {
        mState = STATE_REFRESHING;
        setHeaderTopMargin(0);
        mHeaderProgress.setVisibility(VISIBLE);
        mHeaderText.setText("正在刷新...");
        if (mOnHeaderRefreshListener != null) {
            // Called once per refresh. The header stays open until onHeaderRefreshComplete, with
            // or without a listener.
            mOnHeaderRefreshListener.onHeaderRefresh(this);
        }
    }

    private void setHeaderTopMargin(int topMargin) {
        // These are the LinearLayout params set in init. Setting them back requests a new layout.
        LayoutParams params = (LayoutParams) mHeaderView.getLayoutParams();
        params.topMargin = topMargin;
        mHeaderView.setLayoutParams(params);
    }

    /**
     * 内容视图（刷新头之后的第一个子视图）是否已滚动到顶部
     */
    private boolean isContentAtTop() {
        if (getChildCount() < 2) {
            return true;
        }
        // Index 1 is the first child after the header.
        View content = getChildAt(1);
        if (content instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) content;
            if (adapterView.getChildCount() == 0) {
                return true;
            }
            // At top means the first item is shown and not scrolled above the top padding. A first
            // row with top -10 and padding 0 is not at top.
            return adapterView.getFirstVisiblePosition() == 0
                    && adapterView.getChildAt(0).getTop() >= adapterView.getPaddingTop();
        }
        if (content instanceof ScrollView) {
            return content.getScrollY() == 0;
        }
        // Any other view is at top when it cannot scroll further up.
        return !content.canScrollVertically(-1);
    }

    /**
     * 下拉刷新回调
     */
    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }
}
