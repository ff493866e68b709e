/*
 * Image view that treats a touch as a click or a drag depending on how far the finger moves. It
 * moves itself by translation, clamped to its parent's bounds, so its layout position never
 * changes.
 */
package com.valvirel.point.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖动的悬浮按钮（标题栏页面右侧）。
 * A press that moves less than the touch slop is a click; a longer move drags the button inside
 * its parent, and the button stays where it was let go.
 */
public class DraggingButton extends AppCompatImageView {

    private final int touchSlop;
    /**
     * Screen coordinates, so the offset is not skewed as the view moves under the finger.
     */
    private float downRawX, downRawY;
    /**
     * Translation at the press. Each drag adds to it, so the button continues from where the last
     * drag left it.
     */
    private float startTranslationX, startTranslationY;
    private boolean isDragging;

    public DraggingButton(Context context) {
        this(context, null);
    }

    public DraggingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startTranslationX = getTranslationX();
                startTranslationY = getTranslationY();
                isDragging = false;
                setPressed(true);
                // Returning true claims the gesture, so MOVE and UP reach this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // A drag starts once the straight-line distance passes the slop. For example, dx 6
                // and dy 8 give 10, which is beyond a slop of 8.
                if (!isDragging && Math.hypot(dx, dy) > touchSlop) {
                    isDragging = true;
                    setPressed(false);
                }
                if (isDragging) {
                    moveTo(startTranslationX + dx, startTranslationY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!isDragging) {
                    // A drag never counts as a click.
                    performClick();
                }
                isDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                isDragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 移动到指定位移，不超出父布局范围
     */
    private void moveTo(float translationX, float translationY) {
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // These bounds keep the view's edges inside the parent. With left 100, right 200 and
            // parent width 1080, translationX stays between -100 and 880.
            float minX = -getLeft();
            float maxX = parent.getWidth() - getRight();
            float minY = -getTop();
            float maxY = parent.getHeight() - getBottom();
            translationX = Math.max(minX, Math.min(maxX, translationX));
            translationY = Math.max(minY, Math.min(maxY, translationY));
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }
}
