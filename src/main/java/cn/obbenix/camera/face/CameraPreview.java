package cn.obbenix.camera.face;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * The camera's preview surface. It opens the camera facing {@link #getCameraId()} (a
 * Camera.CameraInfo.CAMERA_FACING_* value), turns the preview upright for the screen and keeps the
 * frame callback across a switch of cameras.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "CameraPreview";
    private Camera camera;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int displayOrientation;
    private boolean surfaceReady;
    private Camera.PreviewCallback previewCallback;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public Camera getCamera() {
        return camera;
    }

    public int getCameraId() {
        return cameraId;
    }

    public int getDisplayOrientation() {
        return displayOrientation;
    }

    /** Picks the camera facing this way; an open camera is reopened facing it. */
    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
        if (camera != null) {
            release();
            open();
        }
    }

    public void setPreviewCallback(Camera.PreviewCallback callback) {
        previewCallback = callback;
        if (camera != null) {
            camera.setPreviewCallback(callback);
        }
    }

    /** Opens the camera facing {@link #getCameraId()}; false when the device has none or it is busy. */
    public boolean open() {
        if (camera != null) {
            return true;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        int index = -1;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == cameraId) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return false;
        }
        try {
            camera = Camera.open(index);
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot open camera " + index, e);
            return false;
        }
        displayOrientation = orientationFor(info);
        camera.setDisplayOrientation(displayOrientation);
        camera.setPreviewCallback(previewCallback);
        if (surfaceReady) {
            startPreview();
        }
        return true;
    }

    /** The largest picture the open camera takes, in pixels (0 when it is closed). */
    public long getMaxPictureSize() {
        if (camera == null || camera.getParameters().getSupportedPictureSizes() == null) {
            return 0;
        }
        long max = 0;
        for (Camera.Size size : camera.getParameters().getSupportedPictureSizes()) {
            max = Math.max(max, (long) size.width * size.height);
        }
        return max;
    }

    public void release() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException e) {
            Log.e(TAG, "cannot start preview", e);
        }
    }

    private int orientationFor(Camera.CameraInfo info) {
        int degrees = 0;
        if (getContext() instanceof Activity) {
            switch (((Activity) getContext()).getWindowManager().getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90: degrees = 90; break;
                case Surface.ROTATION_180: degrees = 180; break;
                case Surface.ROTATION_270: degrees = 270; break;
                default: break;
            }
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
