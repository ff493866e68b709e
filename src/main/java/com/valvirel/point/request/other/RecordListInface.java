package com.valvirel.point.request.other;

import android.content.Context;

import com.valvirel.point.request.RequestResultListener;

/**
 * Contract for the violation record lookup. RecordListRequest sends these parameters under the
 * server keys hphm, hpzl, engineno and classno.
 */
public interface RecordListInface {
        /**
         * 查看违章记录
         * @param context
         * @param plateNumebr
         * @param plateType
         * @param engineNo
         * @param classNo
         * @param pageNo
         * @param pageSize
         * @param requestResultListener
         */
        public void recordList(Context context, String plateNumebr, String plateType,
                               String engineNo,  String classNo, String pageNo,
                               String pageSize, RequestResultListener requestResultListener);
}
