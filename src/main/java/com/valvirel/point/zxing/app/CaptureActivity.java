/*
 * Scans codes from the camera preview and routes the decoded text by the "type" extra. onResume
 * opens the camera once the preview surface exists, either directly or from surfaceCreated.
 * openCamera starts the preview and asks for a single frame. onPreviewFrame hands the bytes to a
 * single decode thread. decodeFrame tries the landscape frame, then a rotated copy, and posts the
 * result back to the main thread. There it either goes to handleDecode or triggers another frame
 * request 300 ms later. The handled flag, set by the first result and cleared only in onResume,
 * stops further decoding. decodeBitmap feeds a picture into the same reader and routing. The
 * camera is released in every onPause.
 */
package com.valvirel.point.zxing.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.valvirel.point.BaseActivity;
import com.valvirel.point.databinding.ActivityQrcodeCaptureLayoutBinding;
import com.valvirel.point.databinding.LayoutQrcodeBottomFeatureBinding;
import com.valvirel.point.tools.ToastUtil;
import com.valvirel.point.ui.microservice.business.ConfirmDeductionActivity;
import com.valvirel.point.ui.tyreCircle.InputTyreNumActivity;
import com.valvirel.point.ui.tyreCircle.TyreProductInfoActivity;
import com.valvirel.point.ui.tyreStock.ManagerTyreDetailsActivity;
import com.valvirel.point.ui.tyreStock.StockScanDetailsActivity;
import com.valvirel.point.ui.tyreStock.StockScanInputNumActivity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 扫一扫：识别二维码或条形码，按打开时的 "type" 处理结果。
 * type 0 (none): a tyre code for points -> TyreProductInfoActivity ("id");
 * 1 / 2 (with "pointId"): scan a tyre into / out of a store -> StockScanDetailsActivity, this
 * screen stays open for the next tyre (StockScanDetailsActivity closes it through instance);
 * 3: stock management -> ManagerTyreDetailsActivity ("tireNumber");
 * 4: a cash coupon -> ConfirmDeductionActivity ("code");
 * 5: a customer's code, returned to the caller with result code 999 and the "code" extra.
 * Frames come from the camera preview; decodeBitmap() takes a picture instead.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Log tag used for camera, decode and flash failures.
     */
    private static final String TAG = "CaptureActivity";

    /**
     * type 5 返回给调用方的结果码
     */
    public static final int RESULT_CODE_SCAN_USER = 999;

    /**
     * 识别失败后再取下一帧的间隔，毫秒
     */
    private static final long NEXT_FRAME_DELAY = 300L;

    /**
     * 当前打开的扫码页面，扫码详情页用它关闭扫码
     */
    public static CaptureActivity instance;

    private ActivityQrcodeCaptureLayoutBinding binding;
    private LayoutQrcodeBottomFeatureBinding bottomBinding;

    /**
     * Read once in onCreate. Cases 1 to 5 are routed explicitly, and 0 or any other value takes
     * the default branch.
     */
    private int type;
    /**
     * Forwarded untouched to the stock screens. It may be null when the extra is absent.
     */
    private String pointId;

    private Camera camera;
    /**
     * Tracks whether the preview surface currently exists. onResume and surfaceCreated use it to
     * decide who opens the camera.
     */
    private boolean hasSurface;
    /**
     * Mirrors the torch state. It is changed only after the camera accepted the new flash mode.
     */
    private boolean flashOn;
    /**
     * 已识别出结果，等待页面返回后才继续识别
     */
    private boolean handled;

    /**
     * Shared by the decode thread and decodeBitmap on the main thread, which is why decode is
     * synchronized.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * A single thread, so frames are decoded one after another in arrival order.
     */
    private final ExecutorService decodeExecutor = Executors.newSingleThreadExecutor();
    /**
     * Carries decode results back to the main thread, where the UI and startActivity calls must
     * run.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites any earlier scanner, so the stock screens always close the most recent one.
        instance = this;
        binding = ActivityQrcodeCaptureLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // A missing extra means 0, the points tyre flow.
        type = intent.getIntExtra("type", 0);
        pointId = intent.getStringExtra("pointId");

        // Limiting the formats to this list means zxing tries only these readers on each frame.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.QR_CODE);
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.CODE_39);
        formats.add(BarcodeFormat.CODE_93);
        formats.add(BarcodeFormat.EAN_13);
        formats.add(BarcodeFormat.EAN_8);
        formats.add(BarcodeFormat.UPC_A);
        formats.add(BarcodeFormat.ITF);
        formats.add(BarcodeFormat.DATA_MATRIX);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // TRY_HARDER makes zxing search each image more thoroughly at the cost of time per frame.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);

        // Must run after type is read, since the manual-entry button's visibility and target
        // depend on it.
        initBottomFeature();
        binding.ivQrcodeBack.setOnClickListener(v -> finish());
    }

    /**
     * 底部按钮：手动输入胎号（轮胎相关的扫码才有）、闪光灯
     */
    private void initBottomFeature() {
        // Inflated without attaching, then added with bottom gravity so the bar sits at the foot
        // of the root.
        bottomBinding = LayoutQrcodeBottomFeatureBinding.inflate(getLayoutInflater(), binding.getRoot(), false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        binding.getRoot().addView(bottomBinding.getRoot(), params);

        // Coupon (4) and customer (5) scans are not tyre numbers, so manual tyre entry is hidden
        // for them.
        bottomBinding.inputBtnTyre.setVisibility(type == 4 || type == 5 ? View.GONE : View.VISIBLE);
        bottomBinding.inputBtnTyre.setOnClickListener(v -> {
            // Type 0 enters a tyre number for points. Types 1 to 3 use the stock entry screen,
            // which gets the same type and pointId the scanner has.
            if (type == 0) {
                startActivity(new Intent(mContext, InputTyreNumActivity.class));
            } else {
                startActivity(new Intent(mContext, StockScanInputNumActivity.class)
                        .putExtra("type", type)
                        .putExtra("pointId", pointId));
            }
        });
        bottomBinding.qrcodeBtnFlash.setOnClickListener(v -> switchFlash());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared here so a scanner that stayed open for types 1 and 2 scans again when the
        // details screen returns.
        handled = false;
        SurfaceHolder holder = binding.previewView.getHolder();
        // When the surface survived the pause, the camera is reopened now. Otherwise
        // surfaceCreated will open it.
        if (hasSurface) {
            openCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        // The camera is released while the activity is still valid, so other apps can use it.
        closeCamera();
        if (!hasSurface) {
            // Without removal, a surface created while paused would open the camera in the
            // background.
            binding.previewView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Interrupts a decode that may be running. Frames already queued are discarded.
        decodeExecutor.shutdownNow();
        // Cleared only when it still points here, so a newer scanner is not forgotten.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against reopening when the surface is created again while already marked present.
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The next onResume then registers the callback instead of opening onto a dead surface.
        hasSurface = false;
    }

    /**
     * 打开后置相机并开始预览、取帧
     */
    private void openCamera(SurfaceHolder holder) {
        // onResume and surfaceCreated can both reach here, so a camera that is already open is
        // kept.
        if (camera != null) {
            return;
        }
        try {
            // Opens the first back-facing camera. It returns null on a device without one.
            camera = Camera.open();
            if (camera == null) {
                ToastUtil.makeText(mContext, "相机打开失败");
                return;
            }
            // Rotates only what is shown. Frames stay in landscape sensor order, which is why
            // decodeFrame also tries a rotated copy.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous focus is requested only when supported, so cameras without it keep their
            // default mode.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Starts the chain of single-frame requests. Each failed decode requests the next
            // frame.
            requestFrame();
        } catch (Exception e) {
            Log.e(TAG, "open camera failed", e);
            // Releases whatever was opened before the failure, so a later resume can try again.
            closeCamera();
            ToastUtil.makeText(mContext, "相机打开失败，请检查相机权限");
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // Stops callbacks first so no frame arrives for a released camera.
            camera.setPreviewCallback(null);
            if (flashOn) {
                // The torch is switched off while the camera is still held, since setTorch needs
                // it.
                setTorch(false);
            }
            camera.stopPreview();
            camera.release();
            // Setting the field to null makes requestFrame a no-op and lets openCamera open again.
            camera = null;
        }
    }

    private void requestFrame() {
        if (camera != null && !handled) {
            // A one-shot callback delivers one frame only, so frames never pile up behind the
            // decode thread.
            camera.setOneShotPreviewCallback(this);
        }
    }

    /**
     * 预览帧：在后台线程识别，失败则稍后再取一帧
     */
    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // Drops frames that arrive after a result was already taken.
        if (data == null || camera == null || handled) {
            return;
        }
        Camera.Size size;
        try {
            // getParameters throws once the camera is released; such a frame is dropped and no new
            // request is made.
            size = camera.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        // The size is copied now because the lambda runs later, off the main thread.
        final int width = size.width;
        final int height = size.height;
        decodeExecutor.execute(() -> {
            String text = decodeFrame(data, width, height);
            // The result is posted back to the main thread because handleDecode touches the UI and
            // starts screens.
            mainHandler.post(() -> {
                if (text != null) {
                    handleDecode(text);
                } else {
                    // The next frame is requested only after a miss, and requestFrame rechecks
                    // that the camera is still open.
                    mainHandler.postDelayed(this::requestFrame, NEXT_FRAME_DELAY);
                }
            });
        });
    }

    /**
     * 识别一帧 YUV 数据。帧是横向的，竖着的条形码要转 90 度后再试一次
     */
    private String decodeFrame(byte[] data, int width, int height) {
        try {
            // The whole frame is searched, with no crop to the viewfinder square.
            Result result = decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
            if (result == null) {
                // Only the luminance plane, the first width×height bytes, is copied, turned 90°
                // clockwise.
                byte[] rotated = new byte[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        // Example: for a 4×2 frame, pixel (0,0) lands at index 1, the top-right of
                        // the 2-wide result. Pixel (3,1) lands at index 6, the bottom-left.
                        rotated[x * height + height - y - 1] = data[x + y * width];
                    }
                }
                // Width and height swap for the rotated copy.
                result = decode(new PlanarYUVLuminanceSource(rotated, height, width, 0, 0, height, width, false));
            }
            return result == null ? null : result.getText();
        } catch (RuntimeException e) {
            Log.e(TAG, "decode frame failed", e);
            return null;
        }
    }

    /**
     * 识别一张图片中的二维码或条形码，识别成功时按 type 处理结果
     *
     * @return 是否识别成功
     */
    public boolean decodeBitmap(Bitmap bitmap) {
        // A null bitmap returns false without a toast.
        if (bitmap == null) {
            return false;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Takes width×height ARGB ints in memory, e.g. 4 MB for a 1000×1000 picture.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Runs on the caller's thread, blocking on decode's lock while a frame is being decoded.
        Result result = decode(new RGBLuminanceSource(width, height, pixels));
        if (result == null) {
            ToastUtil.makeText(mContext, "未识别到二维码或条形码");
            return false;
        }
        // Routed like a camera result. If a result was already handled, the text is ignored, yet
        // true is still returned.
        handleDecode(result.getText());
        return true;
    }

    /**
     * Synchronized because the reader keeps state between calls and is shared by two threads.
     */
    private synchronized Result decode(LuminanceSource source) {
        try {
            // decodeWithState reuses the hints set in onCreate instead of rebuilding the readers
            // each call.
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return null;
        } catch (ReaderException e) {
            return null;
        } finally {
            // Clears the reader's state after every attempt, found or not.
            reader.reset();
        }
    }

    /**
     * 按打开方式处理扫码结果
     */
    private void handleDecode(String code) {
        if (handled) {
            return;
        }
        // Set before routing, so a result posted later by the decode thread or a picture is
        // ignored.
        handled = true;
        switch (type) {
            case 1:
            case 2:
                // The scanner stays open; StockScanDetailsActivity finishes it when the flow ends.
                startActivity(new Intent(mContext, StockScanDetailsActivity.class)
                        .putExtra("code", code)
                        .putExtra("type", type)
                        .putExtra("pointId", pointId));
                // No finish here: this screen resumes when the details screen returns, and
                // onResume clears handled.
                break;
            case 3:
                startActivity(new Intent(mContext, ManagerTyreDetailsActivity.class).putExtra("tireNumber", code));
                finish();
                break;
            case 4:
                startActivity(new Intent(mContext, ConfirmDeductionActivity.class).putExtra("code", code));
                finish();
                break;
            case 5:
                // Type 5 starts no new screen; the caller gets the text through onActivityResult.
                setResult(RESULT_CODE_SCAN_USER, new Intent().putExtra("code", code));
                finish();
                break;
            default:
                // Types 0 and any unknown value treat the code as a tyre id.
                startActivity(new Intent(mContext, TyreProductInfoActivity.class).putExtra("id", code));
                finish();
                break;
        }
    }

    /**
     * 打开/关闭闪光灯
     */
    private void switchFlash() {
        // The camera is null before surfaceCreated and after onPause, when there is nothing to
        // switch.
        if (camera == null) {
            ToastUtil.makeText(mContext, "相机未打开");
            return;
        }
        setTorch(!flashOn);
    }

    private void setTorch(boolean on) {
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> flashModes = parameters.getSupportedFlashModes();
            String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            // An unsupported mode leaves flashOn unchanged. Only a failed switch-on is reported to
            // the user.
            if (flashModes == null || !flashModes.contains(mode)) {
                if (on) {
                    ToastUtil.makeText(mContext, "当前设备不支持闪光灯");
                }
                return;
            }
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
            // Updated only after setParameters succeeded, so the state and icon match the camera.
            flashOn = on;
            bottomBinding.ivFlash.setSelected(on);
        } catch (RuntimeException e) {
            // A rejected parameter change keeps the previous state and icon.
            Log.e(TAG, "switch flash failed", e);
        }
    }
}
