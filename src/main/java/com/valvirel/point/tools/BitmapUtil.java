/*
 * Scales bitmaps and writes them to files. compressedPicture reads a picture's size, decodes it at
 * a power-of-two reduction and hands the result to writeBitmap. writeBitmap creates missing parent
 * folders and reports success as a boolean. The three-argument saveBitmap opens its own stream
 * instead and lets IOException reach the caller.
 */
package com.valvirel.point.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩与保存
 */
public class BitmapUtil {

    // 压缩后长边的最大像素
    private static final int MAX_SIDE = 1280;
    // JPEG 压缩质量
    private static final int QUALITY = 80;

    /**
     * 把 path 的图片缩小到长边不超过 MAX_SIDE 后存成 JPEG，放在待上传目录，返回新文件路径。
     * When the picture cannot be read or written the original path is returned, so callers always
     * get a path with an extension.
     */
    public static String compressedPicture(Context context, String path) {
        // A null path returns null; this is the one case where no path comes back.
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only decoding reads the size without loading pixels. An unreadable file leaves a
        // negative size, so the loop below does not run.
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        int longSide = Math.max(options.outWidth, options.outHeight);
        // Doubles the factor until the long side fits. For 4000 pixels, a factor of 2 gives 2000,
        // still too long, and 4 gives 1000, so inSampleSize is 4.
        while (longSide / inSampleSize > MAX_SIDE) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // The test dot > 0 keeps a name that only starts with a dot, such as ".jpg", whole.
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        // The timestamp keeps two compressions of the same file from overwriting each other,
        // unless both fall within one millisecond.
        File out = new File(FileSystemManager.getCacheUploadImgsFilePath(context),
                name + "_" + System.currentTimeMillis() + ".jpg");
        if (!writeBitmap(bitmap, out, Bitmap.CompressFormat.JPEG, QUALITY)) {
            return path;
        }
        return out.getAbsolutePath();
    }

    /**
     * 把 bitmap 以 JPEG 存到 dirPath 目录下（文件名为时间戳），返回该文件。The file does not exist
     * afterwards when bitmap is null or the write fails.
     */
    public static File saveBitmap(Bitmap bitmap, String dirPath) {
        // The file is named by the current millisecond, so two saves into one folder within the
        // same millisecond write the same file.
        File file = new File(dirPath, System.currentTimeMillis() + ".jpg");
        if (bitmap != null) {
            writeBitmap(bitmap, file, Bitmap.CompressFormat.JPEG, 100);
        }
        return file;
    }

    /**
     * 把 bitmap 以 JPEG 存为 dirPath/fileName.jpg，返回其路径
     */
    public static String saveBitmap(Bitmap bitmap, String dirPath, String fileName) throws IOException {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            // bitmap must not be null. The finally block closes the stream even when compress
            // throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            out.flush();
        } finally {
            out.close();
        }
        return file.getPath();
    }

    /**
     * 把 bitmap 存到 filePath（.png 存 PNG，其余存 JPEG），上级目录不存在时先创建
     */
    public static void saveMyBitmap(String filePath, Bitmap bitmap) {
        if (filePath == null || bitmap == null) {
            return;
        }
        // The extension test ignores case, so "a.PNG" is saved as PNG.
        Bitmap.CompressFormat format = filePath.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        writeBitmap(bitmap, new File(filePath), format, 100);
    }

    private static boolean writeBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // The result is compress's own answer. Failures in closing the stream are only logged
            // and do not change it.
            boolean ok = bitmap.compress(format, quality, out);
            out.flush();
            return ok;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
