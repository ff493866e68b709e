/*
 * Contract for deleting one record identified by a license plate string; the outcome comes through
 * the listener.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.RequestResultListener;

public interface DeleteAbbrRecordInterface {
    void deleteAbbrRecord(Context context,
                          String licensePlate,
                          RequestResultListener resultListener);
}
