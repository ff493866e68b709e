/*
 * Contract for message data: an info list with no parameters and a paged message list filtered by
 * type, both delivered through the listener.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.RequestResultListener;

public interface MessageInterface {
    void getInfoList(Context context,
                     RequestResultListener resultListener);

    void getMessageList(Context context,
                        String pageNo,
                        String pageSize,
                        String type,
                        RequestResultListener resultListener);
}
