/*
 * Holds one media-store video's id, thumbnail and file paths, duration in milliseconds, size in
 * bytes and display name, plus the isSelected flag that the picker grid toggles.
 */
package com.valvirel.point.uploadimages;

import java.io.Serializable;

public class VideoItem implements Serializable {

    public String thumbnailPath = "";//缩略图路径
    public String videoPath = "";//视频路径
    public String displayName = "";//名称

    public int videoId;
    public long size;
    public int duration;
    public boolean isSelected = false;

    public VideoItem(int videoId, String thumbnailPath, String videoPath, int duration, long size, String displayName) {
        this.videoId = videoId;
        this.thumbnailPath = thumbnailPath;
        this.videoPath = videoPath;
        this.duration = duration;
        this.size = size;
        this.displayName = displayName;
    }

}
