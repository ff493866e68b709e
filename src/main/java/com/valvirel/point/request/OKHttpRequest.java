/*
 * Static helpers that send HTTP calls through the application's shared OkHttp client and report
 * results to a RequestResultListener. Every request path except downloadFile and the plain GET
 * first runs map2Params, which adds device and version entries and, for a logged-in user, the user
 * id and a signing key. The params then become a form body, a query string or multipart parts.
 * Asynchronous calls go through deliveryResult, which reads the body on OkHttp's thread and posts
 * the listener callback through BaseApplication's delivery poster. Requests carry a tag so that
 * later calls can cancel earlier ones with the same tag on the shared client.
 */
package com.valvirel.point.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.valvirel.point.BaseApplication;
import com.valvirel.point.constant.Global;
import com.valvirel.point.tools.AppUtils;
import com.valvirel.point.tools.CMLog;
import com.valvirel.point.tools.GeneralUtils;
import com.valvirel.point.tools.NetUtil;
import com.valvirel.point.tools.SecretUtil;
import com.valvirel.point.ui.login.model.LoginUtil;
import com.google.gson.Gson;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;

public class OKHttpRequest {
    private static final String TAG = "OKHttpRequest";

    /**
     * Blocking form POST that returns the raw response, or null when the call throws an
     * IOException; unlike the async variants it does no network check. A non-empty tag first
     * cancels calls on the shared client that carry that tag. It blocks the calling thread until
     * the response arrives.
     */
    public static Response RequestSyncPost(Context context, String url, String tag, Map<String, String> paramsMap) {
        if (!TextUtils.isEmpty(tag))
            BaseApplication.getOKHttpClient().cancel(tag);
        Param[] params = map2Params(paramsMap, context);
        // The query string built here only feeds the log line, and the request itself sends params
        // as a form body; for example, a=1 and b="x y" log as url?a=1&b=x+y.
        StringBuilder sb = new StringBuilder(url);
        if (params != null && params.length > 0) {
            sb.append("?");
            for (int i = 0; i < params.length; i++) {
                try {
                    sb.append(params[i].key).append("=")
                            .append(URLEncoder.encode(params[i].value, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (i < params.length - 1) {
                    sb.append("&");
                }
            }
        }
        CMLog.e("POST请求：", sb.toString());
        // Gson output of the Param array is split onto separate lines for readability in the log.
        CMLog.e("请求参数：", new Gson().toJson(params).replace("{", "\n{").replace("},", "}\n").replace("]", "\n]") + "\n");
        Request request = buildPostRequest(url, params, tag);
        Response response = null;
        try {
            response = BaseApplication.getOKHttpClient().newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Overload that passes a null tag.
     */
    public static void RequestPost(Context context, String url, Map<String, String> paramsMap, RequestResultListener listener) {
        RequestPost(context, url, null, paramsMap, listener);
    }

    /**
     * Checks connectivity first: with no network, the listener (if any) gets onFailed
     * synchronously and nothing is sent. Unlike RequestSyncPost, it does not cancel earlier calls
     * with the same tag.
     */
    public static void RequestPost(Context context, String url, String tag, Map<String, String> paramsMap, RequestResultListener listener) {
        if (!NetUtil.checkNet(context)) {
            if (listener != null)
                listener.onFailed();
            return;
        }
        Param[] params = map2Params(paramsMap, context);
        StringBuilder sb = new StringBuilder(url);
        if (params != null && params.length > 0) {
            sb.append("?");
            for (int i = 0; i < params.length; i++) {
                try {
                    sb.append(params[i].key).append("=")
                            .append(URLEncoder.encode(params[i].value, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (i < params.length - 1) {
                    sb.append("&");
                }
            }
        }
        CMLog.e("POST请求", sb.toString());
        CMLog.e("请求参数：", new Gson().toJson(params).replace("{", "\n{").replace("},", "}\n").replace("]", "\n]") + "\n");
        Request request = buildPostRequest(url, params, tag);
        deliveryResult(context, listener, request);
    }

    /**
     * GET of the URL exactly as given, without the common params from map2Params; the listener
     * must be non-null because the offline branch calls it directly.
     */
    public static void RequestGet(Context context, String url, String tag, RequestResultListener listener) {
        if (!NetUtil.checkNet(context)) {
            listener.onFailed();
            return;
        }
        Request request = new Request.Builder()
                .url(url)
                .tag(tag)
                .build();
        deliveryResult(context, listener, request);
    }

    /**
     * GET with the common params added as query parameters by HttpUrl, which does its own
     * encoding; the StringBuilder copy only feeds the log.
     */
    public static void RequestGet(Context context, String url, String tag, Map<String, String> paramsMap, RequestResultListener listener) {
        if (!NetUtil.checkNet(context)) {
            listener.onFailed();
            return;
        }
        Param[] params = map2Params(paramsMap, context);
        StringBuilder sb = new StringBuilder(url);
        if (params != null && params.length > 0) {
            sb.append("?");
            for (int i = 0; i < params.length; i++) {
                try {
                    sb.append(params[i].key).append("=")
                            .append(URLEncoder.encode(params[i].value, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (i < params.length - 1) {
                    sb.append("&");
                }
            }
        }
        CMLog.e("GET请求", sb.toString());
        CMLog.e("请求参数：", new Gson().toJson(params).replace("{", "\n{").replace("},", "}\n").replace("]", "\n]") + "\n");
        Request.Builder builder = new Request.Builder();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        // params can't be null here, since map2Params always returns an array holding at least its
        // three device entries.
        for (Param param : params) {
            urlBuilder.addQueryParameter(param.key, param.value);
        }
        builder.url(String.valueOf(urlBuilder.build()));
        builder.tag(tag);
        deliveryResult(context, listener, builder.get().build());
    }

    /**
     * Uploads a single file under the form field fileKeys together with the params. It cancels
     * same-tag calls before the connectivity check, so a pending upload is cancelled even when
     * this one then fails offline.
     */
    public static void PostOneImage(Context context, String url, String tag, HashMap<String, String> paramsMap,
                                    String fileKeys, File file, RequestResultListener listener) {
        BaseApplication.getOKHttpClient().cancel(tag);
        if (!NetUtil.checkNet(context)) {
            listener.onFailed();
            return;
        }
        List<File> files = new ArrayList<>();
        files.add(file);
        List<String> filekeys = new ArrayList<>();
        filekeys.add(fileKeys);
        Request request = buildMultipartFormRequest(url, files, filekeys, map2Params(paramsMap, context), tag);
        // This log line calls map2Params a second time; the request above was built from the first
        // call's array.
        CMLog.e("请求：", "\n请求地址：\n" + url + "\n请求参数：\n" +
                new Gson().toJson(map2Params(paramsMap, context)).replace("{", "\n{").replace("},", "}\n").replace("]", "\n]") + "\n");
        deliveryResult(context, listener, request);
    }

    /**
     * Convenience overload in which every path becomes a File sent under the same field name
     * "files"; a null or empty list sends the params only.
     */
    public static void PostImages(Context context, String url, String tag, HashMap<String, String> paramsMap, List<String> files, RequestResultListener listener) {
        List<String> filekeys = new ArrayList<>();
        List<File> fileList = new ArrayList<>();
        if (null != files && files.size() > 0) {
            for (String file : files) {
                filekeys.add("files");
                fileList.add(new File(file));
            }
        }
        PostImages(context, url, tag, paramsMap, filekeys, fileList, listener);
    }

    /**
     * fileKeys and files are paired by index, so fileKeys needs at least as many entries as files.
     * Same-tag calls are cancelled before the connectivity check.
     */
    public static void PostImages(Context context, String url, String tag, HashMap<String, String> paramsMap,
                                  List<String> fileKeys, List<File> files, RequestResultListener listener) {
        BaseApplication.getOKHttpClient().cancel(tag);
        if (!NetUtil.checkNet(context)) {
            listener.onFailed();
            return;
        }
        Param[] params = map2Params(paramsMap, context);
        // Query-string form of the request, used only for logging
        String logUrl = url;
        if (params != null && params.length > 0) {
            logUrl += "?";
            for (int i = 0; i < params.length; i++) {
                try {
                    logUrl = logUrl + params[i].key + "=" + URLEncoder.encode(params[i].value, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (i < params.length - 1) {
                    logUrl += "&";
                }
            }
        }
        CMLog.e("请求地址：", logUrl);
        CMLog.e("请求参数：", new Gson().toJson(params).replace("{", "\n{").replace("},", "}\n").replace("]", "\n]") + "\n");
        Request request = buildMultipartFormRequest(url, files, fileKeys, params, tag);
        deliveryResult(context, listener, request);
    }

    /**
     * Streams the GET body for url into destFileDir/filename in 2 KB chunks and reports the
     * absolute path through onSuccess, overwriting any existing file of that name. Callbacks run
     * directly on OkHttp's callback thread, not through the delivery poster, and no common params
     * or tag are attached.
     */
    public static void downloadFile(String url, final String destFileDir, final String filename, final RequestResultListener listener) {
        Request request = new Request.Builder().url(url).build();
        BaseApplication.getOKHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                listener.onFailed();
            }

            @Override
            public void onResponse(Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // A status outside 200–299 reports failure before the file is created; the
                    // finally block still closes the stream opened above.
                    if (!response.isSuccessful()) {
                        listener.onFailed();
                        return;
                    }
                    File file = new File(destFileDir, filename);
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    listener.onSuccess(file.getAbsolutePath());
                } catch (IOException e) {
                    listener.onFailed();
                } finally {
                    // Each stream is closed in its own try, so an error closing the input stream
                    // still lets the output stream close; close errors are ignored.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * Returns the text after the last '/', so "dir/photo.jpg" gives "photo.jpg"; a path with no
     * slash comes back unchanged.
     */
    private static String getFileName(String pathandname) {
        int start = pathandname.lastIndexOf("/");
        if (start >= 0) {
            pathandname = pathandname.substring(start + 1, pathandname.length());
        }
        return pathandname;
    }

    /**
     * Builds a url-encoded form POST; a null params array yields an empty form body.
     */
    private static Request buildPostRequest(String url, Param[] params, String tag) {
        if (params == null) {
            params = new Param[0];
        }
        FormEncodingBuilder builder = new FormEncodingBuilder();
        for (Param param : params) {
            builder.add(param.key, param.value);
        }
        RequestBody requestBody = builder.build();
        return new Request.Builder()
                .url(url)
                .tag(tag)
                .post(requestBody)
                .build();
    }

    /**
     * The body is read into a string on OkHttp's thread before posting, so the posted Runnable
     * only touches that string; the listener may be null, in which case the outcome is only
     * logged.
     */
    private static void deliveryResult(final Context mContext, final RequestResultListener listener, Request request) {
        Callback callback = new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Log.e(TAG, "run ===== : 请求失败：" + e);
                BaseApplication.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                final String jsonString = response.body().string();
                BaseApplication.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        CMLog.e("返回值", jsonString);
                        if (listener != null) {
                            // Any body containing the text msgCode counts as a server reply and
                            // goes to onSuccess whatever the HTTP status; bodies without it go to
                            // onFailed.
                            if (jsonString.contains("msgCode")) {
                                listener.onSuccess(jsonString);
                                // A reply whose msgCode is exactly "000020", matched as literal
                                // text with no spaces, also sends the user to login after the
                                // listener has handled it.
                                if (jsonString.contains("\"msgCode\":\"000020\""))
                                    LoginUtil.getInstance().jumpToLogin(mContext);
                            } else
                                listener.onFailed();
                        }
                    }
                });
            }
        };
        BaseApplication.getOKHttpClient().newCall(request).enqueue(callback);
    }

    /**
     * When the caller's map is non-null and non-empty, the common entries are written into it in
     * place, overwriting same-named keys. A null or empty map is replaced by a fresh HashMap,
     * leaving the caller's map untouched. The returned array follows the map's entry iteration
     * order.
     */
    private static Param[] map2Params(Map<String, String> paramsMap, Context context) {
        if (paramsMap == null || paramsMap.isEmpty()) {
            paramsMap = new HashMap<>();
        }
        paramsMap.put("deviceType", "1");
        paramsMap.put("deviceId", AppUtils.getDeviceId(context));
        paramsMap.put("version", GeneralUtils.getVersionName(context));
        // The user id and appKey are added only when the user id is not empty. appKey is computed
        // last, so the map it receives already holds the device, version and user id entries.
        if (!"".equals(Global.getUserId())) {
            paramsMap.put("appUserId", Global.getUserId());
            paramsMap.put("appKey", SecretUtil.validateAppKey(paramsMap, Global.getUserToken()));
        }
        // size is read after all the puts, so the array matches the final entry count; for
        // example, two caller entries plus a logged-in user give 2 + 5 = 7 Params.
        int size = paramsMap.size();
        Param[] res = new Param[size];
        Set<Map.Entry<String, String>> entries = paramsMap.entrySet();
        int i = 0;
        for (Map.Entry<String, String> entry : entries) {
            res[i++] = new Param(entry.getKey(), entry.getValue());
        }
        return res;
    }

    private static Request buildMultipartFormRequest(String url, List<File> files,
                                                     List<String> fileKeys, Param[] params, String tag) {
        // validateParam turns a null array into an empty one, so the loop below runs zero times.
        params = validateParam(params);

        MultipartBuilder builder = new MultipartBuilder()
                .type(MultipartBuilder.FORM);

        // Plain params become parts with no content type and are added before any file part.
        for (Param param : params) {
            builder.addPart(
                    Headers.of("Content-Disposition", "form-data; name=\"" + param.key + "\""),
                    RequestBody.create(null, param.value));
        }
        if (files != null) {
            RequestBody fileBody = null;
            for (int i = 0, size = files.size(); i < size; i++) {
                File file = files.get(i);
                String fileName = file.getName();
                // Each file part gets a MIME type guessed from its name; OkHttp reads the file
                // when the body is written, not here.
                fileBody = RequestBody.create(MediaType.parse(guessMimeType(fileName)), file);
                builder.addPart(
                        Headers.of("Content-Disposition", "form-data; name=\""
                                + fileKeys.get(i) + "\"; filename=\"" + fileName + "\""),
                        fileBody);
            }
        }

        RequestBody requestBody = builder.build();
        return new Request.Builder()
                .url(url)
                .tag(tag)
                .post(requestBody)
                .build();
    }

    /**
     * Looks the name up in the JDK's extension map; a name it doesn't know, such as one with no
     * extension, falls back to application/octet-stream.
     */
    private static String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(path);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

    private static Param[] validateParam(Param[] params) {
        if (params == null)
            return new Param[0];
        else return params;
    }

    /**
     * Key/value pair for one request parameter; the builders above read its package-private fields
     * directly, and Gson serializes it for the log lines.
     */
    public static class Param {
        String key;
        String value;

        public Param() {
        }

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
