package com.valvirel.point.tools;

import android.content.Context;

import com.valvirel.point.request.tyre.SpecialOfferRequest;

/**
 * 轮胎规格列表（brandType "0"：全钢胎规格，"1"：按类型分组的轮胎规格）。
 * The reply is kept as CachedReply describes (update time "specsUpdateTime").
 */
public class GetTireSpecsInfo {

    private static final GetTireSpecsInfo instance = new GetTireSpecsInfo();

    private GetTireSpecsInfo() {
    }

    public static GetTireSpecsInfo getInstance() {
        return instance;
    }

    /**
     * callBack gets the whole reply (BaseResult of BeanStandard) as JSON, or "" when the request
     * failed. Each brandType is kept apart.
     */
    public void getSpecsList(final Context context, String brandType, final SpecsInfoCallBack callBack) {
        CachedReply.get(context, "specsUpdateTime", "specsInfoJson_" + brandType, "specsInfoTime_" + brandType,
                listener -> SpecialOfferRequest.getInstance().getStandardInfoList(context, brandType, listener), callBack::resultData);
    }

    public interface SpecsInfoCallBack {
        void resultData(String json);
    }
}
