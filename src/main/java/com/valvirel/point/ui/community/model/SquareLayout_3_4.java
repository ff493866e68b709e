/*
 * RelativeLayout whose height is forced to three quarters of its width, the width being the
 * smaller available side.
 */
package com.valvirel.point.ui.community.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 限制高宽比为 3:4 的布局
 *
 */
public class SquareLayout_3_4 extends RelativeLayout {

    public SquareLayout_3_4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareLayout_3_4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout_3_4(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // With both sizes zero the smaller measured side becomes the width of a 3:4 result.
        if(widthSize==0 && heightSize==0){
            //如果宽高都是自适应，先正常测量，再取测量宽高中较小的值
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            //RelativeLayout宽度
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            // Example: children measured at 320 by 200 give size 200 and a final 200 by 150. This
            // path calls super.onMeasure a second time, so the children are laid out at the new
            // size.
            int size = Math.min(width, height);
            //设置宽高
            super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(size * 3 / 4, MeasureSpec.EXACTLY));
        }else{
            //如果宽高中只要有一个确定的，就让自适应的宽高的值等于确定的宽高值
            int widthSizeNew = widthSize==0?heightSize:widthSize;
            // Either non-zero side sets the width, even when only the height was given, so 0 by
            // 200 yields 200 by 150.
            if(widthSize!=0 && heightSize!=0){
                //宽高都不自适应，取较小的值
                widthSizeNew = Math.min(widthSize, heightSize);
            }
            int widthMeasure = MeasureSpec.makeMeasureSpec(widthSizeNew,MeasureSpec.EXACTLY);
            // Integer division rounds down, so a width of 401 gives 1203 / 4 = 300, and 400 by
            // 1000 available gives 400 by 300.
            int heightMeasure = MeasureSpec.makeMeasureSpec(widthSizeNew * 3 /4 ,MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasure, heightMeasure);
        }
    }

}
