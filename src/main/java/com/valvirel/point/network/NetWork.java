/*
 * Sends HTTP POST requests on a shared background thread pool and reports each outcome on the
 * default EventBus as a NetResponseEvent that carries the response body and the caller's tag. A
 * start method wraps the URL, the string parameters, any files and the secret flag in an HttpTask,
 * records the task in a static pending queue and submits it to the static executor. The task's run
 * calls doPost, removes the task from the queue and posts the event. doPost builds a new client
 * for each request, sends either a multipart or a URL-encoded body, can append an appKey field,
 * and returns the body only for status 200. A failed request reports null, and an interrupted
 * worker reports nothing.
 */
package com.valvirel.point.network;

import android.util.Log;

import com.valvirel.point.bean.NetResponseEvent;
import com.valvirel.point.constant.Global;
import com.valvirel.point.tools.CMLog;
import com.valvirel.point.tools.FileExtensionUtil;
import com.valvirel.point.tools.MimeTypeUtil;
import com.valvirel.point.tools.SecretUtil;
import com.valvirel.point.tools.StringUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class NetWork {
    // 传参的编码
    private static final String CHARSET = "UTF-8";

    /**
     * Static, so one cached pool serves every NetWork instance; threads are created on demand and
     * reused once idle.
     */
    private static ExecutorService mExecutor = Executors.newCachedThreadPool();
    /**
     * Holds each task from just before it is submitted until its run ends. Tasks from
     * startPostForCrash never enter it.
     */
    private static ConcurrentLinkedQueue<HttpTask> mPendingTasks = new ConcurrentLinkedQueue<HttpTask>();

    private static final String TAG = "Http";

    /**
     * Only the latest task started through startPost on this instance; once a new one starts,
     * cancel can no longer reach the earlier one.
     */
    private HttpTask mRequestHandle;


    /**
     * Affects only mRequestHandle, and does nothing if startPost has not been called on this
     * instance.
     */
    public final void cancel() {
        if (mRequestHandle != null) {
            mRequestHandle.cancel();
        }
    }

    /**
     * The shared executor stops accepting new work, tasks already submitted still run, and the
     * static reference is then dropped.
     */
    public static synchronized void shutdown() {
        if (mExecutor != null) {
            if (!mExecutor.isShutdown()) {
                mExecutor.shutdown();
            }
            mExecutor = null;
        }
    }

    public void startPost(String uri, Map<String, String> paramMap, String tag,
                          String secret) {
        mRequestHandle = new HttpTask(tag, uri, paramMap, null, secret);
        // The task is queued before it is submitted, so its own removal at the end of run,
        // possibly on another thread right away, comes after the insertion.
        mPendingTasks.offer(mRequestHandle);
        Log.e(TAG, "startPost ===== task: " + mRequestHandle.mUri);
        // The Future is stored after submit returns; cancel uses it to interrupt the worker
        // thread.
        mRequestHandle.mFuture = mExecutor.submit(mRequestHandle);
    }

    public void startPost(String uri, Map<String, String> paramMap,
                          Map<String, List<File>> fileParameters, String tag, String secret) {
        mRequestHandle = new HttpTask(tag, uri, paramMap, fileParameters,
                secret);
        mPendingTasks.offer(mRequestHandle);
        mRequestHandle.mFuture = mExecutor.submit(mRequestHandle);
    }


    /**
     * This task is neither queued nor kept in mRequestHandle, so cancel on this instance has no
     * effect on it; its result still arrives on the EventBus under the given tag.
     */
    public void startPostForCrash(String uri, Map<String, String> paramMap,
                                  Map<String, List<File>> fileParameters, String tag, String secret) {
        HttpTask crashTask = new HttpTask(tag, uri, paramMap, fileParameters,
                secret);
        crashTask.mFuture = mExecutor.submit(crashTask);
    }

    /**
     * One POST request. Besides its inputs it keeps the live HttpPost and client, so that cancel
     * can abort the transfer in progress.
     */
    private static final class HttpTask implements Runnable {
        private Future<?> mFuture;
        private String mUri;
        private Map<String, String> mParamMap;

        private Map<String, List<File>> mfileParameters;
        // 如需验证，请传1
        private String secret;
        // 标记是哪个请求
        private String tag;
        private HttpPost httpPost;
        private DefaultHttpClient defaultHttpClient;

        private HttpTask(String tag, String mUri,
                         Map<String, String> paramMap, Map<String, List<File>> fileParameters, String secret) {
            this.tag = tag;
            this.mUri = mUri;
            this.mParamMap = paramMap;
            this.mfileParameters = fileParameters;
            this.secret = secret;
        }

        /**
         * Three steps: interrupt the worker through the Future, abort the HttpPost so a blocked
         * read or write fails, and close expired and idle pooled connections. A step is skipped
         * when its object has not been created yet.
         */
        private void cancel() {
            if (mFuture != null) {
                mFuture.cancel(true);
            }

            if (httpPost != null) {
                httpPost.abort();
            }

            if (defaultHttpClient != null) {
                defaultHttpClient.getConnectionManager()
                        .closeExpiredConnections();
                defaultHttpClient.getConnectionManager().closeIdleConnections(
                        0, TimeUnit.MILLISECONDS);
            }
        }

        /**
         * Posts at most one NetResponseEvent per run: null after any caught exception, the result
         * otherwise, and nothing if the thread's interrupt flag is set.
         */
        public void run() {
            String result = null;
            try {
                result = doPost(mUri, mParamMap, mfileParameters, secret);
            } catch (ConnectTimeoutException e) {
                CMLog.i(TAG, "ConnectTimeoutException" + e.getMessage());
                mPendingTasks.remove(this);
                // Thread.interrupted reads and clears the interrupt flag, so a task cancelled
                // through its Future sends no event instead of reporting null.
                if (!Thread.interrupted()) {
                    EventBus.getDefault().post(
                            new NetResponseEvent(null, tag));
                }

                return;
            } catch (IOException e) {
                CMLog.i(TAG, "IOException" + e.getMessage());
                mPendingTasks.remove(this);
                if (!Thread.interrupted()) {
                    EventBus.getDefault().post(
                            new NetResponseEvent(null, tag));
                }

                return;
            } catch (RuntimeException e) {

                CMLog.i(TAG, "RuntimeException" + e.getMessage());

                mPendingTasks.remove(this);
                if (!Thread.interrupted()) {
                    EventBus.getDefault().post(
                            new NetResponseEvent(null, tag));
                }

                return;

            } catch (InterruptedException e) {
                CMLog.i(TAG, "InterruptedException" + e.getMessage());
            } catch (Error e) {
                mPendingTasks.remove(this);
                if (!Thread.interrupted()) {
                    EventBus.getDefault().post(
                            new NetResponseEvent(null, tag));
                }
                throw e;
            } finally {
                // Runs on every path, so the task leaves the queue even where a catch block
                // already removed it; the second remove finds nothing and returns false.
                mPendingTasks.remove(this);
            }
            // Reached after success or after an InterruptedException; result is the body text, an
            // empty string or null.
            if (!Thread.interrupted()) {
                EventBus.getDefault()
                        .post(new NetResponseEvent(result, tag));
            }
        }

        /**
         * Returns the body decoded as UTF-8 for HTTP 200, and null for any other status, for a
         * null response, for a ClientProtocolException or for a body containing "<html>". An empty
         * body comes back as an empty string. IOException and InterruptedException propagate to
         * run.
         */
        private String doPost(String url, Map<String, String> paramMap,
                              Map<String, List<File>> fileParameters, String secret)
                throws IOException, InterruptedException {
            String paramName = null;
            String paramValue = null;

            String result = null;
            try {
                CMLog.i(TAG, "参数名     " + url);
                defaultHttpClient = new DefaultHttpClient();
                httpPost = new HttpPost(BackendSetting.rewrite(url));
                HttpParams httpParams = new BasicHttpParams();

                HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
                HttpProtocolParams.setContentCharset(httpParams, HTTP.UTF_8);
                // Turns off Expect: 100-continue, so the body goes out with the headers without
                // waiting for an interim reply.
                HttpProtocolParams.setUseExpectContinue(httpParams, false);
                // 设置连接超时和 Socket 超时
                HttpConnectionParams
                        .setConnectionTimeout(
                                httpParams,
                                20000);
                HttpConnectionParams
                        .setSoTimeout(
                                httpParams,
                                30000);

                httpPost.setParams(httpParams);


                // Registers only two schemes: plain HTTP on port 80 and TLS on port 443 through
                // the default SSL socket factory.
                SchemeRegistry schemeRegistry = new SchemeRegistry();
                schemeRegistry.register(new Scheme("http", PlainSocketFactory
                        .getSocketFactory(), 80));
                schemeRegistry.register(new Scheme("https",
                        SSLSocketFactory.getSocketFactory(), 443));
                ClientConnectionManager connectionManager = new ThreadSafeClientConnManager(
                        httpParams, schemeRegistry);
                // This client, with its own thread-safe connection manager, is the one that
                // execute uses and that cancel reaches.
                defaultHttpClient = new DefaultHttpClient(connectionManager, httpParams);
                // A non-empty file map switches the body to multipart; a null or empty map sends a
                // URL-encoded form instead.
                if (fileParameters != null && fileParameters.size() > 0) {
                    MultipartEntity reqEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE,
                            null, Charset.forName(CHARSET));
                    if (paramMap != null) {
                        Iterator<Entry<String, String>> it = paramMap.entrySet().iterator();

                        while (it.hasNext()) {// 遍历HashMap
                            Entry<String, String> entry = it.next();
                            paramName = entry.getKey();
                            paramValue = entry.getValue();
                            CMLog.i(TAG, "参数名     " + paramName);
                            CMLog.i(TAG, "参数值     " + paramValue);

                            NameValuePair pair = new BasicNameValuePair(
                                    paramName, paramValue);
                            // String.valueOf turns a null parameter value into the text "null".
                            reqEntity.addPart(pair.getName(), new StringBody(
                                    String.valueOf(pair.getValue()), Charset.forName(CHARSET)));
                        }
                        // The appKey is computed from the whole paramMap and the user token, and
                        // is added only when secret is exactly "1" and paramMap is non-null.
                        if ("1".equals(secret)) {

                            String hash = SecretUtil.validateAppKey(paramMap,
                                    Global.getUserToken());
                            NameValuePair pair = new BasicNameValuePair("appKey",
                                    hash);
                            reqEntity.addPart(pair.getName(), new StringBody(
                                    String.valueOf(pair.getValue()), Charset.forName(CHARSET)));
                        }
                    }
                    Iterator<Entry<String, List<File>>> it = fileParameters
                            .entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, List<File>> entry = it.next();
                        List<File> files = entry.getValue();
                        // Every file in a list is added under the same part name, so a key mapped
                        // to two files yields two parts with that key.
                        for (File filePath : files) {
                            String extension = FileExtensionUtil
                                    .getFileExtensionFromName(filePath.getName());

                            String mimeType = MimeTypeUtil.getSingleton()
                                    .getMimeTypeFromExtension(extension);

                            // When no MIME type is found for the extension, the FileBody is built
                            // without one and falls back to the library's default content type.
                            if (StringUtil.isNotEmpty(mimeType)) {
                                FileBody fileBody = new FileBody(filePath,
                                        mimeType);
                                reqEntity.addPart(entry.getKey(), fileBody);
                            } else {
                                FileBody fileBody = new FileBody(filePath);
                                reqEntity.addPart(entry.getKey(), fileBody);
                            }
                        }
                    }
                    httpPost.setEntity(reqEntity);

                } else {

                    // The header names the charset explicitly; the UrlEncodedFormEntity below
                    // encodes names and values in UTF-8.
                    httpPost.setHeader("Content-Type",
                            "application/x-www-form-urlencoded; charset=utf-8");
                    // 存放post请求参数
                    List<NameValuePair> lstPairs = new ArrayList<NameValuePair>();

                    if (paramMap != null) {
                        Iterator<Entry<String, String>> it = paramMap.entrySet().iterator();

                        while (it.hasNext()) {// 遍历HashMap
                            Entry<String, String> entry = it.next();
                            paramName = entry.getKey();
                            paramValue = entry.getValue();
                            CMLog.i(TAG, "参数名     " + paramName);
                            CMLog.i(TAG, "参数值     " + paramValue);
                            lstPairs.add(new BasicNameValuePair(paramName,
                                    paramValue));
                        }
                        // Example: getBrandList passes an empty map with secret "1", so lstPairs
                        // ends up holding only the appKey pair; with secret "0" the form body
                        // would be empty.
                        if ("1".equals(secret)) {

                            String hash = SecretUtil.validateAppKey(paramMap,
                                    Global.getUserToken());
                            lstPairs.add(new BasicNameValuePair("appKey",
                                    hash));
                        }
                    }
                    UrlEncodedFormEntity entity = new UrlEncodedFormEntity(
                            lstPairs, CHARSET);
                    httpPost.setEntity(entity);
                }

                // Blocks until the response arrives or a timeout throws; cancel can end the wait
                // by aborting httpPost.
                HttpResponse response = defaultHttpClient.execute(httpPost);

                if (response == null) {
                    CMLog.i(TAG, "http response result null");
                    return null;
                }

                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {

                    // The entity is read in full here, before the finally block shuts down the
                    // connection manager.
                    result = EntityUtils
                            .toString(response.getEntity(), CHARSET);

                    CMLog.i(TAG, "http response sucessful");

                } else {

                    CMLog.i(TAG, "http response code:"
                            + response.getStatusLine().getStatusCode());
                    return null;
                }
                if ((result != null && !"".equals(result))) {
                    // A body containing "<html>" anywhere is treated as no result.
                    if (result.indexOf("<html>") > -1) {
                        result = null;
                        CMLog.i(
                                TAG,
                                "request was sucessful, but paser value was null or empty");
                    } else {
                        CMLog.i(TAG, "respnse result:" + result);
                    }

                } else {
                    CMLog.i(TAG,
                            "request was sucessful, but paser value was null or empty");
                }

            } catch (ClientProtocolException e) {

                CMLog.i(TAG, "client protocol exception" + e.getMessage());
                return null;
            } finally {
                if (defaultHttpClient != null) {
                    defaultHttpClient.getConnectionManager().shutdown();
                }
            }

            return result;

        }

    }

}
