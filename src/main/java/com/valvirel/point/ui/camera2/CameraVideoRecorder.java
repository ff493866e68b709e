/*
 * Preview and recording logic shared by the custom camera pages, acting as each page's TextureView
 * listener. The camera opens when the texture becomes available, either through the callback or
 * through resume, and closes on pause or when the texture is destroyed. startRecord unlocks the
 * camera and hands it to a MediaRecorder; releaseRecorder locks it back so preview and photos can
 * use it again. While recording, a main-thread Runnable rewrites the elapsed time every second and
 * the button shows as selected.
 */
package com.valvirel.point.ui.camera2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import com.valvirel.point.tools.ToastUtil;

import java.io.File;
import java.util.Locale;

/**
 * 自定义相机页共用的预览与录像：打开/关闭相机，MediaRecorder 开始/停止/释放，录制计时。
 * The clip (.mp4) goes to the page's folder under the cache; a recording that ends with deliver
 * sends its path back in the "path" extra with RESULT_OK and closes the page. Recording also
 * stops at MAX_DURATION_MS.
 */
class CameraVideoRecorder implements TextureView.SurfaceTextureListener {

    /**
     * 最长录制时间，毫秒
     */
    private static final int MAX_DURATION_MS = 60 * 1000;
    /**
     * 视频码率
     */
    private static final int VIDEO_BIT_RATE = 1536 * 1024;

    private final Activity activity;
    private final String tag;
    /**
     * 保存目录名（缓存目录下）
     */
    private final String dirName;
    private final TextView tvShowTime;
    private final View ivStartOrStop;
    /**
     * Null while closed; openCamera and closeCamera keep it either null or an open camera.
     */
    private Camera camera;
    private MediaRecorder mediaRecorder;
    /**
     * The file of the latest recording; it is deleted when stopping fails.
     */
    private File videoFile;
    private boolean isRecording;
    private long startTime;
    /**
     * Posts to the main looper, so the timer can update tvShowTime.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 每秒刷新录制时长
     */
    private final Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // For example, 75,400 ms elapsed gives 75 s, shown as "01:15". The reposting continues
            // until removeCallbacks is called.
            long seconds = (System.currentTimeMillis() - startTime) / 1000;
            tvShowTime.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
            handler.postDelayed(this, 1000);
        }
    };

    CameraVideoRecorder(Activity activity, String tag, String dirName, TextView tvShowTime, View ivStartOrStop) {
        this.activity = activity;
        this.tag = tag;
        this.dirName = dirName;
        this.tvShowTime = tvShowTime;
        this.ivStartOrStop = ivStartOrStop;
    }

    Camera getCamera() {
        return camera;
    }

    boolean isRecording() {
        return isRecording;
    }

    /**
     * 页面 onResume：预览画面已可用时打开相机
     */
    void resume(TextureView frame) {
        // When the texture is already available, as after returning from the background, the
        // available callback has already run, so the camera is opened here.
        if (frame.isAvailable()) {
            openCamera(frame.getSurfaceTexture());
        }
    }

    /**
     * 页面 onPause：录制中则停止（不交付），并关闭相机
     */
    void pause() {
        if (isRecording) {
            // deliver false keeps a good clip on disk but sends no result and leaves the page
            // open.
            stopRecord(false);
        }
        closeCamera();
    }

    /**
     * 页面 onDestroy
     */
    void destroy() {
        handler.removeCallbacks(timeRunnable);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        openCamera(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        closeCamera();
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    private void openCamera(SurfaceTexture surface) {
        // The null check lets both resume and the texture callback call this without opening the
        // camera twice.
        if (camera != null || surface == null) {
            return;
        }
        try {
            // Camera.open() opens the first back-facing camera and returns null when the device
            // has none.
            camera = Camera.open();
            if (camera == null) {
                ToastUtil.makeText(activity, "相机打开失败");
                return;
            }
            // Turns the preview a quarter turn for the portrait page, matching the orientation
            // hint used when recording.
            camera.setDisplayOrientation(90);
            camera.setPreviewTexture(surface);
            camera.startPreview();
        } catch (Exception e) {
            Log.e(tag, "open camera failed", e);
            // Releases a camera that opened but then failed to set up.
            closeCamera();
            ToastUtil.makeText(activity, "相机打开失败，请检查相机权限");
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * 保存目录（没有则创建）
     */
    File mediaDir() {
        // Uses the external cache when there is one, otherwise the internal cache.
        File dir = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    void startRecord() {
        if (camera == null) {
            ToastUtil.makeText(activity, "相机未打开");
            return;
        }
        videoFile = new File(mediaDir(), "VID_" + System.currentTimeMillis() + ".mp4");
        try {
            // The camera must be unlocked before MediaRecorder can use it. Sources come before
            // setProfile, the output file follows it, and prepare and start come last, as
            // MediaRecorder requires.
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            CamcorderProfile profile = CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_480P)
                    ? CamcorderProfile.get(CamcorderProfile.QUALITY_480P)
                    : CamcorderProfile.get(CamcorderProfile.QUALITY_LOW);
            // Caps the bit rate at 1,572,864 bps: a 2,000,000 bps profile drops to the cap, and a
            // lower rate is kept.
            profile.videoBitRate = Math.min(profile.videoBitRate, VIDEO_BIT_RATE);
            mediaRecorder.setProfile(profile);
            mediaRecorder.setOrientationHint(90);
            // At 60,000 ms the recorder reports MAX_DURATION_REACHED, and the listener then stops
            // with delivery.
            mediaRecorder.setMaxDuration(MAX_DURATION_MS);
            mediaRecorder.setOutputFile(videoFile.getAbsolutePath());
            mediaRecorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    stopRecord(true);
                }
            });
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            Log.e(tag, "start record failed", e);
            // Releasing also locks the camera back, so the preview keeps working after a failed
            // start.
            releaseRecorder();
            ToastUtil.makeText(activity, "录制失败，请检查相机和录音权限");
            return;
        }
        // State is set only after start succeeds. Posting the timer at once shows "00:00" straight
        // away.
        isRecording = true;
        ivStartOrStop.setSelected(true);
        startTime = System.currentTimeMillis();
        handler.post(timeRunnable);
    }

    /**
     * 停止录制
     *
     * @param deliver 是否把视频交给调用方并关闭页面
     */
    void stopRecord(boolean deliver) {
        // State, timer and button are reset first, so the UI resets even when stop fails.
        isRecording = false;
        handler.removeCallbacks(timeRunnable);
        ivStartOrStop.setSelected(false);
        boolean ok = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded yet, e.g. right after start.
            Log.e(tag, "stop record failed", e);
            ok = false;
        }
        // The recorder is released in both cases, so the camera is locked back before returning.
        releaseRecorder();
        if (!ok) {
            if (videoFile != null) {
                videoFile.delete();
            }
            if (deliver) {
                ToastUtil.makeText(activity, "录制时间太短");
            }
            return;
        }
        if (deliver) {
            // A successful stop with deliver returns the clip path and closes the page.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("path", videoFile.getAbsolutePath()));
            activity.finish();
        }
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            // reset puts the recorder back to idle before release. The lock then gives the camera
            // back to this process after the earlier unlock.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException e) {
                Log.e(tag, "lock camera failed", e);
            }
        }
    }
}
