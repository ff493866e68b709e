/*
 * Puts an icon after a TextView's text, sized to the text's line height. getInstance lazily
 * creates one shared instance with double-checked locking on the volatile field.
 */
package com.valvirel.point.tools;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * 一些textView的工具方法，如textview图片局部变化
 */

public class TextViewUtils {

    private static  volatile TextViewUtils instance;

    public TextViewUtils(){}

    public static TextViewUtils getInstance(){
        if(instance==null){
            synchronized (TextViewUtils.class){
                if(instance==null){
                    instance=new TextViewUtils();
                }
            }
        }
        return instance;
    }

    /***
     * 给TextView，在文字的末尾添加图片
     *
     * @param context
     * @param text
     * @param iconRes
     */
    public void addDrawableInEnd(Context context, TextView text, Drawable iconRes, String str) {

        if (iconRes == null) return;
        final Paint.FontMetrics fontMetrics = text.getPaint().getFontMetrics();
        // The icon height in px is the font's descent-to-top span, rounded up, plus 2.
        final int textSize = (int) Math.ceil(fontMetrics.descent - fontMetrics.top) + 2;

        final int drawableSize = iconRes.getIntrinsicWidth();
        // The width keeps the icon's aspect ratio at the new height, e.g. a 20x10 icon at height
        // 30 becomes 60 wide. Multiplying before the integer divide limits truncation.
        final int width = (drawableSize * textSize / iconRes.getIntrinsicHeight());
        iconRes.setBounds(0, dip2px(context, 1), width, textSize);

        final ImageSpan imgSpan = new ImageSpan(iconRes, ImageSpan.ALIGN_BOTTOM);
        // The ImageSpan replaces this trailing space, so the icon shows after str.
        String tealStr = str + " ";
        int length = tealStr.length();
        final SpannableString spanText = new SpannableString(tealStr);
        spanText.setSpan(imgSpan, length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        text.setText(spanText.subSequence(0, length));
    }

    /***
     * dp转换px
     *
     * @param context
     * @param dpValue
     * @return
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel, e.g. 1dp at density 2.75 gives 3.25, which
        // becomes 3.
        return (int) (dpValue * scale + 0.5f);
    }

}
