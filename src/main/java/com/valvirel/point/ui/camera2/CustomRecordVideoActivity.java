package com.valvirel.point.ui.camera2;

import android.os.Bundle;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.databinding.ActivityCustomRecordVideoBinding;

/**
 * 自定义拍摄短视频（社区发布）。
 * The button starts and stops recording; recording also stops at the recorder's longest time. The
 * clip is recorded at a moderate bit rate so it needs no further compression, and its path goes
 * back in the "path" extra with RESULT_OK. Closing without a clip returns no data.
 */
public class CustomRecordVideoActivity extends BaseActivity {

    private static final String TAG = "CustomRecordVideo";

    private ActivityCustomRecordVideoBinding binding;
    private CameraVideoRecorder recorder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomRecordVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        recorder = new CameraVideoRecorder(this, TAG, "video", binding.tvShowTime, binding.ivStartOrStop);
        binding.tvShowTime.setText("00:00");
        binding.ivClose.setOnClickListener(v -> finish());
        binding.ivStartOrStop.setOnClickListener(v -> {
            if (recorder.isRecording()) {
                recorder.stopRecord(true);
            } else {
                recorder.startRecord();
            }
        });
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

    @Override
    protected void onDestroy() {
        recorder.destroy();
        super.onDestroy();
    }
}
