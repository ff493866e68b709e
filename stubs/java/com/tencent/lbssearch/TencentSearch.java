// Stand-in for the Tencent location search SDK (com.tencent.lbssearch, in
// com.tencent.map:tencent-map-vector-sdk), web services that cannot be reached here and are not
// rebuilt; written from the app's callers. Both services need Tencent's web
// API, which cannot be had here, so every request ends in the listener's onFailure, posted to
// the main thread.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;

public class TencentSearch {

    // The status passed when no answer came from the server.
    private static final int NO_RESPONSE = -1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    /** Place search. */
    public void search(SearchParam param, HttpResponseListener<?> listener) {
        fail(listener, "place search web service is not available");
    }

    /** Reverse geocoding: the address at a point. */
    public void geo2address(Geo2AddressParam param, HttpResponseListener<?> listener) {
        fail(listener, "reverse geocoding web service is not available");
    }

    private void fail(final HttpResponseListener<?> listener, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(NO_RESPONSE, message, null);
            }
        });
    }
}
