/*
 * Listener tied to a BaseActivity that dismisses the activity's progress display on every server
 * reply, then either forwards the payload or shows the server's message. Success means the message
 * code "000000"; in that case GsonUtil.getJsonData extracts the payload passed to onCallback, the
 * hook subclasses override. Transport failures reach onFailed, which does nothing here.
 */
package com.valvirel.point.request;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.tools.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class RequestResult<T> implements RequestResultListener {
    private static final String TAG = "RequestResult";

    private BaseActivity activity;

    public RequestResult(BaseActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(String result) {
        activity.dismiss();
        Gson gson = new Gson();
        BaseResult<T> baseResult = gson.fromJson(result, new TypeToken<BaseResult<T>>() {
        }.getType());
        if (baseResult.getMsgCode().equals("000000")) {
            onCallback(GsonUtil.getJsonData(result));
        } else {
            activity.showErrorWithStatus(baseResult.getMsg());
        }
    }

    public void onCallback(String result) {
    }

    @Override
    public void onFailed() {
    }

}
