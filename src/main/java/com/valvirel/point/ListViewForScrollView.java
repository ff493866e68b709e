/*
 * A ListView that measures its height as the total of all its rows rather than a scrolling window,
 * so it can be placed inside a scrolling parent.
 */
package com.valvirel.point;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewForScrollView extends ListView {

	public ListViewForScrollView(Context context) {
		super(context);
	}

	public ListViewForScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListViewForScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	int mLastMotionY;

	boolean bottomFlag;

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		/*
		 * 高度重新计算 Integer.MAX_VALUE >> 2 视中间大小
		 */
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		// Integer.MAX_VALUE >> 2 keeps the size within the bits MeasureSpec reserves for size, and
		// AT_MOST lets ListView report the summed height of its rows.
		super.onMeasure(widthMeasureSpec, expandSpec);

	}

}
