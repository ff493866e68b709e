/*
 * Contract for clearing records; takes no query values and answers through the listener.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.RequestResultListener;

public interface ClearRecordInterface {
    void clearRecord( Context context, RequestResultListener resultListener);
}
