/*
 * Page animation for a ViewPager. Pages beyond one page away are hidden. The others shrink to no
 * less than 85 percent, slide toward the centre and fade to no less than half opacity as they move
 * off.
 */
package com.valvirel.point.ui.community.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 大图翻页动画：离开中间的页面缩小并变淡
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;  //最小缩放
    private static final float MIN_ALPHA = 0.5f;   //最小透明度

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position < -1 || position > 1) {
            //屏幕外的页面
            page.setAlpha(0f);
            return;
        }
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();
        // Position 0.1 gives scale 0.9. From 0.15 onward the scale stays at 0.85.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float verticalMargin = pageHeight * (1 - scale) / 2;
        float horizontalMargin = pageWidth * (1 - scale) / 2;
        //缩小后向中间靠拢
        if (position < 0) {
            page.setTranslationX(horizontalMargin - verticalMargin / 2);
        } else {
            page.setTranslationX(-horizontalMargin + verticalMargin / 2);
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Maps scale 0.85 to 1 onto alpha 0.5 to 1. Scale 0.9 gives 0.5 + (0.05 / 0.15) * 0.5,
        // about 0.67.
        page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
