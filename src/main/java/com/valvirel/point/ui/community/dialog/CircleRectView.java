/*
 * Custom view that draws a ring of 50 small filled bars, like clock ticks, centred in the view.
 * The paint color comes from setDotColor, which redraws the view. Each bar is drawn at the top of
 * the circle, and then the canvas is rotated about the centre for the next one.
 */
package com.valvirel.point.ui.community.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class CircleRectView extends View {

    /**
     * Shared across draws; its color persists between calls to setDotColor.
     */
    private Paint mPaint = new Paint();    //画笔

    public CircleRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleRectView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //重置画笔，消除上一次的色渐变色
        mPaint.setShader(null);
        //消除锯齿
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);

        //获取宽和高的最小值，又因为是一个圆，所以这就是直径
        float width = getWidth() < getHeight() ? getWidth() : getHeight();

        //定义线条的长度
        int borderHeight = 6;
        //求出半径的长度
        float radius = width / 2 - 40;
        //获取中心点的坐标
        float length_x = getWidth() / 2f;
        float length_y = getHeight() / 2f;

        mPaint.setStyle(Paint.Style.FILL);
        //将单位由dp转为px
        borderHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderHeight, getResources().getDisplayMetrics());
        //绘制50条刻度
        for (int i = 0; i < 50; i++) {
            //起点坐标x左边
            float sx = length_x - 3;
            //起点坐标y坐标
            float sy = length_y - radius;
            //终点坐标x坐标
            float ex = length_x + 3;
            //终点坐标y坐标
            float ey = sy + borderHeight;
            canvas.drawRect(sx, sy, ex, ey, mPaint);
            canvas.rotate(360f / 50, length_x, length_y);
        }
    }

    /**
     * invalidate() schedules onDraw, so the new color shows on the next frame.
     */
    public void setDotColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

}
