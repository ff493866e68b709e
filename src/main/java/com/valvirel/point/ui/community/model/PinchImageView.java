/*
 * Image viewer that fits the picture centred in the view and then lets pinch, drag and double tap
 * zoom and pan it. Two matrices drive the display: baseMatrix holds the fit-centre transform from
 * the drawable and view sizes, and outerMatrix collects gesture scaling and translation.
 * applyMatrix concatenates the two into the image matrix after every change. Touch events feed a
 * ScaleGestureDetector and a GestureDetector, and fixBounds re-centres the image or closes gaps
 * after each zoom or drag. canScrollHorizontally tells a paging parent whether the zoomed image
 * can still move before a page turn.
 */
package com.valvirel.point.ui.community.model;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 大图查看：双指缩放、拖动、双击放大/还原，可放在ViewPager中
 *
 * 图片先按fitCenter显示，缩放后可拖动；长按、单击仍交给设置的监听
 */
public class PinchImageView extends ImageView {

    /**
     * Zoom is measured in outerMatrix only, so 4 means four times the fitted size, not four times
     * the bitmap's own size.
     */
    private static final float MAX_SCALE = 4f;    //最大放大倍数
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix baseMatrix = new Matrix();     //适应控件的初始矩阵
    private final Matrix outerMatrix = new Matrix();    //手势产生的缩放、平移
    /**
     * Scratch matrix used by both applyMatrix and updateImageRect. Each overwrites it with base
     * followed by outer before use.
     */
    private final Matrix drawMatrix = new Matrix();
    private final RectF imageRect = new RectF();
    /**
     * Scratch array that getCurrentScale reads outerMatrix's entries into.
     */
    private final float[] values = new float[9];

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        super(context);
        init(context);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // MATRIX mode is what makes ImageView draw with the matrix passed to setImageMatrix.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = getCurrentScale();
                // Total zoom is clamped to the range 1 to 4. At scale 3, a pinch factor of 2 would
                // give 6, so the target becomes 4 and the applied factor is 4/3.
                float target = Math.max(1f, Math.min(MAX_SCALE, current * detector.getScaleFactor()));
                float factor = target / current;
                outerMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                fixBounds();
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Dragging is allowed only while zoomed in, and at fit size the scroll is ignored.
                // The distances are negated because the detector reports them as previous position
                // minus current position.
                if (getCurrentScale() > 1f) {
                    outerMatrix.postTranslate(-distanceX, -distanceY);
                    fixBounds();
                    applyMatrix();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles the zoom. Any zoom above 1 resets to the fitted view.
                // Otherwise the image zooms to 2 around the tap point, and fixBounds then keeps
                // the picture within the view.
                if (getCurrentScale() > 1f) {
                    outerMatrix.reset();
                } else {
                    outerMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                    fixBounds();
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // onTouchEvent consumes every event itself. Single taps and long presses therefore
                // reach the view's own listeners only through performClick and performLongClick.
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    /**
     * 还原到初始大小和位置
     */
    public void reset() {
        outerMatrix.reset();
        applyMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable starts unzoomed, and the base matrix is rebuilt for its intrinsic size.
        outerMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on the view size, so it is recomputed whenever the view is resized.
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        //双指操作时不让父控件（ViewPager）拦截
        if (event.getPointerCount() > 1 && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning true keeps this view receiving the rest of every gesture whose down event it
        // gets.
        return true;
    }

    /**
     * 放大后图片还能向该方向拖动时返回true，ViewPager据此决定是否翻页
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        // At fit size, or with no drawable, horizontal movement is left to the parent so it can
        // turn the page.
        if (getCurrentScale() <= 1f || !updateImageRect()) {
            return false;
        }
        if (direction > 0) {
            // The half-pixel tolerance absorbs float rounding. Once a drag has aligned the right
            // edge with the view edge, a value such as width + 0.2 still counts as at the edge, so
            // the parent can page.
            return imageRect.right > getWidth() + 0.5f;
        } else {
            return imageRect.left < -0.5f;
        }
    }

    private float getCurrentScale() {
        outerMatrix.getValues(values);
        // Reads the x scale of outerMatrix. This equals the zoom because outerMatrix only ever
        // receives uniform scales and translations.
        return values[Matrix.MSCALE_X];
    }

    private void updateBaseMatrix() {
        baseMatrix.reset();
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Without a drawable, a laid-out size or a positive intrinsic size, baseMatrix stays
        // identity. ColorDrawable, for example, reports -1.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float dw = drawable.getIntrinsicWidth();
            float dh = drawable.getIntrinsicHeight();
            // Fit-centre example: a 2000x1000 image in a 1000x1000 view gets scale min(0.5, 1) =
            // 0.5, which shrinks it to 1000x500. It is then moved down by (1000 - 500) / 2 = 250
            // to centre it.
            float scale = Math.min(viewWidth / dw, viewHeight / dh);
            baseMatrix.setScale(scale, scale);
            baseMatrix.postTranslate((viewWidth - dw * scale) / 2f, (viewHeight - dh * scale) / 2f);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(outerMatrix);
        setImageMatrix(drawMatrix);
    }

    /**
     * 计算图片当前显示区域，没有图片时返回false
     */
    private boolean updateImageRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return false;
        }
        // Maps the drawable's intrinsic bounds through base and then outer, which gives where the
        // image sits in view coordinates.
        imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(outerMatrix);
        drawMatrix.mapRect(imageRect);
        return true;
    }

    /**
     * 图片小于控件时居中，大于控件时不留空白
     */
    private void fixBounds() {
        if (!updateImageRect()) {
            return;
        }
        float dx = 0;
        float dy = 0;
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // An image narrower than the view is centred: width 600 in a 1000 px view with left at 100
        // gives dx = 200 - 100 = 100. An image wider than the view with a gap at one side has that
        // edge moved back to the view border.
        if (imageRect.width() <= viewWidth) {
            dx = (viewWidth - imageRect.width()) / 2f - imageRect.left;
        } else if (imageRect.left > 0) {
            dx = -imageRect.left;
        } else if (imageRect.right < viewWidth) {
            dx = viewWidth - imageRect.right;
        }
        if (imageRect.height() <= viewHeight) {
            dy = (viewHeight - imageRect.height()) / 2f - imageRect.top;
        } else if (imageRect.top > 0) {
            dy = -imageRect.top;
        } else if (imageRect.bottom < viewHeight) {
            dy = viewHeight - imageRect.bottom;
        }
        // The correction is posted onto outerMatrix so it becomes part of the gesture state.
        // Callers apply it with applyMatrix afterwards.
        outerMatrix.postTranslate(dx, dy);
    }
}
