/*
 * Base listener that unwraps the server's standard JSON envelope into two hooks for subclasses,
 * both no-ops here. Only a message code of "000000" with non-null data reaches requestSuccess; any
 * other reply, and a transport failure from onFailed, goes to requestFail with a code and message.
 */
package com.valvirel.point.request;

import com.valvirel.point.model.common.BaseResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class BaseRequestResult<T> implements RequestResultListener {
    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(String result) {
        Gson gson = new Gson();
        // T is erased at runtime, so Gson builds the data as generic maps and lists;
        // re-serializing it below hands subclasses plain JSON to parse with their own type.
        BaseResult<T> baseResult = gson.fromJson(result, new TypeToken<BaseResult<T>>() {
        }.getType());
        if ("000000".equals(baseResult.getMsgCode())) {
            if (baseResult.getData() == null) {
                requestFail(baseResult.getMsgCode(), "无数据");
            } else {
                requestSuccess(gson.toJson(baseResult.getData()));
            }
        } else {
            requestFail(baseResult.getMsgCode(), baseResult.getMsg());
        }
    }

    @Override
    public void onFailed() {
        // Transport failures have no server code, so they report "0" with a fixed message.
        requestFail("0", "接口请求失败");
    }

    protected void requestSuccess(String data) {
    }

    protected void requestFail(String code, String data) {

    }
}
