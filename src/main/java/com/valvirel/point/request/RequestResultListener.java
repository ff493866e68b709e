/*
 * Callback pair OKHttpRequest uses: the raw response text on success, or a bare failure signal.
 */
package com.valvirel.point.request;

public interface RequestResultListener {
    void onSuccess(String result);

    void onFailed();
}
