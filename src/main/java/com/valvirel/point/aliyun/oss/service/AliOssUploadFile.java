/*
 * Uploads a batch of local files to an Alibaba Cloud OSS bucket and replaces each path in the
 * caller's list with a public URL. uploadFileList or uploadDifferentFileList stores the list and
 * listener, resets the counter, and starts a worker thread. That thread builds an object key for
 * each file and hands it to simpleAsyncUploadFile. Each success, failure or missing file goes
 * through examineUploadProgress, which posts batch progress or the finished list to the listener
 * on the main thread. The list, listener and counter are shared fields, so only one batch should
 * run at a time.
 */
package com.valvirel.point.aliyun.oss.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.valvirel.point.aliyun.oss.request.OssRequest;
import com.valvirel.point.network.BackendSetting;
import com.valvirel.point.tools.DateUtils;

import java.io.File;
import java.util.List;

public class AliOssUploadFile {

    private String TAG = AliOssUploadFile.class.getSimpleName();
    private AliOssUploadListen aliOssUploadListen;
    private List<String> uploadFiles;
    private OSS mOss;
    private String mBucket;
    private Handler mainHandler;
    //已经完成的数量
    private int completedQuantity;
    /**
     * Built lazily by getInstance; it keeps the Context from the first call.
     */
    private static AliOssUploadFile instance;
    private Context mContext;

    public AliOssUploadFile(Context context) {
        mContext = context;
        mainHandler = new Handler(Looper.getMainLooper());
        initOSS();
    }

    /**
     * Double-checked creation under the class lock. Once the instance exists, later context
     * arguments are ignored.
     */
    public static AliOssUploadFile getInstance(Context context) {
        if (null == instance) {
            synchronized (AliOssUploadFile.class) {
                if (null == instance)
                    instance = new AliOssUploadFile(context);
            }
        }
        return instance;
    }

