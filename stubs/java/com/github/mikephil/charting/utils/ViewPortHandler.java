// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), not served by the registry:
// a small working replacement written from the app's callers. Holds the chart's content area
// (the rectangle inside the axis labels where the data is drawn).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF contentRect = new RectF();

    /** The content area in pixels; the chart sets it on every draw. */
    public RectF getContentRect() {
        return contentRect;
    }
}
