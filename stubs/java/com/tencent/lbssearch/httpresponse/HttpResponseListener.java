// Stand-in for the Tencent location search SDK (com.tencent.lbssearch, in
// com.tencent.map:tencent-map-vector-sdk), web services that cannot be reached here and are not
// rebuilt; written from the app's callers.
package com.tencent.lbssearch.httpresponse;

/** Receives the answer of one search request, on the main thread. */
public interface HttpResponseListener<T extends BaseObject> {

    /** statusCode is the HTTP status; result is the parsed answer. */
    void onSuccess(int statusCode, T result);

    /** The request failed: statusCode and message say why, throwable is the cause if any. */
    void onFailure(int statusCode, String message, Throwable throwable);
}
