package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.RequestResultListener;

/**
 * Point queries: a list by location, a detail by pageId, and comments by point.
 */
public interface PointInterface {
    /**
     * Every argument is a String, including coordinates and paging, so callers convert numbers
     * first.
     */
    void getPointList(Context context,
                      String province,
                      String city,
                      String county,
                      String detail,
                      String lng,
                      String lat,
                      String pageId,
                      String type,
                      RequestResultListener resultListener);

    void getPointDetail(Context context,
                        String pageId,
                        RequestResultListener resultListener);

    void getCommentList(Context context,
                        String pointId,
                        String pageId,
                        String type,
                        String all,
                        String good,
                        RequestResultListener resultListener);
}
