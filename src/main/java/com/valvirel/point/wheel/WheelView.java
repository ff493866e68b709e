/*
 * Draws a vertical picker: the current item sits on the centre row, with neighbours above and
 * below, framed by two lines and gradient shades. Touch moves feed doScroll, which turns the pixel
 * offset into whole-row steps through setCurrentItem and keeps the remainder in scrollingOffset. A
 * fast release starts a Scroller fling, and computeScroll feeds its positions into the same
 * doScroll on each frame. When a drag or fling ends, justify snaps to the nearest row and clears
 * the offset. Adapter changes only trigger a redraw.
 */
package com.valvirel.point.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.List;

/**
 * 滚轮选择控件（地址、时间、单项选择弹窗）。
 * Items come from an ArrayWheelAdapter; the item in the middle row is the current one. Dragging
 * or flinging moves the current item one row at a time, and every change of the current item,
 * by touch or by setCurrentItem, is reported to the changing listeners.
 */
public class WheelView extends View {

    /**
     * 默认可见项数
     */
    private static final int DEF_VISIBLE_ITEMS = 5;
    /**
     * 文字大小，单位 sp
     */
    private static final int TEXT_SIZE_SP = 16;

    private static final int SHADOW_START = 0xEFE9E9E9;
    private static final int SHADOW_MIDDLE = 0xCFE9E9E9;
    private static final int SHADOW_END = 0x3FE9E9E9;
    private static final int CENTER_LINE_COLOR = 0xFFD8D8D8;

    private ArrayWheelAdapter<?> viewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    /**
     * Row height in pixels, 2.5 times the text size, fixed in the constructor.
     */
    private int itemHeight;
    /**
     * 拖动中尚未换项的偏移量，正数表示内容向下移
     */
    private int scrollingOffset;

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;

    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int minFlingVelocity;
    private float lastTouchY;
    /**
     * Scroller position seen on the previous frame, so computeScroll passes doScroll only the
     * change since then.
     */
    private int lastScrollY;
    /**
     * computeScroll does nothing unless this flag is set, so ordinary redraws don't advance a
     * finished fling.
     */
    private boolean isFlinging;

    private final List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();

