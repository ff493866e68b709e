package com.valvirel.point.aliyun.oss.service;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.valvirel.point.aliyun.oss.Config;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;

import java.io.File;
import java.util.LinkedList;
import java.util.Queue;

import de.greenrobot.event.EventBus;

/**
 * 阿里云 OSS 上传。Results are posted on the default EventBus as NoticeEvents whose text is the
 * caller's key (usually the list index) and textTwo the file's public URL:
 * TAG_ALIYUN_UPLOAD_SUCCESS for images, TAG_ALIYUN_VIDEO_UPLOAD_SUCCESS for videos, and
 * TAG_ALIYUN_VIDEO_UPLOAD_PROGRESS (textTwo bytes sent, textThree total bytes) while a video goes
 * up. A failed upload is reported with the same success tag and the default image URL (ending in
 * /common/ic_default.png), as AliOssUploadFile does.
 * Files go up one at a time, in the order they were asked for: each upload's signing posts with the
 * OkHttp tag "signContent", and a second signing at the same time would cancel the first. The next
 * file starts when the previous one ends (success or failure).
 */
public class OssService {

    private static final String TAG = "OssService";
    // 上传失败时返回的默认图片
    private static final String DEFAULT_URL = Config.OSS_URL + "/common/ic_default.png";

    private OSS oss;
    private String bucket;
    // 排队的上传，队首为正在上传的文件
    private final Queue<Runnable> queue = new LinkedList<>();

    public OssService(OSS oss, String bucket) {
        this.oss = oss;
        this.bucket = bucket;
    }

    /**
     * 上传图片
     *
     * @param key       原样放进结果的 text
     * @param object    OSS 上的存储路径
     * @param localFile 本地文件
     */
    public void asyncPutImage(String key, String object, String localFile) {
        enqueue(() -> put(key, object, localFile, NotiTag.TAG_ALIYUN_UPLOAD_SUCCESS, false));
    }

    /**
     * 上传视频，上传中会发出进度
     */
    public void asyncPutVideo(String key, String object, String localFile) {
        enqueue(() -> put(key, object, localFile, NotiTag.TAG_ALIYUN_VIDEO_UPLOAD_SUCCESS, true));
    }

    private void enqueue(Runnable put) {
        boolean idle;
        synchronized (queue) {
            queue.add(put);
            idle = queue.size() == 1;
        }
        if (idle) {
            put.run();
        }
    }

    /**
     * 上一个文件结束（成功或失败），开始下一个
     */
    private void next() {
        Runnable put;
        synchronized (queue) {
            queue.poll();
            put = queue.peek();
        }
        if (put != null) {
            put.run();
        }
    }

    private void put(final String key, final String object, String localFile, final String successTag,
                     boolean withProgress) {
        if (object == null || object.length() == 0 || localFile == null || !new File(localFile).exists()) {
            Log.e(TAG, "file not found: " + localFile);
            EventBus.getDefault().post(new NoticeEvent(successTag, key, DEFAULT_URL));
            next();
            return;
        }
        PutObjectRequest put = new PutObjectRequest(bucket, object, localFile);
        if (withProgress) {
            put.setProgressCallback((request, currentSize, totalSize) -> EventBus.getDefault().post(
                    new NoticeEvent(NotiTag.TAG_ALIYUN_VIDEO_UPLOAD_PROGRESS, key,
                            String.valueOf(currentSize), String.valueOf(totalSize))));
        }
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                EventBus.getDefault().post(new NoticeEvent(successTag, key, Config.OSS_URL + "/" + object));
                next();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                if (clientException != null) {
                    Log.e(TAG, "clientException: " + clientException.getMessage());
                }
                if (serviceException != null) {
                    Log.e(TAG, "serviceException: " + serviceException.getRawMessage());
                }
                EventBus.getDefault().post(new NoticeEvent(successTag, key, DEFAULT_URL));
                next();
            }
        });
    }
}
