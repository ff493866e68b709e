/*
 * Turns a video file's duration, as read by Android's MediaMetadataRetriever, into display text,
 * either as "mm:ss" or as whole seconds. Callers reach it through a lazily created shared instance
 * guarded by double-checked locking. Both public methods share extractDuration, which opens, reads
 * and releases a fresh retriever on each call.
 */
package com.valvirel.point.ui.other.utils;

import android.media.MediaMetadataRetriever;

import com.valvirel.point.tools.StringUtil;

public class VideoAboutTools {

    /**
     * Volatile so that a thread seeing a non-null value outside the lock also sees a fully built
     * object.
     */
    private volatile static VideoAboutTools instance;

    public static VideoAboutTools getInstance() {
        if (instance == null) {
            synchronized (VideoAboutTools.class) {
                if (instance == null) {
                    instance = new VideoAboutTools();
                }
            }
        }
        return instance;
    }

    /***
     * 获取视频时间
     * @param videoPath 视频文件
     * @return 返回的时间文本
     */
    public String getPlayTime(String videoPath) {
        // Returned unchanged when the retriever reports no duration.
        String time = "00:00";
        String timeStr = extractDuration(videoPath);
        if (StringUtil.isNotBlank(timeStr)) {
            // A value that is not an integer that fits in an int throws NumberFormatException
            // here. Example: "125000" gives 125 seconds, which is 2 minutes and 5 seconds, so the
            // method returns "02:05". Minutes are never wrapped into hours, so 6000 seconds gives
            // "100:00".
            long timeLong = Integer.parseInt(timeStr);
            long second = timeLong / 1000;  //总秒数
            long minute = second / 60;      //代表分钟
            second = second % 60;           //代表秒（60以内）
            String minuteStr = String.valueOf(minute);  //写入的分钟数（文本）
            String secondStr = String.valueOf(second);  //写入的秒数（文本）
            if (minuteStr.length() < 2) {
                minuteStr = "0" + minuteStr;
            }
            if (secondStr.length() < 2) {
                secondStr = "0" + secondStr;
            }
            time = minuteStr + ":" + secondStr;
        }
        return time;
    }

    /***
     * 获取视频时间
     * @param videoPath 视频文件
     * @return 返回秒
     */
    public String getPlayTimeToSecond(String videoPath) {
        String timeStr = extractDuration(videoPath);
        // A blank duration counts as 0, so the result is "0". The division truncates, so 1999 ms
        // gives "1".
        long timeLong = StringUtil.isNotBlank(timeStr) ? Integer.parseInt(timeStr) : 0;
        return String.valueOf(timeLong / 1000);
    }

    /** The duration in milliseconds as the retriever reports it; the retriever is released also when reading fails. */
    private static String extractDuration(String videoPath) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // If the path cannot be opened, the exception leaves this method only after the
            // finally block has released the retriever.
            mediaMetadataRetriever.setDataSource(videoPath);
            return mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } finally {
            try { mediaMetadataRetriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }
    }
}
