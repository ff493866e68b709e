package com.valvirel.point.tools;

import android.content.Context;

import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.common.ResultCode;
import com.valvirel.point.request.RequestResultListener;
import com.google.gson.Gson;

/**
 * 特价胎的基础数据（品牌、规格、城市）共用的读取：GetTireBrandInfo、GetTireSpecsInfo、GetSendCityInfo。
 * The reply is kept in SharePreferenceUtils together with the update time the home page stored
 * under updateTimeKey when the reply was fetched; while that value is unchanged, the kept reply is
 * handed back without a request.
 */
final class CachedReply {

    /** Sends the request whose reply is kept. */
    interface Request {
        void send(RequestResultListener listener);
    }

    /** Gets the whole reply as JSON, or "" when the request failed. */
    interface Answer {
        void resultData(String json);
    }

    private CachedReply() {
    }

    static void get(final Context context, String updateTimeKey, final String cacheKey, final String cacheTimeKey,
                    Request request, final Answer answer) {
        final String updateTime = (String) SharePreferenceUtils.getInstance().get(context, updateTimeKey, "");
        String cacheTime = (String) SharePreferenceUtils.getInstance().get(context, cacheTimeKey, "");
        String cacheJson = (String) SharePreferenceUtils.getInstance().get(context, cacheKey, "");
        if (!"".equals(updateTime) && updateTime.equals(cacheTime) && !"".equals(cacheJson)) {
            answer.resultData(cacheJson);
            return;
        }
        request.send(new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult baseResult = new Gson().fromJson(result, BaseResult.class);
                if (baseResult != null && ResultCode.SUCCESS.equals(baseResult.getMsgCode())) {
                    SharePreferenceUtils.getInstance().put(context, cacheKey, result);
                    SharePreferenceUtils.getInstance().put(context, cacheTimeKey, updateTime);
                }
                answer.resultData(result);
            }

            @Override
            public void onFailed() {
                answer.resultData("");
            }
        });
    }
}
