/*
 * Contract for detectors that consume touch events and report gestures to a listener.
 */
package com.valvirel.point.photoview.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

	boolean onTouchEvent(MotionEvent ev);

	boolean isScaling();

	void setOnGestureListener(OnGestureListener listener);

}
