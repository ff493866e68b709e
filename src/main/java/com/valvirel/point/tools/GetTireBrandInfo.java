package com.valvirel.point.tools;

import android.content.Context;

import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.common.ResultCode;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.google.gson.Gson;

/**
 * 轮胎品牌列表。
 * The reply is kept in SharePreferenceUtils together with the "brandUpdateTime" value the
 * home page stored when the reply was fetched; while that value is unchanged, the kept reply is
 * handed back without a request.
 */
public class GetTireBrandInfo {

    private static GetTireBrandInfo instance;

    private GetTireBrandInfo() {
    }

    public static GetTireBrandInfo getInstance() {
        if (instance == null) {
            synchronized (GetTireBrandInfo.class) {
                if (instance == null) {
                    instance = new GetTireBrandInfo();
                }
            }
        }
        return instance;
    }

    /**
     * callBack gets the whole reply (BaseResult of BeanBrand) as JSON, or "" when the request
     * failed.
     */
    public void getBrandList(final Context context, final BrandInfoCallBack callBack) {
        final String cacheKey = "brandInfoJson";
        final String cacheTimeKey = "brandInfoTime";
        final String updateTime = (String) SharePreferenceUtils.getInstance().get(context, "brandUpdateTime", "");
        String cacheTime = (String) SharePreferenceUtils.getInstance().get(context, cacheTimeKey, "");
        String cacheJson = (String) SharePreferenceUtils.getInstance().get(context, cacheKey, "");
        if (!"".equals(updateTime) && updateTime.equals(cacheTime) && !"".equals(cacheJson)) {
            callBack.resultData(cacheJson);
            return;
        }
        SpecialOfferRequest.getInstance().getBrandInfoList(context, new RequestResultListener() {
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

    public interface BrandInfoCallBack {
        void resultData(String json);
    }
}
