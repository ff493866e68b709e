/*
 * Image view that clips everything its onDraw paints, padding area included, to a rounded
 * rectangle the size of the view with a fixed pixel radius.
 */
package com.valvirel.point.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片控件：四个角按固定半径裁成圆角。
 */
public class CustomRoundAngleImageView extends AppCompatImageView {

    /**
     * 圆角半径，单位 dp
     */
    private static final float RADIUS_DP = 6f;

    /**
     * The path and rect are reused on every draw instead of being allocated inside onDraw.
     */
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converted to pixels once. For example, density 3 gives an 18 px radius.
        mRadius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // A view smaller than two radii is drawn as is; the corners would overlap.
        if (width < mRadius * 2 || height < mRadius * 2) {
            super.onDraw(canvas);
            return;
        }
        mRect.set(0, 0, width, height);
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // The saved state is restored after drawing, so the clip does not carry over to anything
        // drawn later.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
