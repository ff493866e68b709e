/*
 * Grabs one frame from a local video file, shrinks it by halving until it fits within 520x416,
 * writes it as a JPEG under the DCIM folder of external storage and passes the file path to a
 * callback. getLocalVideoBitmap does the frame extraction and returns null when the retriever
 * rejects the path; saveChatVideoBitmapToLocal then returns without calling the listener. The
 * listener fires only after the JPEG has been written; an IOException is printed and nothing is
 * reported.
 */
package com.valvirel.point.ui.microservice.business.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * @Description : 视频截帧处理
 */
public class ChatVideoUpHandle {

    public interface OperationOverListen {
        //保存成功
        void saveSuccess(String localPath);
    }

    /**
     * Grabs a frame from the local video, halves its size until it fits, writes it as a JPEG named
     * fileName and reports the path.
     */
    public static void saveChatVideoBitmapToLocal(String videoPath, String fileName, OperationOverListen listen) {
        Bitmap bitmap = getLocalVideoBitmap(videoPath);
        if (bitmap == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Width and height are halved together, which keeps the aspect ratio, until both fit:
        // 1920x1080 becomes 960x540 and then 480x270, where the loop stops because 480 <= 520 and
        // 270 <= 416.
        while(true){
            if (width > 520 || height > 416) {
                width = width/2;
                height = height/2;
            } else {
                break;
            }
        }
        // The whole frame is scaled down to that size.
        Bitmap b = Bitmap.createScaledBitmap(bitmap, width, height, true);
        String localPath;
        // The brand check for xiaomi is an exact, case-sensitive match, while Huawei is matched
        // ignoring case; both write into DCIM/Camera, and every other brand writes straight into
        // DCIM.
        if (Build.BRAND.equals("xiaomi")) {
            //小米
            localPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        } else if (Build.BRAND.equalsIgnoreCase("Huawei")) {
            //huawei
            localPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        } else {
            //默认
            localPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/";
        }
        File file = new File(localPath);
        if (!file.exists()) {//判断文件目录是否存在
            file.mkdirs();
        }
        localPath = localPath + fileName;
        File coverFile = new File(localPath);
        // An earlier file with the same name is deleted first, so the new frame replaces it.
        if (coverFile.exists()) {
            coverFile.delete();
        }
        try (FileOutputStream outStream = new FileOutputStream(coverFile)) {
            b.compress(Bitmap.CompressFormat.JPEG, 80, outStream);
            //刷新此缓冲区的输出流
            outStream.flush();
            //关闭此输出流并释放与此流有关的所有系统资源
            outStream.close();
            listen.saveSuccess(localPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取本地视频一帧
     */
    public static Bitmap getLocalVideoBitmap(String vPath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据文件路径获取缩略图
            retriever.setDataSource(vPath);
            // The no-argument getFrameAtTime lets the retriever pick a frame; the result is null
            // if no frame can be decoded.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // release runs in finally so the retriever is freed even when setDataSource throws.
            try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }
        return bitmap;
    }
}
