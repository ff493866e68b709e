package com.valvirel.point.tools;

import android.content.Context;

import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.model.common.ResultCode;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.tyre.SpecialOfferRequest;
import com.google.gson.Gson;

/**
 * 轮胎规格列表（brandType "0"：全钢胎规格，"1"：按类型分组的轮胎规格）。
 * The reply is kept in SharePreferenceUtils together with the "specsUpdateTime" value the
 * home page stored when the reply was fetched; while that value is unchanged, the kept reply is
 * handed back without a request.
 */
public class GetTireSpecsInfo {

    private static GetTireSpecsInfo instance;

    private GetTireSpecsInfo() {
    }

    public static GetTireSpecsInfo getInstance() {
        if (instance == null) {
            synchronized (GetTireSpecsInfo.class) {
                if (instance == null) {
                    instance = new GetTireSpecsInfo();
                }
            }
        }
        return instance;
    }

    /**
     * callBack gets the whole reply (BaseResult of BeanStandard) as JSON, or "" when the request
     * failed. Each brandType is kept apart.
     */
    public void getSpecsList(final Context context, String brandType, final SpecsInfoCallBack callBack) {
        final String cacheKey = "specsInfoJson_" + brandType;
        final String cacheTimeKey = "specsInfoTime_" + brandType;
        final String updateTime = (String) SharePreferenceUtils.getInstance().get(context, "specsUpdateTime", "");
        String cacheTime = (String) SharePreferenceUtils.getInstance().get(context, cacheTimeKey, "");
        String cacheJson = (String) SharePreferenceUtils.getInstance().get(context, cacheKey, "");
        if (!"".equals(updateTime) && updateTime.equals(cacheTime) && !"".equals(cacheJson)) {
            callBack.resultData(cacheJson);
            return;
        }
        SpecialOfferRequest.getInstance().getStandardInfoList(context, brandType, new RequestResultListener() {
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

    public interface SpecsInfoCallBack {
        void resultData(String json);
    }
}
