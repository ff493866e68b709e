package com.valvirel.point.tools;

import android.content.Context;

import com.valvirel.point.request.tyre.SpecialOfferRequest;

/**
 * 特价胎发货城市列表。
 * The reply is kept as CachedReply describes (update time "cityUpdateTime").
 */
public class GetSendCityInfo {

    private static final GetSendCityInfo instance = new GetSendCityInfo();

    private GetSendCityInfo() {
    }

    public static GetSendCityInfo getInstance() {
        return instance;
    }

    /**
     * callBack gets the whole reply (BaseResult of BeanCity) as JSON, or "" when the request
     * failed.
     */
    public void getCityList(final Context context, final CityInfoCallBack callBack) {
        CachedReply.get(context, "cityUpdateTime", "cityInfoJson", "cityInfoTime",
                listener -> SpecialOfferRequest.getInstance().getCityList(context, listener), callBack::resultData);
    }

    public interface CityInfoCallBack {
        void resultData(String json);
    }
}
