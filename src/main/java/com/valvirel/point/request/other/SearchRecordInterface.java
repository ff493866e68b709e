/*
 * Contract for fetching the query history; it takes no input besides the Context and the listener.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.RequestResultListener;

public interface SearchRecordInterface {
    /**
     * 查看查询记录
     * @param context
     * @param requestResultListener
     */
    public void searchRecord(Context context, RequestResultListener requestResultListener);
}
