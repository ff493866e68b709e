/*
 * Glide bitmap transformation that center-crops an image and then draws it into a same-sized
 * bitmap with rounded corners. The constructors turn a dp radius into pixels; transform picks the
 * crop size from the square flag and hands the cropped bitmap to roundCrop, which paints it
 * through a clamped BitmapShader onto a rounded rectangle.
 */
package com.valvirel.point.tools;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    private float radius = 0f;
    private boolean square = true;

    public GlideRoundTransform(Context context) {
        this(context, 3);
    }

    public GlideRoundTransform(Context context, int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Uses the system display density, so with density 3.0 and the default 3 dp the corner
        // radius is 9 px.
        radius = density * dp;
    }
    /**
     * 是否需要正方形（1:1),否则根据原来的图片比例
     */
    public GlideRoundTransform(Context context, int dp, boolean square) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        radius = density * dp;
        this.square = square;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap;
        if(square) {
            // Square mode ignores outHeight: a 200 by 100 target is cropped to 200 by 200.
            bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outWidth);
        }else{
            bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        }
        return roundCrop(pool, bitmap);
    }
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {}

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reuses a pool bitmap of the cropped size when one is available, otherwise allocates a
        // new one; ARGB_8888 keeps an alpha channel for the area outside the rounded corners.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }
}
