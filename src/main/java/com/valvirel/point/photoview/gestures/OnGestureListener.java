/*
 * Callbacks a gesture detector fires for drags, flings and pinch scaling, carrying deltas,
 * velocities or a focus point.
 */
package com.valvirel.point.photoview.gestures;

public interface OnGestureListener {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
