/*
 * Contract for startup data: a point list by region and a boot list by address and coordinates,
 * both answered through the listener.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.RequestResultListener;

public interface InitInterface {
        void getPointList(Context context,
                      String province,
                      RequestResultListener resultListener);

        /**
         * Coordinates are passed as strings alongside the address parts.
         */
        void getNewBootList(Context context,
                            String province,
                            String city,
                            String county,
                            String detail,
                            String lng,
                            String lat,
                            RequestResultListener resultListener);
}