    /**
     * <p> 初始化OSS </p>
     */
    private void initOSS() {
        // Every request's string-to-sign goes to OssRequest with the stored Context, so signing
        // happens outside this class.
        OSSCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return OssRequest.getInstance().signContent(mContext, content);
            }
        };
        ClientConfiguration conf = new ClientConfiguration();
        // 连接超时
        conf.setConnectionTimeout(10 * 1000);
        // socket超时
        conf.setSocketTimeout(10 * 1000);
        // 最大并发请求数
        conf.setMaxConcurrentRequest(10);
        // 失败后最大重试次数
        conf.setMaxErrorRetry(2);
        // The default endpoint is passed through BackendSetting.rewriteOssEndpoint before the
        // client is built with the timeouts, concurrency and retry limits set above.
        OSS oss = new OSSClient(mContext, BackendSetting.rewriteOssEndpoint("https://oss-cn-shanghai.aliyuncs.com", conf), credentialProvider, conf);
        OSSLog.enableLog();
        mOss = oss;
        mBucket = "media-bucket";
    }

    /**
     * <p> 阿里云oss上传文件 </p>
     *
     * @param: path 待上传的文件，objectName 阿里云oss的存储全路径
     */
    private void simpleAsyncUploadFile(int position,String path, String objectName) {
        File file = new File(path);
        // A missing file gets the default image URL and counts as complete at once, so the batch
        // can still reach its end.
        if (!file.exists()) {
            uploadFiles.set(position,"https://oss.media-cdn.example/common/ic_default.png");
            examineUploadProgress();
        }else {
            PutObjectRequest put = new PutObjectRequest(mBucket, objectName, path);
            put.setCRC64(OSSRequest.CRC64Config.YES);
            put.setProgressCallback(
                    (request, currentSize, totalSize) -> {
                        // Percentage for the current file only, e.g. 512 of 2048 bytes gives 25.
                        // It is sent with totalProgress 0.
                        int progress = (int) (100 * currentSize / totalSize);
                        if (null != aliOssUploadListen) {
                            mainHandler.post(() -> {
                                aliOssUploadListen.uploadProgress(progress,0);
                            });
                        }

                    });
            // waitUntilFinished blocks the worker thread until this put completes, so files upload
            // one after another in list order. Callbacks run off the main thread, which is why
            // results are posted through mainHandler. On success the entry becomes the CDN base
            // plus the object key.
            mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    //上传成功
                    uploadFiles.set(position, "https://oss.media-cdn.example/" + objectName);
                    examineUploadProgress();
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // Either exception may be null, so each one is logged only when present. The
                    // entry still gets the default image URL and is counted.
                    if (clientException != null) {
                        Log.e(TAG, "clientException异常: " + clientException.getMessage());
                    }
                    if (serviceException != null) {
                        Log.e("serviceException异常", serviceException.getRawMessage());
                    }
                    //上传失败
                    uploadFiles.set(position,"https://oss.media-cdn.example/common/ic_default.png");
                    examineUploadProgress();
                }
            }).waitUntilFinished();
        }
    }

    /**
     * <p> 检查上传进度 </p>
     */
    private void examineUploadProgress() {
        completedQuantity += 1;
        // With 4 files, completions 1 to 3 post totalProgress 25, 50 and 75 with progress 0. The
        // fourth posts uploadSuccess instead. Integer division rounds down, so 1 of 3 gives 33.
        if (uploadFiles.size() == completedQuantity) {
            if (null != aliOssUploadListen)
                mainHandler.post(() -> aliOssUploadListen.uploadSuccess(uploadFiles));
        } else {
            int totalProgress = completedQuantity * 100 / uploadFiles.size();
            if (null != aliOssUploadListen)
                mainHandler.post(() -> aliOssUploadListen.uploadProgress(0,totalProgress));
        }
    }

    /**
     * <p> 文件上传 </p>
     *
     * @param: fileType 1：表示图片 2：表示视频 其他：表示语音
     */
    public void uploadFileList(List<String> list, int fileType, AliOssUploadListen listen) {
        // A null list or listener returns with no callback. An empty list starts a thread that
        // does nothing, so no callback ever fires.
        if (null == list || null == listen) return;
        uploadFiles = list;
        aliOssUploadListen = listen;
        completedQuantity = 0;
        // For fileType 1 and "/sdcard/a.jpg", the key is "info/image/" plus year, month, day and a
        // serial number, then ".jpg". Type 2 uses "info/videos" and any other value uses
        // "info/audio".
        new Thread(() -> {
            for (int i = 0; i < uploadFiles.size(); i++) {
                String ossDir = null;
                if (fileType == 1) {
                    ossDir = "info/image" + "/" + DateUtils.getYear() + "/"
                            + DateUtils.getMonth() + "/" + DateUtils.getDay() + "/"
                            + DateUtils.getDateSerialNumber() + list.get(i).substring(list.get(i).lastIndexOf("."));
                } else if (fileType == 2) {
                    ossDir = "info/videos" + "/" + DateUtils.getYear() + "/"
                            + DateUtils.getMonth() + "/" + DateUtils.getDay() + "/"
                            + DateUtils.getDateSerialNumber() + list.get(i).substring(list.get(i).lastIndexOf("."));
                } else {
                    ossDir = "info/audio" + "/" + DateUtils.getYear() + "/"
                            + DateUtils.getMonth() + "/" + DateUtils.getDay() + "/"
                            + DateUtils.getDateSerialNumber() + list.get(i).substring(list.get(i).lastIndexOf("."));
                }
                // The raw path goes in. The entry at index i is overwritten with a URL only after
                // that upload finishes.
                simpleAsyncUploadFile(i,uploadFiles.get(i), ossDir);
            }
        }).start();
    }

    /**
     * <p> 文件混合上传 </p>
     */
    public void uploadDifferentFileList(List<String> list, AliOssUploadListen listen) {
        if (null == list || null == listen) return;
        uploadFiles = list;
        aliOssUploadListen = listen;
        completedQuantity = 0;
        new Thread(() -> {
            for (int i = 0; i < uploadFiles.size(); i++) {
                String ossDir;
                // The folder is chosen by a substring anywhere in the path, and the first match
                // wins. ".mp3" goes to audio, the four video types go to videos, and everything
                // else goes to image.
                if (uploadFiles.get(i).contains(".mp3")) {
                    ossDir = "info/audio" + "/" + DateUtils.getYear() + "/"
                            + DateUtils.getMonth() + "/" + DateUtils.getDay() + "/"
                            + DateUtils.getDateSerialNumber() + list.get(i).substring(list.get(i).lastIndexOf("."));
                } else if (uploadFiles.get(i).contains(".mp4") || uploadFiles.get(i).contains(".3gp")
                        || uploadFiles.get(i).contains(".mpeg") || uploadFiles.get(i).contains(".avi")) {
                    ossDir = "info/videos" + "/" + DateUtils.getYear() + "/"
                            + DateUtils.getMonth() + "/" + DateUtils.getDay() + "/"
                            + DateUtils.getDateSerialNumber() + list.get(i).substring(list.get(i).lastIndexOf("."));
                } else {
                    ossDir = "info/image" + "/" + DateUtils.getYear() + "/"
                            + DateUtils.getMonth() + "/" + DateUtils.getDay() + "/"
                            + DateUtils.getDateSerialNumber() + list.get(i).substring(list.get(i).lastIndexOf("."));
                }
                simpleAsyncUploadFile(i,uploadFiles.get(i), ossDir);
            }
        }).start();
    }

    /**
     * uploadProgress carries either a per-file percent with totalProgress 0, or a batch percent
     * with progress 0. uploadSuccess receives the same list object that was passed in, now holding
     * URLs.
     */
    public interface AliOssUploadListen {
        //上传进度
        void uploadProgress(int progress, int totalProgress);

        //上传成功
        void uploadSuccess(List<String> dataList);
    }
}
