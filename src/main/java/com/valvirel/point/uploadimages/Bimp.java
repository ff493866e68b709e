package com.valvirel.point.uploadimages;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 选图/选视频流程共用的静态数据。
 * drr: local paths picked in the album or shot with the camera, in order;
 * max: how many entries of drr the grid adapters have already scaled and saved;
 * bmp: the scaled bitmaps (recycled when the form closes);
 * pathList: what the photo grid shows (remote URLs and the saved copies of drr);
 * videoPathList / videoImageList / videoSizeList: picked videos, their covers and byte sizes,
 * kept at the same indexes.
 */
public class Bimp {

    /**
     * 缩放后的最长边上限，单位 px
     */
    private static final int MAX_SIDE = 1000;

    public static int max = 0;

    public static List<Bitmap> bmp = new ArrayList<Bitmap>();

    public static List<String> drr = new ArrayList<String>();

    public static ArrayList<String> pathList = new ArrayList<String>();

    public static ArrayList<String> videoPathList = new ArrayList<String>();

    public static List<String> videoImageList = new ArrayList<String>();

    public static List<Long> videoSizeList = new ArrayList<Long>();

    /**
     * 删除 pathList 中的一张图片。
     * The saved copies of drr sit at the end of pathList in drr order, so when the removed entry is
     * one of them its drr entry goes too and max drops by one; the grid loader then does not add
     * it again.
     */
    static void removePicture(int index) {
        if (index < 0 || index >= pathList.size()) {
            return;
        }
        int firstSaved = pathList.size() - max;
        pathList.remove(index);
        if (firstSaved >= 0 && index >= firstSaved && index - firstSaved < drr.size()) {
            drr.remove(index - firstSaved);
            max--;
        }
    }

    /**
     * 读取本地图片并缩小：每次减半采样，直到最长边不超过 1000px
     *
     * @param path 本地图片路径
     * @return 缩小后的图片
     * @throws IOException 文件不存在或无法解码
     */
    public static Bitmap revisionImageSize(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BufferedInputStream in = new BufferedInputStream(new FileInputStream(new File(path)));
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        int sampleSize = 1;
        while ((options.outWidth / sampleSize) > MAX_SIDE || (options.outHeight / sampleSize) > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        in = new BufferedInputStream(new FileInputStream(new File(path)));
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        if (bitmap == null) {
            throw new IOException("cannot decode image: " + path);
        }
        return bitmap;
    }
}
