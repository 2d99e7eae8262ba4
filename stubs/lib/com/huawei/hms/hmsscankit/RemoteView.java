/*
 * Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, not served): the camera view of the scanning page.
 * Shows the back camera's preview (android.hardware.Camera) and hands its frames to ZXing (ScanUtil.decode)
 * on a worker thread; reports a read code, a dark scene (the torch button) and a missing permission to
 * pick a picture (error 2). The whole frame is read; the bounding box is the area the page highlights.
 * A picked picture comes back to the page under request code 10009, which decodes it itself.
 */
package com.huawei.hms.hmsscankit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class RemoteView extends FrameLayout implements TextureView.SurfaceTextureListener, Camera.PreviewCallback {
    private static final int REQUEST_CODE_PHOTO = 10009;
    /** selectPictureFromLocalFile found no permission to read pictures. */
    private static final int ERROR_NO_READ_PERMISSION = 2;
    /** Mean luma below this counts as a dark scene. */
    private static final int DARK_LUMA = 60;

    public interface OnResultCallback {
        void onResult(HmsScan[] result);
    }

    public interface OnLightVisibleCallBack {
        void onVisibleChanged(boolean visible);
    }

    public interface OnErrorCallback {
        void onError(int errorCode);
    }

    private final Activity activity;
    private final boolean continuouslyScan;
    private final HmsScanAnalyzerOptions options;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicBoolean busy = new AtomicBoolean(false);
    private TextureView preview;
    private SurfaceTexture surface;
    private Camera camera;
    private Camera.Size frameSize;
    private ExecutorService worker;
    private boolean resumed, done, light;
    private Boolean dark;
    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightCallback;
    private OnErrorCallback errorCallback;

    private RemoteView(Builder b) {
        super(b.activity);
        activity = b.activity;
        continuouslyScan = b.continuouslyScan;
        options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(b.format).create();
    }

    public void setOnResultCallback(OnResultCallback callback) {
        resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        lightCallback = callback;
    }

    public void setOnErrorCallback(OnErrorCallback callback) {
        errorCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
        preview = new TextureView(getContext());
        preview.setSurfaceTextureListener(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
        worker = Executors.newSingleThreadExecutor();
        openCamera();
    }

    public void onPause() {
        resumed = false;
        releaseCamera();
        if (worker != null) {
            worker.shutdownNow();
            worker = null;
        }
    }

    public void onStop() {
        releaseCamera();
    }

    public void onDestroy() {
        onPause();
        resultCallback = null;
        lightCallback = null;
        errorCallback = null;
    }

    /** Whether the torch is on. */
    public boolean getLightStatus() {
        return light;
    }

    /** Turns the torch on or off; gives the new status. */
    public boolean switchLight() {
        if (camera == null) {
            return light;
        }
        try {
            Camera.Parameters p = camera.getParameters();
            p.setFlashMode(light ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(p);
            light = !light;
        } catch (RuntimeException e) {
            Log.w("RemoteView", "torch", e);
        }
        return light;
    }

    /** Opens the album; without permission to read pictures the error callback gets 2. */
    public void selectPictureFromLocalFile() {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            if (errorCallback != null) {
                errorCallback.onError(ERROR_NO_READ_PERMISSION);
            }
            return;
        }
        openAlbum();
    }

    private void openAlbum() {
        Intent pick = new Intent(Intent.ACTION_PICK).setType("image/*");
        activity.startActivityForResult(pick, REQUEST_CODE_PHOTO);
    }

    /** The page decodes the picked picture itself (request 10009). */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Permission to read pictures granted: the album opens. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        openAlbum();
    }

    private void openCamera() {
        if (!resumed || camera != null || surface == null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(0, info);
            int degrees = activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
            camera.setDisplayOrientation((info.orientation - degrees + 360) % 360);
            Camera.Parameters p = camera.getParameters();
            if (p.getSupportedFocusModes() != null
                    && p.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(p);
            }
            frameSize = camera.getParameters().getPreviewSize();
            camera.setPreviewTexture(surface);
            camera.setPreviewCallback(this);
            camera.startPreview();
            light = false;
        } catch (Exception e) {
            Log.w("RemoteView", "camera", e);
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            try {
                camera.setPreviewCallback(null);
                camera.stopPreview();
            } catch (RuntimeException ignored) {
            }
            camera.release();
            camera = null;
            light = false;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        ExecutorService w = worker;
        Camera.Size size = frameSize;
        if (done || w == null || size == null || data == null || !busy.compareAndSet(false, true)) {
            return;
        }
        w.execute(() -> {
            try {
                reportLight(meanLuma(data, size.width * size.height));
                HmsScan[] result = ScanUtil.decode(new PlanarYUVLuminanceSource(
                        data, size.width, size.height, 0, 0, size.width, size.height, false), options);
                if (result.length > 0) {
                    main.post(() -> deliver(result));
                }
            } finally {
                busy.set(false);
            }
        });
    }

    private void deliver(HmsScan[] result) {
        if (done || resultCallback == null) {
            return;
        }
        done = !continuouslyScan;
        resultCallback.onResult(result);
    }

    private void reportLight(int luma) {
        boolean isDark = luma < DARK_LUMA;
        if (dark == null || dark != isDark) {
            dark = isDark;
            main.post(() -> {
                if (lightCallback != null) {
                    lightCallback.onVisibleChanged(isDark);
                }
            });
        }
    }

    private static int meanLuma(byte[] yuv, int count) {
        long sum = 0;
        int n = 0;
        for (int i = 0; i < count && i < yuv.length; i += 16, n++) {
            sum += yuv[i] & 0xFF;
        }
        return n == 0 ? 255 : (int) (sum / n);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = texture;
        openCamera();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        releaseCamera();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    public static class Builder {
        private Activity activity;
        private boolean continuouslyScan = true;
        private int format = com.huawei.hms.ml.scan.HmsScanBase.QRCODE_SCAN_TYPE;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** The area the page highlights; the whole frame is read. */
        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setContinuouslyScan(boolean continuously) {
            continuouslyScan = continuously;
            return this;
        }

        public Builder setFormat(int format, int... more) {
            this.format = format;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(this);
        }
    }
}
