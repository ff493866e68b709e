/*
 * Shows one adapter item at a time. Once startFlipping is called, it advances every three seconds,
 * sliding the next item up from below while the old one slides out. A main-thread Handler runs
 * mFlipRunnable, which reposts itself after each step, so the loop runs until the view detaches.
 * mFlipping remembers that flipping was requested, so reattaching restarts it. mPosition and
 * mCurrentView track the visible item, and the click handler reads them to report its index.
 */
package com.valvirel.point.ui.other.customView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.valvirel.point.ui.other.adapter.RollingTextAdapter;

/**
 * 竖向轮播控件：每次显示适配器的一项，startFlipping后定时从下往上滚到下一项，末项之后回到第一项；
 * 点击时回调当前显示项的下标
 */
public class RollingTextView extends FrameLayout {

    /**
     * Delay between steps; the first step also waits this long after startFlipping.
     */
    private static final int FLIP_INTERVAL = 3000;      //每项停留时间(ms)
    private static final int ANIM_DURATION = 500;       //滚动动画时间(ms)

    /**
     * Bound to the main looper, so showNextItem always touches views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RollingTextAdapter mAdapter;
    private OnItemClickListener mListener;
    private View mCurrentView;          //当前显示的项
    private int mPosition;              //当前显示项的下标
    private boolean mFlipping;          //是否已开始轮播

    private final Runnable mFlipRunnable = new Runnable() {
        @Override
        public void run() {
            showNextItem();
            // Reposts after the step runs, so each interval is measured from the previous change.
            // Only removeCallbacks ends the loop.
            mHandler.postDelayed(this, FLIP_INTERVAL);
        }
    };

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The whole frame is the click target; nothing is reported while no item is shown.
        setOnClickListener(v -> {
            if (mListener != null && mCurrentView != null) {
                mListener.onItemClick(mPosition);
            }
        });
    }

    /**
     * 设置适配器，从第一项重新显示
     */
    public void setAdapter(RollingTextAdapter adapter) {
        mAdapter = adapter;
        // Position and views are reset before rebuilding, so swapping the adapter never leaves an
        // index past the new count.
        mPosition = 0;
        removeAllViews();
        mCurrentView = null;
        if (mAdapter != null && mAdapter.getCount() > 0) {
            // null is passed as the view to reuse, so the first item is always built fresh.
            mCurrentView = mAdapter.getView(getContext(), null, 0);
            addView(mCurrentView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * 开始自动轮播，重复调用只保留一个定时
     */
    public void startFlipping() {
        mFlipping = true;
        mHandler.removeCallbacks(mFlipRunnable);
        mHandler.postDelayed(mFlipRunnable, FLIP_INTERVAL);
    }

    // 换到下一项：新项从下方滚入，旧项向上滚出；不足两项时不动
    private void showNextItem() {
        // With fewer than two items the step does nothing, but the runnable keeps rescheduling.
        // Items from a later setAdapter therefore start rolling without another startFlipping
        // call.
        if (mAdapter == null || mAdapter.getCount() < 2) {
            return;
        }
        // Example: with 3 items, positions go 0, 1, 2, and then (2 + 1) % 3 = 0 returns to the
        // first.
        mPosition = (mPosition + 1) % mAdapter.getCount();
        View oldView = mCurrentView;
        View newView = mAdapter.getView(getContext(), oldView, mPosition);
        mCurrentView = newView;
        // If the adapter returns the same view it was given, no view is added or removed and no
        // slide runs.
        if (newView == oldView) {
            return;
        }
        addView(newView);
        // Offsets are relative to the view's own height: the new view moves from 1 (one height
        // below) to 0, and the old view moves from 0 to -1 (one height above).
        newView.startAnimation(createAnimation(1f, 0f));
        if (oldView != null) {
            // 带动画移除，动画结束前仍会绘制
            oldView.startAnimation(createAnimation(0f, -1f));
            removeView(oldView);
        }
    }

    private Animation createAnimation(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mFlipping) {
            // Restarts the loop that the detach handler removed; the first step again waits a full
            // interval.
            startFlipping();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // 离开窗口时停止定时，避免持有Activity
        mHandler.removeCallbacks(mFlipRunnable);
        super.onDetachedFromWindow();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
