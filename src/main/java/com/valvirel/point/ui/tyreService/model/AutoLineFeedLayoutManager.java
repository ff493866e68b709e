/*
 * Places every adapter item in flowing rows, measuring each child with its margins, putting it
 * right after the previous one, and starting a new row below when it would pass the right padding
 * edge. Each row is as tall as its tallest child, and every item is added on each layout pass with
 * no scrolling and no skipping of off-screen items.
 */
package com.valvirel.point.ui.tyreService.model;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动换行的 LayoutManager：条目从左到右排列，一行放不下时换到下一行（用于标签等）。
 * 不滚动，列表的高度由内容决定，调用方需 setAutoMeasureEnabled(true)。
 */
public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {

    public AutoLineFeedLayoutManager() {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scraps every attached view first so each pass rebuilds the whole layout from position 0;
        // without it children from the last pass would stay attached.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        // Nothing is placed for an empty adapter or during the pre-layout pass of item animations.
        if (itemCount == 0 || state.isPreLayout()) {
            return;
        }
        int lineStart = getPaddingLeft();
        int lineEnd = getWidth() - getPaddingRight();
        int left = lineStart;
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < itemCount; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
            // 放不下就换行（每行至少放一个）
            if (left + width > lineEnd && left > lineStart) {
                // Example: padding 0, width 300, items 120, 120 and 100 wide and 40 tall: the
                // third starts at left 240, 240 + 100 > 300, so it moves to left 0, top 40. The
                // left > lineStart test keeps an item wider than the row alone on its own row.
                left = lineStart;
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            left += width;
            // lineHeight was reset on a wrap, so it only tracks the tallest child of the current
            // row.
            lineHeight = Math.max(lineHeight, height);
        }
    }
}
