/*
 * Saves a snapshot of a view as a JPEG. The view is drawn onto a bitmap of its current size and
 * compressed at quality 100 into a millisecond-named file in the public Pictures directory. A
 * media-scanner broadcast then makes the file appear in the gallery before the listener is told.
 * The single lazily created instance holds no state.
 */
package com.valvirel.point.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把 View 当前显示的内容存成 JPEG 放进相册（Pictures 目录）
 */
public class SaveJpegToAlbumUtil {

    private static SaveJpegToAlbumUtil instance;

    private SaveJpegToAlbumUtil() {
    }

    public static SaveJpegToAlbumUtil getInstance() {
        if (instance == null) {
            synchronized (SaveJpegToAlbumUtil.class) {
                if (instance == null) {
                    instance = new SaveJpegToAlbumUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Draws view into a bitmap, writes it to the public Pictures directory and asks the media
     * scanner to add it to the album. listen.saveSuccess runs only when the file was written.
     */
    public void SaveBitmapFromView(Context context, View view, SaveImageListen listen) {
        // A view that has not been laid out has zero size, and createBitmap would throw
        // IllegalArgumentException, so nothing is saved and the listener is not called.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            // If the directory cannot be created, opening the stream below throws
            // FileNotFoundException, which the IOException catch handles.
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // A false result means the bitmap could not be encoded; the method returns without a
            // broadcast or callback, and finally still closes the stream.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return;
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 通知图库
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        if (listen != null) {
            listen.saveSuccess();
        }
    }

    /**
     * There is only a success callback, so callers get no signal when saving fails.
     */
    public interface SaveImageListen {
        void saveSuccess();
    }
}
