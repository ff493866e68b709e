/*
 * Provides a lazily created singleton that downloads a URL to a file on a new background thread
 * and reports the outcome through DownFileCallback. Double-checked locking on the volatile
 * instance makes concurrent first calls share one object. The callback runs on the download
 * thread, so any UI work inside it must be posted back to the main thread by the caller.
 */
package com.valvirel.point.tools;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownImageFileUtil {

    private static volatile DownImageFileUtil instance;

    public static DownImageFileUtil getInstance() {
        if (instance == null) {
            synchronized (DownImageFileUtil.class) {
                if (instance == null) {
                    instance = new DownImageFileUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Saves the download as fileSavePath/fileName, creating the directory if it is absent. Only an
     * HTTP 200 response is written; any other response code calls downFail without creating a
     * file.
     */
    public void downloadFile(String fileSavePath, String fileName, String imageUrl, DownFileCallback downFileCallback) {
        new Thread(() -> {
            try {
                URL url = new URL(imageUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                //设置超时间为5秒
                conn.setReadTimeout(5000);
                conn.setConnectTimeout(5000);
                //设置请求头
                conn.setRequestProperty("Charset", "UTF-8");
                conn.setRequestMethod("GET");
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    is = conn.getInputStream();
                    if (is != null) {
                        File fileDir = new File(fileSavePath);
                        if (!fileDir.exists()) {
                            fileDir.mkdirs();
                        }
                        fos = new FileOutputStream(new File(fileSavePath, fileName));
                        // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                        byte[] byt = new byte[1024];
                        int len = 0;
                        while ((len = is.read(byt)) != -1) {
                            fos.write(byt, 0, len);
                        }
                    }
                    if (is != null) {
                        is.close();
                    }
                    if (fos != null) {
                        fos.flush();
                        fos.close();
                    }
                    downFileCallback.downSuccess();
                } else {
                    downFileCallback.downFail();
                }
                } catch (IOException e) {
                    //下载中断时删掉写了一半的文件
                    if (fos != null) {
                        // On an I/O error after the output file was opened, the partial file is
                        // closed and deleted. The exception is then rethrown so the outer catch
                        // reports downFail.
                        closeQuietly(fos);
                        new File(fileSavePath, fileName).delete();
                    }
                    throw e;
                } finally {
                    // Closing again here is harmless because closeQuietly ignores nulls and
                    // IOExceptions. disconnect releases the connection on every path.
                    closeQuietly(is);
                    closeQuietly(fos);
                    conn.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
                downFileCallback.downFail();
            }
        }).start();
    }

    /**
     * Swallows close failures so that cleanup never masks the original exception.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public interface DownFileCallback {
        void downSuccess();

        void downFail();
    }

}
