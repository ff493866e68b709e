/*
 * Draws the scan overlay on every pass, with no input from the camera or decoder. It computes the
 * square scan window, then draws the translucent mask as four rectangles around it, the border,
 * the corner marks and the scan line. Each pass moves the line down and schedules the next redraw
 * of just the window 20 ms later, so the drawing loops for as long as the view is drawn.
 */
package com.valvirel.point.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫码取景框：相机预览之上的遮罩，中间留出方形扫码区，四角标记和上下移动的扫描线。
 */
public class ViewfinderView extends View {

    /**
     * 扫描线重绘间隔，毫秒
     */
    private static final long ANIMATION_DELAY = 20L;
    /**
     * ARGB colours: the mask is translucent black, while the border, corners and line are opaque.
     */
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0xFFFFFFFF;
    private static final int CORNER_COLOR = 0xFF1F7FF2;
    private static final int LASER_COLOR = 0xFF1F7FF2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    /**
     * Read once so that all sizes in dp scale with the screen.
     */
    private final float density;
    /**
     * Persists between draws to animate the line. It starts at 0, above the window, so the first
     * pass resets it to the top.
     */
    private int laserTop;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Nothing is drawn, and no redraw is scheduled, until the view has a size.
        if (width == 0 || height == 0) {
            return;
        }
        // A square of 60% of the width, a little above the middle.
        int size = width * 3 / 5;
        // Example: at 1080×1920 and density 3, size is 648, left 216 and top 636 − 120 = 516.
        int left = (width - size) / 2;
        // Clamped so a short view never puts the window above its top edge.
        int top = Math.max(0, (height - size) / 2 - (int) (40 * density));
        frame.set(left, top, left + size, top + size);

        // 遮罩
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        // The four mask rectangles cover everything outside the window without overlapping it.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        // 边框
        paint.setStyle(Paint.Style.STROKE);
        // At least one pixel wide even on low-density screens.
        paint.setStrokeWidth(Math.max(1f, density));
        paint.setColor(FRAME_COLOR);
        canvas.drawRect(frame, paint);

        // 四角
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(CORNER_COLOR);
        int cornerLength = (int) (18 * density);
        int cornerWidth = (int) (4 * density);
        // Each corner is two bars, 18 dp long and 4 dp thick, drawn inside the window's edges.
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top + cornerLength, paint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.top, frame.right, frame.top + cornerLength, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left + cornerLength, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerWidth, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerWidth, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.bottom - cornerLength, frame.right, frame.bottom, paint);

        // 扫描线：每次下移一点，到底后回到顶部
        laserTop += (int) (3 * density);
        // Wraps to the top when the line would reach the bottom corner marks. At density 3 it
        // steps 9 px a pass, so a 648 px window takes about 71 passes.
        if (laserTop < frame.top || laserTop > frame.bottom - cornerWidth) {
            laserTop = frame.top;
        }
        paint.setColor(LASER_COLOR);
        // Inset by the corner thickness and at least 2 px tall, so it stays visible at low
        // density.
        canvas.drawRect(frame.left + cornerWidth, laserTop, frame.right - cornerWidth, laserTop + Math.max(2, (int) (2 * density)), paint);

        // Only the window region is invalidated, so the mask outside it is not redrawn each tick.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
