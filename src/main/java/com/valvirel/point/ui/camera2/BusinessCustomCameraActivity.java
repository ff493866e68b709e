/*
 * Full-screen camera page for business chat: a tap takes a photo, and a long press records a clip
 * until the finger lifts. Preview, recording and the shared "camera" save folder come from
 * CameraVideoRecorder, which the lifecycle methods drive. The camera opens in onResume or in the
 * texture callback, onPause stops recording and closes the camera, and onDestroy stops the timer.
 * A photo is decoded, turned 90 degrees and saved as JPEG before its path is returned. A failed
 * save restarts the preview so the user can shoot again.
 */
package com.valvirel.point.ui.camera2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.databinding.ActivityBusinessCustomCameraBinding;
import com.valvirel.point.tools.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 业务聊天的自定义相机：轻点拍照，长按录像（松手结束）。
 * The photo (.jpg) or clip (.mp4) path goes back in the "path" extra with RESULT_OK; recording
 * also stops at the recorder's longest time. Closing without taking anything returns no data.
 */
public class BusinessCustomCameraActivity extends BaseActivity {

    private static final String TAG = "BusinessCustomCamera";

    private ActivityBusinessCustomCameraBinding binding;
    private CameraVideoRecorder recorder;
    /**
     * Set from the takePicture call until its JPEG callback or its failure, so a second tap in
     * between is ignored.
     */
    private boolean isTakingPicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBusinessCustomCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        recorder = new CameraVideoRecorder(this, TAG, "camera", binding.tvShowTime, binding.ivStartOrStop);
        binding.tvShowTime.setText("00:00");
        binding.ivClose.setOnClickListener(v -> finish());
        binding.ivStartOrStop.setOnClickListener(v -> takePicture());
        // Returning true consumes the long press, so the click listener does not also take a photo
        // when the finger lifts.
        binding.ivStartOrStop.setOnLongClickListener(v -> {
            recorder.startRecord();
            return true;
        });
        // Letting go after a long press ends the recording.
        binding.ivStartOrStop.setOnTouchListener((v, event) -> {
            if (recorder.isRecording() && (event.getActionMasked() == MotionEvent.ACTION_UP
                    || event.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
                recorder.stopRecord(true);
            }
            // Returning false leaves the event to the view, so tap and long-press detection still
            // run.
            return false;
        });
        // If the texture is not ready in onResume, this callback opens the camera once it is.
        binding.ttvFrame.setSurfaceTextureListener(recorder);
    }

    @Override
    protected void onResume() {
        super.onResume();
        recorder.resume(binding.ttvFrame);
    }

    @Override
    protected void onPause() {
        recorder.pause();
        super.onPause();
    }

    /**
     * 拍照：竖屏方向保存为 JPEG 后返回
     */
    private void takePicture() {
        Camera camera = recorder.getCamera();
        if (camera == null || recorder.isRecording() || isTakingPicture) {
            return;
        }
        isTakingPicture = true;
        try {
            // Only the JPEG callback is passed. The camera stops its preview after a capture,
            // which is why a failed save calls startPreview again.
            camera.takePicture(null, null, (data, cam) -> {
                isTakingPicture = false;
                String path = savePicture(data);
                if (path == null) {
                    ToastUtil.makeText(mContext, "照片保存失败");
                    cam.startPreview();
                    return;
                }
                setResult(Activity.RESULT_OK, new Intent().putExtra("path", path));
                finish();
            });
        } catch (RuntimeException e) {
            isTakingPicture = false;
            Log.e(TAG, "take picture failed", e);
            ToastUtil.makeText(mContext, "拍照失败");
        }
    }

    /**
     * 相机照片是横向的，转 90 度后保存
     */
    private String savePicture(byte[] data) {
        if (data == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // Rotating swaps the sides, so a 1920x1080 capture is saved as 1920 tall and 1080 wide;
        // true turns on filtering.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The file is named by the millisecond clock and goes into the same folder the recorder
        // uses for clips.
        File file = new File(recorder.mediaDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality is 90 on the JPEG scale of 0 to 100. A path is returned only after the
            // stream was written and flushed.
            rotated.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, "save picture failed", e);
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Only the timer is cleared here; onPause has already closed the camera.
        recorder.destroy();
        super.onDestroy();
    }
}
