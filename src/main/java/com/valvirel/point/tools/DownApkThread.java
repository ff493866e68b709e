/*
 * Downloads a file over HTTP by splitting it among several FileDownloadThread workers, shows
 * progress in an UpdateProgressDialog, and opens the package installer when the progress equals
 * the file size. The constructor creates and shows the dialog, and mHandler is bound to the
 * constructing thread, so that thread needs a Looper. run() polls the workers once a second and
 * sends the summed byte count through mHandler to update the dialog. Failures dismiss the dialog
 * and show a toast.
 */
package com.valvirel.point.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.valvirel.point.dialog.UpdateProgressDialog;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载完整的APK文件   下载没有断点的功能
 */
public class DownApkThread extends Thread {
	private String filePath;
	private int threadNum;
	private UpdateProgressDialog updateDialog;
	private Context context;
	private int blockSize;
	private String downloadUrl;

	/**
	 * Each message carries the running byte total under "num", which becomes the dialog's progress
	 * value.
	 */
	private Handler mHandler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			updateDialog.setUpdateProgress(msg.getData().getInt("num"));
			return false;
		}
	});

	public DownApkThread(String downloadUrl, int threadNum, String fileSavePath, Context context) {
		this.downloadUrl = downloadUrl;
		this.threadNum = threadNum;
		this.filePath = fileSavePath;
		this.context = context;
		showUpdateDialog(context);
	}

	public void run() {

		FileDownloadThread[] fds = new FileDownloadThread[threadNum];
		try {
			URL url = new URL(downloadUrl);
			// - 打开Http连接
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// 获取文件大小
			int fileSize = conn.getContentLength();
			// 代表远程资源不可用
			if (fileSize <= 0) {
				System.out.println("读取文件失败");
				downFail();
				return;
			}
			updateDialog.setTotalNum(fileSize);
			// Rounds up so that threadNum blocks cover the whole file. For example, fileSize 1001
			// with threadNum 4 gives 250 remainder 1, so blockSize is 251, and 4×251=1004 covers
			// all 1001 bytes.
			blockSize = (fileSize % threadNum) == 0 ? fileSize / threadNum : fileSize / threadNum + 1;
			Log.d("NetUtils", "fileSize:"+fileSize+"  blockSize:");
			File file = new File(filePath);

			for (int i = 0; i < fds.length; i++) {
				// - 启动多个线程下载
				fds[i] = new FileDownloadThread(url,file, blockSize, i + 1);
				fds[i].setName("Thread:" + i);
				fds[i].start();
			}


			boolean finished = false;
			int downloadSize = 0;
			// Each pass resets the total and re-sums every worker's byte count, so the total is
			// recomputed rather than accumulated. The loop exits only after a pass in which every
			// worker reports completed, and that final total is also sent.
			while (!finished) {
				finished = true;
				downloadSize = 0;
				for (int i = 0; i < fds.length; i++) {
					downloadSize += fds[i].getDownloadLength();
					if (!fds[i].isCompleted()) {
						finished = false;

					}
				}
				Message msg = new Message();
				Bundle data = new Bundle();
				data.putInt("num", downloadSize);
				msg.setData(data);
				mHandler.sendMessage(msg);
				Thread.sleep(1000);
			}

			// Success is judged by the progress value held by the dialog equalling fileSize, and
			// that value comes only from the handler messages.
			if (updateDialog.getUpdateProgress() == fileSize) {
				updateDialog.dismiss();

				if (file.exists()) {
					installApk(file, context);
				} else {
					Toast.makeText(context, "apk文件不存在", Toast.LENGTH_SHORT).show();
				}
			} else {
				downFail();
			}

			Log.d("NetUtils", " all of downloadSize:" + downloadSize);
		} catch (Exception e) {
			e.printStackTrace();
			downFail();
		}
	}

	private void downFail() {
		mHandler.post(() -> {
			updateDialog.dismiss();
			Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
		});
	}

	private static void installApk(File file, Context context) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				Uri apkUri = FileProvider.getUriForFile(context, "com.valvirel.point.FileProvider", file);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
			} else {
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
			}
			context.startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
			Log.d("exception error :", e.getMessage());
		}
	}

	private void showUpdateDialog(Context context) {
		updateDialog = new UpdateProgressDialog(context);
		updateDialog.show();
	}

}
