/*
 * An ImageSpan that draws its image vertically centered on the text's ascent-to-descent band
 * rather than sitting on the baseline.
 */
package com.valvirel.point.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterAlignImageSpan extends ImageSpan {
    public CenterAlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenterAlignImageSpan(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The text midline is y plus the average of ascent (negative) and descent, and half of
        // bounds.bottom is subtracted as the image's half height, so the bounds must start at top
        // 0. Example: with y 100, ascent -40, descent 10 and bottom 20, (200-30)/2 = 85, minus 10
        // gives 75, so the image spans 75 to 95 around 85.
        int transY = (y + y + fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2; // Center align
        // save and restore keep the translation from affecting anything drawn on the canvas after
        // this span.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
