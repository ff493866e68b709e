/*
 * Contract for fetching one cash center's detail by id; the reply comes back through the listener.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.RequestResultListener;

public interface CashCenterDetailInterface {
    void cashCenterDetail(Context context,
                          String id,
                          RequestResultListener resultListener);
}
