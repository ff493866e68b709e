/*
 * Contract for a single cash center query narrowed by province, city and id, answered through the
 * listener.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.RequestResultListener;

public interface CashCenterInterface {
    void getCashCenter(Context context,
                       String province,
                       String city,
                       String id,
                       RequestResultListener resultListener);
}
