package com.valvirel.point.ui.camera2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.TextureView;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.databinding.ActivityCustomRecordVideoBinding;
import com.valvirel.point.tools.ToastUtil;

import java.io.File;
import java.util.Locale;

/**
 * 自定义拍摄短视频（社区发布）。
 * The button starts and stops recording; recording also stops at MAX_DURATION_MS. The clip is
 * recorded at a moderate bit rate so it needs no further compression, and its path goes back in
 * the "path" extra with RESULT_OK. Closing without a clip returns no data.
 */
public class CustomRecordVideoActivity extends BaseActivity implements TextureView.SurfaceTextureListener {

    private static final String TAG = "CustomRecordVideo";

    /**
     * 最长录制时间，毫秒
     */
    private static final int MAX_DURATION_MS = 60 * 1000;
    /**
     * 视频码率
     */
    private static final int VIDEO_BIT_RATE = 1536 * 1024;

    private ActivityCustomRecordVideoBinding binding;
    private Camera camera;
    private MediaRecorder mediaRecorder;
    private File videoFile;
    private boolean isRecording;
    private long startTime;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 每秒刷新录制时长
     */
    private final Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            long seconds = (System.currentTimeMillis() - startTime) / 1000;
            binding.tvShowTime.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomRecordVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvShowTime.setText("00:00");
        binding.ivClose.setOnClickListener(v -> finish());
        binding.ivStartOrStop.setOnClickListener(v -> {
            if (isRecording) {
                stopRecord(true);
            } else {
                startRecord();
            }
        });
        binding.ttvFrame.setSurfaceTextureListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.ttvFrame.isAvailable()) {
            openCamera(binding.ttvFrame.getSurfaceTexture());
        }
    }

    @Override
    protected void onPause() {
        if (isRecording) {
            stopRecord(false);
        }
        closeCamera();
        super.onPause();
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
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    private void openCamera(SurfaceTexture surface) {
        if (camera != null || surface == null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                ToastUtil.makeText(mContext, "相机打开失败");
                return;
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewTexture(surface);
            camera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "open camera failed", e);
            closeCamera();
            ToastUtil.makeText(mContext, "相机打开失败，请检查相机权限");
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startRecord() {
        if (camera == null) {
            ToastUtil.makeText(mContext, "相机未打开");
            return;
        }
        File dir = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "video");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        videoFile = new File(dir, "VID_" + System.currentTimeMillis() + ".mp4");
        try {
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            CamcorderProfile profile = CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_480P)
                    ? CamcorderProfile.get(CamcorderProfile.QUALITY_480P)
                    : CamcorderProfile.get(CamcorderProfile.QUALITY_LOW);
            profile.videoBitRate = Math.min(profile.videoBitRate, VIDEO_BIT_RATE);
            mediaRecorder.setProfile(profile);
            mediaRecorder.setOrientationHint(90);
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
            Log.e(TAG, "start record failed", e);
            releaseRecorder();
            ToastUtil.makeText(mContext, "录制失败，请检查相机和录音权限");
            return;
        }
        isRecording = true;
        binding.ivStartOrStop.setSelected(true);
        startTime = System.currentTimeMillis();
        handler.post(timeRunnable);
    }

    /**
     * 停止录制
     *
     * @param deliver 是否把视频交给调用方并关闭页面
     */
    private void stopRecord(boolean deliver) {
        isRecording = false;
        handler.removeCallbacks(timeRunnable);
        binding.ivStartOrStop.setSelected(false);
        boolean ok = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded yet, e.g. right after start.
            Log.e(TAG, "stop record failed", e);
            ok = false;
        }
        releaseRecorder();
        if (!ok) {
            if (videoFile != null) {
                videoFile.delete();
            }
            if (deliver) {
                ToastUtil.makeText(mContext, "录制时间太短");
            }
            return;
        }
        if (deliver) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("path", videoFile.getAbsolutePath()));
            finish();
        }
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException e) {
                Log.e(TAG, "lock camera failed", e);
            }
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(timeRunnable);
        super.onDestroy();
    }
}
