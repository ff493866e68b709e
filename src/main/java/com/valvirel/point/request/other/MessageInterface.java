package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.RequestResultListener;

public interface MessageInterface {
    void getInfoList(Context context,
                     RequestResultListener resultListener);

    /**
     * MessageRequest names pageIndex pageNo and sends it under that key.
     */
    void getMessageList(Context context,
                        String pageIndex,
                        String pageSize,
                        String type,
                        RequestResultListener resultListener);
}
