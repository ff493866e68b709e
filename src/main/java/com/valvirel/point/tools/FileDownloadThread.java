/*
 * Downloads one byte range of a remote file into the matching position of a shared local file, so
 * several threads can fill one file side by side. The owner polls isCompleted and
 * getDownloadLength to follow progress and to tell a whole block from a broken one.
 */
package com.valvirel.point.tools;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * DownApkThread 的分块下载线程：第 threadId 块（从 1 起）是文件中
 * [(threadId - 1) * blockSize, threadId * blockSize - 1] 这一段，写到同一文件的对应位置
 */
public class FileDownloadThread extends Thread {

    private static final int BUFFER_SIZE = 1024;
    private URL url;
    private File file;
    private int blockSize;
    private int threadId;
    // 本线程已下载的字节数
    private volatile int downloadLength;
    // 本线程是否已结束（成功或失败都算结束，失败时 downloadLength 达不到块大小）
    private volatile boolean isCompleted;

    public FileDownloadThread(URL url, File file, int blockSize, int threadId) {
        this.url = url;
        this.file = file;
        this.blockSize = blockSize;
        this.threadId = threadId;
    }

    @Override
    public void run() {
        // With blockSize 1000 and threadId 2 the range is bytes 1000 to 1999. The cast to long
        // keeps the products from overflowing int.
        long startPos = (long) blockSize * (threadId - 1);
        long endPos = (long) blockSize * threadId - 1;
        HttpURLConnection conn = null;
        RandomAccessFile raf = null;
        InputStream in = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setAllowUserInteraction(true);
            conn.setRequestProperty("Range", "bytes=" + startPos + "-" + endPos);
            // Only blocks after the first need a 206 reply. For block 1 a full 200 reply still
            // starts at byte 0, and the loop below stops at the block end.
            if (startPos > 0 && conn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("Range not honoured for block " + threadId);
            }
            raf = new RandomAccessFile(file, "rw");
            // Each thread opens its own RandomAccessFile and seeks to its block, so writes from
            // different threads land in separate regions of the file.
            raf.seek(startPos);
            in = new BufferedInputStream(conn.getInputStream());
            byte[] buffer = new byte[BUFFER_SIZE];
            int len;
            // A server that ignores Range sends the whole file, so stop at the end of this block.
            long remaining = endPos - startPos + 1;
            while (remaining > 0 && (len = in.read(buffer, 0, (int) Math.min(BUFFER_SIZE, remaining))) != -1) {
                raf.write(buffer, 0, len);
                downloadLength += len;
                remaining -= len;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // This is set on success and on failure alike, so the flag alone does not say the
            // block is whole.
            isCompleted = true;
            try {
                if (in != null) {
                    in.close();
                }
                if (raf != null) {
                    raf.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public int getDownloadLength() {
        return downloadLength;
    }
}
