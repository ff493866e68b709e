/*
 * Every method returns void and reports only through the RequestResultListener, with all inputs
 * passed as strings, coordinates and paging numbers included.
 */
package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.RequestResultListener;

/**
 * Point queries: a list by location, a detail by id, and comments by point.
 */
public interface PointInterface {
    /**
     * Takes paging, lng and lat, plus province, city and county and a type filter, together in one
     * call.
     */
    void getPointList(Context context,
                      String pageNo,
                      String pageSize,
                      String lng,
                      String lat,
                      String province,
                      String city,
                      String county,
                      String type,
                      RequestResultListener resultListener);

    void getPointDetail(Context context,
                        String id,
                        RequestResultListener resultListener);

    /**
     * Comments are chosen by pointId, with paging plus type and status filters.
     */
    void getCommentList(Context context,
                        String pointId,
                        String pageNo,
                        String pageSize,
                        String type,
                        String status,
                        RequestResultListener resultListener);
}
