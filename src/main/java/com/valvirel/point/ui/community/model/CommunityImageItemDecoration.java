/*
 * Gives grid items, such as a picture grid, equal gaps. The spacing is split across each row's
 * columns, with or without a margin on the outer edges.
 */
package com.valvirel.point.ui.community.model;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表（图片九宫格等）的等分间距
 */
public class CommunityImageItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;      //列数
    private int spacing;        //间距（px）
    private boolean includeEdge;//四周是否留边

    public CommunityImageItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION (-1) means the view has no adapter position, and it is left without offsets.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;

        if (includeEdge) {
            // With 3 columns and 30 px spacing, column 0 gets left 30 and right 10, column 1 gets
            // 20 and 20, and column 2 gets 10 and 30. Every inner gap sums to 30, and both edges
            // get 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, 3 columns and 30 px give column 0 left 0 and right 20, column 1 left
            // 10 and right 10, and column 2 left 20 and right 0. Inner gaps still sum to 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
