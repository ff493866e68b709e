package com.valvirel.point.tools;

import android.content.Context;

import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.common.ResultCode;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.google.gson.Gson;

/**
 * 特价胎发货城市列表。
 * The reply is kept in SharePreferenceUtils together with the "cityUpdateTime" value the
 * home page stored when the reply was fetched; while that value is unchanged, the kept reply is
 * handed back without a request.
 */
public class GetSendCityInfo {

    private static GetSendCityInfo instance;

    private GetSendCityInfo() {
    }

    public static GetSendCityInfo getInstance() {
        if (instance == null) {
            synchronized (GetSendCityInfo.class) {
                if (instance == null) {
                    instance = new GetSendCityInfo();
                }
            }
        }
        return instance;
    }

    /**
     * callBack gets the whole reply (BaseResult of BeanCity) as JSON, or "" when the request
     * failed.
     */
    public void getCityList(final Context context, final CityInfoCallBack callBack) {
        final String cacheKey = "cityInfoJson";
        final String cacheTimeKey = "cityInfoTime";
        final String updateTime = (String) SharePreferenceUtils.getInstance().get(context, "cityUpdateTime", "");
        String cacheTime = (String) SharePreferenceUtils.getInstance().get(context, cacheTimeKey, "");
        String cacheJson = (String) SharePreferenceUtils.getInstance().get(context, cacheKey, "");
        if (!"".equals(updateTime) && updateTime.equals(cacheTime) && !"".equals(cacheJson)) {
            callBack.resultData(cacheJson);
            return;
        }
        SpecialOfferRequest.getInstance().getCityList(context, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult baseResult = new Gson().fromJson(result, BaseResult.class);
                if (baseResult != null && ResultCode.SUCCESS.equals(baseResult.getMsgCode())) {
                    SharePreferenceUtils.getInstance().put(context, cacheKey, result);
                    SharePreferenceUtils.getInstance().put(context, cacheTimeKey, updateTime);
                }
                callBack.resultData(result);
            }

            @Override
            public void onFailed() {
                callBack.resultData("");
            }
        });
    }

    public interface CityInfoCallBack {
        void resultData(String json);
    }
}
