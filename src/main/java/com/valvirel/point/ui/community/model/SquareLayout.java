/*
 * RelativeLayout that measures itself as a square, using the smaller available side when both
 * sides are given.
 */
package com.valvirel.point.ui.community.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 正方形布局
 *
 */
public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only the sizes are read, not the modes, so an AT_MOST spec with room is treated as a
        // fixed side. When both are zero, the children are measured first and the smaller measured
        // side is kept.
        if(widthSize==0 && heightSize==0){
            //如果宽高都是自适应，先正常测量，再取测量宽高中较小的值
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            //RelativeLayout宽度
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            int size = Math.min(width, height);
            //设置宽高
            setMeasuredDimension(size,size);
        }else{
            //如果宽高中只要有一个确定的，就让自适应的宽高的值等于确定的宽高值
            int size = widthSize==0?heightSize:widthSize;
            if(widthSize!=0 && heightSize!=0){
                //宽高都不自适应，取较小的值
                size = Math.min(widthSize, heightSize);
            }
            // Example: 300 by 500 gives a 300 by 300 square, and 0 by 200 gives 200 by 200. Both
            // specs are forced to EXACTLY so the children are laid out in the square.
            int squareMeasureSpec = MeasureSpec.makeMeasureSpec(size,MeasureSpec.EXACTLY);
            super.onMeasure(squareMeasureSpec, squareMeasureSpec);
        }
    }
}
