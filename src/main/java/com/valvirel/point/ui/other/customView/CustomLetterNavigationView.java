/*
 * Draws a vertical index strip in which each character of the content string gets an equal share
 * of the height between the top and bottom padding. A touch maps to a character index by dividing
 * its y position by that share. The listener gets onDown on press, onScroll only when the index
 * changes, and onUp on release or cancel. currentIndex is shared by drawing and touch handling: it
 * picks the highlighted letter and stops onScroll from firing twice for the same letter.
 */
package com.valvirel.point.ui.other.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 竖向字母索引条：按setNavigationContent给的字母逐个等高排列，按下、滑动、抬起时回调
 */
public class CustomLetterNavigationView extends View {

    private Paint mPaint = new Paint();     //画笔
    /**
     * Never null, since setNavigationContent replaces null with "". An empty string turns off both
     * drawing and touch handling.
     */
    private String content = "";            //索引字母，每个字符一个索引
    /**
     * -1 means no letter is touched. Because no real index equals -1, it also forces the first
     * touchIndex after a reset to report.
     */
    private int currentIndex = -1;          //当前触摸到的字母下标
    private OnNavigationScrollerListener listener;

    public CustomLetterNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomLetterNavigationView(Context context) {
        super(context);
        init();
    }

    private void init() {
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12sp converted to pixels with the screen metrics, so the size follows the user's font
        // scale setting.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * 设置索引内容，如"ABCD"
     */
    public void setNavigationContent(String content) {
        this.content = content == null ? "" : content;
        // Resetting the index keeps an old highlight from pointing past the end of shorter new
        // content.
        currentIndex = -1;
        invalidate();
    }

    public void setOnNavigationScrollerListener(OnNavigationScrollerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = content.length();
        if (count == 0) {
            return;
        }
        float itemHeight = getItemHeight();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < count; i++) {
            //当前触摸的字母高亮
            mPaint.setColor(i == currentIndex ? Color.parseColor("#3681BC") : Color.parseColor("#666666"));
            // Example: height 260 with 10 padding top and bottom and content "ABCD" gives
            // itemHeight 60, so C (i = 2) centers at 10 + 120 + 30 = 160.
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            // ascent is negative and descent positive, so subtracting their half-sum shifts the
            // baseline to center the glyph vertically on centerY.
            canvas.drawText(String.valueOf(content.charAt(i)), x, centerY - (metrics.ascent + metrics.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (content.length() == 0) {
            // With no letters the view acts as a plain View and does not take the gesture.
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the gesture once the finger moves
                    // along the strip.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onDown();
                }
                // Cleared so that every press reports its letter, even when it is the same letter
                // as the last touch.
                currentIndex = -1;
                touchIndex(event.getY());
                // Returning true on DOWN is what makes the view receive the MOVE and UP events of
                // the same gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                touchIndex(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing and redrawing removes the highlight once the finger lifts.
                currentIndex = -1;
                invalidate();
                if (listener != null) {
                    listener.onUp();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 根据触摸位置算出字母下标，下标变化时回调
     */
    private void touchIndex(float y) {
        // Example: with top padding 10 and itemHeight 60, y = 175 gives (175 - 10) / 60 = 2.75,
        // which truncates to index 2. A touch well above the padding gives a negative value, and
        // the clamp raises it to 0.
        int index = (int) ((y - getPaddingTop()) / getItemHeight());
        // Clamps to the valid range, so a finger dragged past either end still selects the first
        // or last letter.
        index = Math.max(0, Math.min(content.length() - 1, index));
        if (index != currentIndex) {
            currentIndex = index;
            invalidate();
            if (listener != null) {
                listener.onScroll(String.valueOf(content.charAt(index)), index);
            }
        }
    }

    private float getItemHeight() {
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The inner max prevents division by zero on empty content. The outer max keeps the height
        // at least 1, so touchIndex never divides by zero before layout gives the view a height.
        return Math.max(1f, height / Math.max(1, content.length()));
    }

    /**
     * 索引触摸回调
     */
    public interface OnNavigationScrollerListener {
        //按下
        void onDown();

        //滑动到某个字母，position为字母下标
        void onScroll(String indexes, int position);

        //抬起
        void onUp();
    }
}
