package com.valvirel.point.tools;

import android.content.Context;

import com.valvirel.point.request.tyre.SpecialOfferRequest;

/**
 * 轮胎品牌列表。
 * The reply is kept as CachedReply describes (update time "brandUpdateTime").
 */
public class GetTireBrandInfo {

    private static final GetTireBrandInfo instance = new GetTireBrandInfo();

    private GetTireBrandInfo() {
    }

    public static GetTireBrandInfo getInstance() {
        return instance;
    }

    /**
     * callBack gets the whole reply (BaseResult of BeanBrand) as JSON, or "" when the request
     * failed.
     */
    public void getBrandList(final Context context, final BrandInfoCallBack callBack) {
        CachedReply.get(context, "brandUpdateTime", "brandInfoJson", "brandInfoTime",
                listener -> SpecialOfferRequest.getInstance().getBrandInfoList(context, listener), callBack::resultData);
    }

    public interface BrandInfoCallBack {
        void resultData(String json);
    }
}
