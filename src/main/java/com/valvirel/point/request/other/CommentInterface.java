/*
 * Contract for deleting a comment picture by order id and picture URL; the outcome comes through
 * the listener.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.RequestResultListener;

public interface CommentInterface {

    void delPicture(Context context,
                    String orderId,
                    String url,
                    RequestResultListener resultListener);

}
