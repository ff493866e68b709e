/*
 * Contract for a paged cash center list filtered by tire service id and region; pageNo and
 * pageSize travel as strings, and results come through the listener.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.RequestResultListener;

public interface CashCenterListInterface {
    void getCashCenterList(Context context,
                           String tireServiceId,
                           String province,
                           String city,
                           String pageNo,
                           String pageSize,
                           RequestResultListener resultListener);
}