    /**
     * Registered on the adapter in setViewAdapter; a data change only redraws and does not move
     * currentItem.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidate();
        }

        @Override
        public void onInvalidated() {
            invalidate();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // For example, 16sp with a scaled density of 3 gives 48px text and 120px rows.
        itemHeight = (int) (textSize * 2.5f);
        linePaint.setColor(CENTER_LINE_COLOR);
        // At least 1px, otherwise one pixel per density unit.
        linePaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
        setShadowColor(SHADOW_START, SHADOW_MIDDLE, SHADOW_END);
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    /**
     * 设置数据；当前项下标不变
     */
    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        // Unregistering stops the old adapter's notifications from redrawing this wheel.
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        // requestLayout is needed because the measured width depends on the adapter's longest
        // text.
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 设为当前项；下标越界时不变，与原来相同时不通知
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0 || index < 0 || index >= count) {
            return;
        }
        // The offset is cleared even when the index is unchanged; doScroll relies on this before
        // it writes its own remainder.
        scrollingOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    /**
     * 选中区域上下渐变遮罩的颜色（由外到内）
     */
    public void setShadowColor(int start, int middle, int end) {
        int[] colors = new int[]{start, middle, end};
        topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        invalidate();
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact width, the width is the widest item text plus one row height plus
        // padding, capped by an AT_MOST limit. For example, text 200px wide with 120px rows and no
        // padding gives 320. Without an exact height, the height is rows times visibleItems plus
        // padding, for example 120 × 5 = 600.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            float maxText = 0;
            for (int i = 0; i < getItemsCount(); i++) {
                CharSequence text = viewAdapter.getItemText(i);
                if (text != null) {
                    maxText = Math.max(maxText, textPaint.measureText(text.toString()));
                }
            }
            width = (int) maxText + itemHeight + getPaddingLeft() + getPaddingRight();
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }

        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float centerY = height / 2f;
        float centerX = width / 2f;
        int count = getItemsCount();

        if (count > 0) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Ascent is negative, so this shift moves the baseline down by half the glyph height
            // and centres the text on y.
            float baselineShift = -(fm.ascent + fm.descent) / 2f;
            // One extra row on each side is drawn so rows sliding in during a drag are already
            // painted; with 5 visible rows, i runs from -3 to 3.
            int half = visibleItems / 2 + 1;
            for (int i = -half; i <= half; i++) {
                int index = currentItem + i;
                if (index < 0 || index >= count) {
                    continue;
                }
                CharSequence text = viewAdapter.getItemText(index);
                if (text == null) {
                    continue;
                }
                // Each row sits i whole rows from the centre, shifted by the part of the drag that
                // has not yet changed the item.
                float y = centerY + i * itemHeight + scrollingOffset;
                // Long text is cut with an ellipsis to the padded width.
                String shown = TextUtils.ellipsize(text, textPaint,
                        width - getPaddingLeft() - getPaddingRight(), TextUtils.TruncateAt.END).toString();
                textPaint.setColor(viewAdapter.getItemTextColor(index));
                canvas.drawText(shown, centerX, y + baselineShift, textPaint);
            }
        }

        // 选中区域的上下两条线
        float top = centerY - itemHeight / 2f;
        // The shades run from each edge to the nearest centre line; with height 600 and 120px
        // rows, the centre is 300 and top is 240, so each shade is 240px tall.
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(0, top, width, top, linePaint);
        canvas.drawLine(0, bottom, width, bottom, linePaint);

        // 上下渐变遮罩
        int shadowHeight = (int) top;
        topShadow.setBounds(0, 0, width, shadowHeight);
        topShadow.draw(canvas);
        bottomShadow.setBounds(0, height - shadowHeight, width, height);
        bottomShadow.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event is consumed even when the wheel is disabled or empty, so the touch doesn't
        // reach views underneath.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the vertical drag.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A new touch stops any running fling at once.
                scroller.forceFinished(true);
                isFlinging = false;
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The int cast drops fractions, and lastTouchY only advances when at least one
                // whole pixel has moved, so slow sub-pixel moves still add up.
                int delta = (int) (event.getY() - lastTouchY);
                if (delta != 0) {
                    lastTouchY = event.getY();
                    doScroll(delta);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second; the tracker is recycled at the end of every
                // gesture and obtained again on the next event.
                velocityTracker.computeCurrentVelocity(1000);
                float velocityY = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Only a real release above the system minimum speed flings; a cancel, or a slower
                // release, snaps straight to the nearest row.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(velocityY) > minFlingVelocity) {
                    lastScrollY = 0;
                    isFlinging = true;
                    // The fling starts at 0 with very wide bounds, so only the wheel's own ends,
                    // checked in computeScroll, stop it early.
                    scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x7FFFFFF, 0x7FFFFFF);
                    postInvalidateOnAnimation();
                } else {
                    justify();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (!isFlinging) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // The scroller gives an absolute position; only its change since the last frame is fed
            // to doScroll.
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            // At either end there is nothing left to move, so the fling stops there.
            if ((currentItem == 0 && delta > 0) || (currentItem == getItemsCount() - 1 && delta < 0)) {
                // Once forced to finish, the check below falls through to the snap.
                scroller.forceFinished(true);
            }
            // Keeps scheduling frames until the fling ends.
            if (!scroller.isFinished()) {
                postInvalidateOnAnimation();
                return;
            }
        }
        // Reached when the fling ends or is stopped: the flag is cleared and the wheel snaps to a
        // row.
        isFlinging = false;
        justify();
    }

    /**
     * 按位移滚动：每移过一整行就换一次当前项
     */
    private void doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0 || itemHeight == 0) {
            return;
        }
        // Integer division truncates toward zero. For example, with 120px rows, offset 250 gives 2
        // steps, so current 5 becomes 3 with 10px left over; offset -130 gives -1 step, so current
        // 5 becomes 6 with -10px left over.
        int offset = scrollingOffset + delta;
        int steps = offset / itemHeight;
        int pos = currentItem - steps;
        if (pos < 0) {
            // The step count is cut to what is actually available; for example, current 1 with 2
            // steps moves only 1 row, to item 0.
            steps = currentItem;
            pos = 0;
        } else if (pos >= count) {
            // Negative like the steps; for example, with 10 items and current 8, -3 steps becomes
            // -1 and the item stops at 9.
            steps = currentItem - count + 1;
            pos = count - 1;
        }
        if (pos != currentItem) {
            setCurrentItem(pos);
        }
        // Without clamping, less than one row remains. When clamped at an end, the leftover points
        // past that end and is zeroed below.
        scrollingOffset = offset - steps * itemHeight;
        // No pulling past the first or the last item.
        if ((currentItem == 0 && scrollingOffset > 0) || (currentItem == count - 1 && scrollingOffset < 0)) {
            scrollingOffset = 0;
        }
        invalidate();
    }

    /**
     * 松手后对齐到最近的一项
     */
    private void justify() {
        int count = getItemsCount();
        // More than half a row of offset moves one item; for example, with 120px rows, an offset
        // of 70 goes back one item, while exactly 60 stays.
        if (scrollingOffset > itemHeight / 2 && currentItem > 0) {
            setCurrentItem(currentItem - 1);
        } else if (scrollingOffset < -itemHeight / 2 && currentItem < count - 1) {
            setCurrentItem(currentItem + 1);
        }
        scrollingOffset = 0;
        invalidate();
    }
}
