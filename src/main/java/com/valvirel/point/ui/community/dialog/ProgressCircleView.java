/*
 * Draws upload progress as a grey full ring, a blue arc sweeping clockwise from the top, and a
 * centred percentage label. setProgress clamps the value and calls invalidate, so onDraw repaints
 * from the new progress.
 */
package com.valvirel.point.ui.community.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 文件上传进度：圆环加百分比文字
 */
public class ProgressCircleView extends View {

    private Paint mPaint = new Paint();     //画笔
    private RectF mRect = new RectF();      //圆环所在区域
    private int progress;                   //当前进度，0-100

    public ProgressCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressCircleView(Context context) {
        super(context);
    }

    /**
     * 设置进度（百分比），超出0-100的值按边界处理
     */
    public void setProgress(int progress) {
        // Clamps out-of-range input: 150 becomes 100 and -5 becomes 0, so the arc never exceeds a
        // full circle.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The same Paint is reused every frame and ends each frame in fill style with text
        // settings. reset keeps those from carrying into the next frame's ring.
        mPaint.reset();
        //消除锯齿
        mPaint.setAntiAlias(true);

        //线宽由dp转为px
        float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        //圆环直径取宽高的最小值
        float diameter = Math.min(getWidth(), getHeight()) - strokeWidth;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Subtracting the stroke width keeps the ring inside the view, because a stroke is centred
        // on its path and half of it falls outside the rect. In a 100 px view with a 12 px stroke,
        // the diameter is 88 px.
        mRect.set(cx - diameter / 2, cy - diameter / 2, cx + diameter / 2, cy + diameter / 2);

        //底色圆环
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawArc(mRect, 0, 360, false, mPaint);

        //进度圆弧，从顶部顺时针
        mPaint.setColor(Color.parseColor("#3681BC"));
        // The sweep is progress out of 360 degrees, so 25 gives 90 degrees. The start angle of -90
        // is the top of the circle.
        canvas.drawArc(mRect, -90, 360f * progress / 100, false, mPaint);

        //百分比文字
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(0);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Ascent is negative, so shifting the baseline by half of ascent plus descent centres the
        // glyphs vertically on cy.
        canvas.drawText(progress + "%", cx, cy - (metrics.ascent + metrics.descent) / 2, mPaint);
    }
}
