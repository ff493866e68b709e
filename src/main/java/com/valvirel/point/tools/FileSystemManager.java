package com.valvirel.point.tools;

import android.content.Context;

import java.io.File;

/**
 * 应用缓存目录。Every method returns a directory path ending with "/" and creates the directory,
 * so a file name can be appended at once. All of them sit under the app's external cache
 * directory (the internal cache directory when there is no external one).
 */
public class FileSystemManager {

    private static final String ROOT = "point";
    private static final String IMG = "img";
    private static final String UPLOAD_IMGS = "uploadImgs";
    private static final String PHOTO = "photo";
    private static final String HEAD = "head";

    /**
     * 缓存根目录（应用退出时整体删除）
     */
    public static String getCacheFilePathMore(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        return mkdirs(new File(base, ROOT));
    }

    /**
     * 图片加载缓存
     */
    public static String getCacheImgFilePath(Context context) {
        return mkdirs(new File(getCacheFilePathMore(context), IMG));
    }

    /**
     * 待上传图片（压缩、缩放后的副本）
     */
    public static String getCacheUploadImgsFilePath(Context context) {
        return mkdirs(new File(getCacheFilePathMore(context), UPLOAD_IMGS));
    }

    /**
     * 拍照和视频缩略图
     */
    public static String getCacheUploadImgsPhotoFilePath(Context context) {
        return mkdirs(new File(getCacheUploadImgsFilePath(context), PHOTO));
    }

    /**
     * 用户头像
     */
    public static String getUserHeadPath(Context context, String userId) {
        return mkdirs(new File(new File(getCacheFilePathMore(context), HEAD), userId));
    }

    private static String mkdirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
