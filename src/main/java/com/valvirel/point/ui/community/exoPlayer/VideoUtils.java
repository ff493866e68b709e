/*
 * Reads a video's width, height and duration from a URL with the platform MediaMetadataRetriever
 * and hands them to a caller-supplied callback. A single shared instance is created lazily. It
 * holds no other state, so it only serves as an entry point. The callback runs on the calling
 * thread before getVideoInfo returns, and it is skipped when any step throws.
 */
package com.valvirel.point.ui.community.exoPlayer;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.util.HashMap;

/**
 * 获取视频信息工具类
 *
 */
public class VideoUtils {

    private static VideoUtils instance;

    /**
     * 获取单例
     * @return 实例
     */
    public static VideoUtils getInstance(){
        if (instance == null) {

            synchronized (VideoUtils.class) {
                if (instance == null) {
                    instance = new VideoUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 获取视频信息
     * @param videoUrl 视频地址
     * @param info 回调接口
     */
    public void getVideoInfo(String videoUrl,VideoInformations info){
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            //根据url,获取视频的信息
            mediaMetadataRetriever.setDataSource(videoUrl,new HashMap<>());
            // Each metadata value arrives as a string and is parsed with Float.valueOf. Duration
            // is in milliseconds as the retriever reports it, so a 90 second clip gives 90000.0.
            float videoDuration = Float.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            float width = Float.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            float height = Float.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever
                    .METADATA_KEY_VIDEO_HEIGHT));
            info.dealWithVideoInformation(width,height,videoDuration);
        } catch (Exception e) {
            Log.e("TAG", "MediaMetadataRetriever exception " + e);
        } finally {
            // The retriever is released on every path, including after a failed read.
            try { mediaMetadataRetriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }
    }

    public interface VideoInformations{
        /**
         * 处理取完地址的视频之后，用于回调
         * @param videoWidth 视频宽度
         * @param videoHeight 视频高度
         * @param videoDuration 视频时长
         */
        void dealWithVideoInformation(float videoWidth,float videoHeight,float videoDuration);
    }

}
