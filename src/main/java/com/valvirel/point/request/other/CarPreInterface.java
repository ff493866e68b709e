/*
 * Contract for the carPre call; the outcome reaches the caller only through the
 * RequestResultListener, not a return value.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.RequestResultListener;

public interface CarPreInterface {
    void carPre(Context context, String plateNumber, String plateType,RequestResultListener resultListener);
}
