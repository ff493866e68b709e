/*
 * Asks the app's server to sign content for object storage and returns the signature. A lazily
 * created singleton posts through OKHttpRequest.RequestSyncPost and parses the JSON reply with
 * Gson into BaseResult<SignData>. It returns null for an unsuccessful HTTP response, a non-success
 * message code or a read error.
 */
package com.valvirel.point.aliyun.oss.request;

import android.content.Context;

import com.valvirel.point.aliyun.oss.entity.SignData;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.OKHttpRequest;
import com.valvirel.point.tools.CMLog;
import com.valvirel.point.tools.StringUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;

public class OssRequest {
    public static String initUrl = "https://service.example/app/prd/resource/";
    private static OssRequest instance;

    /**
     * The instance is created on first use; the second null check inside the lock keeps two racing
     * threads from both creating one.
     */
    public static OssRequest getInstance() {
        if (instance == null) {
            synchronized (OssRequest.class) {
                if (instance == null) {
                    instance = new OssRequest();
                }
            }
        }
        return instance;
    }

    public String signContent(Context context, String data) {
        String url = initUrl + "signContent";
        String uri = "signContent";
        HashMap<String, String> params = new HashMap<>();
        // Blank data is left out of the params, so the server then receives no content key at all.
        if (StringUtil.isNotBlank(data)) {
            params.put("content", data);
        }
        Response response = OKHttpRequest.RequestSyncPost(context, url, uri, params);
        if (response.isSuccessful()) {
            CMLog.e("signContent======", response.message());
            try {
                // string() reads the whole body; an IOException while reading makes the method
                // return null.
                String body = response.body().string();
                Gson gson = new Gson();
                java.lang.reflect.Type type = new TypeToken<BaseResult<SignData>>(){}.getType();
                BaseResult<SignData> basicDataBaseResult = gson.fromJson(body, type);
                // Only message code "000000" counts as success and returns the signature from the
                // data; any other code returns null.
                if (basicDataBaseResult.getMsgCode().equals("000000")) {
                    return basicDataBaseResult.getData().getSignature();
                } else {
                    return null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            CMLog.e("signContent", response.message());
            // On an HTTP failure the body is closed to release the connection; an error while
            // closing is only printed.
            try {
                response.body().close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
