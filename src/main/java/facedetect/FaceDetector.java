package facedetect;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.obbenix.camera.face.CameraPreview;
import cn.obbenix.camera.face.FaceRectView;

/**
 * Runs a CameraPreview: on resume it checks the camera permission and the camera's pixels (reported to
 * the DetectListener), opens the camera and, when a FaceCallback is set, looks for faces in the preview
 * frames with Android's android.media.FaceDetector on a worker thread (a frame that comes while the last
 * one is still being checked is skipped). Face rectangles are in the preview view's coordinates.
 */
public class FaceDetector {
    private final CameraPreview preview;
    private final long minPixels;
    private final DetectListener detectListener;
    private final FaceCallback faceCallback;
    private final int maxFaces;
    private final FaceRectView faceRectView;
    private final boolean drawFaceRect;
    private HandlerThread worker;
    private Handler workHandler;
    private volatile boolean busy;

    private FaceDetector(FaceDetectorBuilder<?> builder) {
        preview = builder.preview;
        minPixels = builder.minPixels;
        detectListener = builder.detectListener;
        faceCallback = builder.faceCallback;
        maxFaces = Math.max(1, builder.maxFaces);
        faceRectView = builder.faceRectView;
        drawFaceRect = builder.drawFaceRect;
    }

    public void setCameraId(int cameraId) {
        preview.setCameraId(cameraId);
    }

    public void switchCamera() {
        setCameraId(preview.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public void resume() {
        boolean granted = ContextCompat.checkSelfPermission(preview.getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
        if (detectListener != null) {
            detectListener.onCheckPermission(granted);
        }
        if (!granted || !preview.open()) {
            return;
        }
        long pixels = preview.getMaxPictureSize();
        if (detectListener != null) {
            detectListener.onCheckPixels(pixels, pixels >= minPixels);
        }
        if (faceCallback != null) {
            worker = new HandlerThread("face-detect");
            worker.start();
            workHandler = new Handler(worker.getLooper());
            preview.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    onFrame(data, camera);
                }
            });
        }
    }

    public void pause() {
        preview.setPreviewCallback(null);
        preview.release();
        if (worker != null) {
            worker.quitSafely();
            worker = null;
            workHandler = null;
        }
    }

    private void onFrame(final byte[] data, Camera camera) {
        final Handler handler = workHandler;
        if (busy || handler == null || data == null) {
            return;
        }
        busy = true;
        final Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        final boolean front = preview.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT;
        final int orientation = preview.getDisplayOrientation();
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    FaceResult result = detect(data, width, height, front, orientation);
                    if (drawFaceRect && faceRectView != null) {
                        faceRectView.drawFaceRects(result.getFaceRectList());
                    }
                    faceCallback.onFaceResult(result);
                } finally {
                    busy = false;
                }
            }
        });
    }

    /** Finds the faces of one NV21 frame, turned upright the way the picture is saved. */
    FaceResult detect(byte[] nv21, int width, int height, boolean front, int orientation) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 80, out);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        byte[] jpeg = out.toByteArray();
        Bitmap frame = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
        if (frame == null) {
            return new FaceResult(new Rect[0], 0f);
        }
        return findFaces(upright(frame, front, orientation));
    }

    FaceResult findFaces(Bitmap frame) {
        // android.media.FaceDetector wants RGB_565 and an even width
        int w = frame.getWidth() & ~1;
        Bitmap bitmap = frame.copy(Bitmap.Config.RGB_565, false);
        if (w != bitmap.getWidth()) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, bitmap.getHeight());
        }
        android.media.FaceDetector.Face[] faces = new android.media.FaceDetector.Face[maxFaces];
        int found = new android.media.FaceDetector(w, bitmap.getHeight(), maxFaces).findFaces(bitmap, faces);
        float scaleX = preview.getWidth() > 0 ? (float) preview.getWidth() / w : 1f;
        float scaleY = preview.getHeight() > 0 ? (float) preview.getHeight() / bitmap.getHeight() : 1f;
        List<Rect> rects = new ArrayList<>();
        float largest = 0f;
        PointF mid = new PointF();
        for (int i = 0; i < found; i++) {
            android.media.FaceDetector.Face face = faces[i];
            if (face == null || face.confidence() < android.media.FaceDetector.Face.CONFIDENCE_THRESHOLD) {
                continue;
            }
            face.getMidPoint(mid);
            float half = face.eyesDistance();
            rects.add(new Rect((int) ((mid.x - half) * scaleX), (int) ((mid.y - half) * scaleY),
                    (int) ((mid.x + half) * scaleX), (int) ((mid.y + half * 1.5f) * scaleY)));
            largest = Math.max(largest, 2 * half / w);
        }
        return new FaceResult(rects.toArray(new Rect[0]), largest);
    }

    private static Bitmap upright(Bitmap frame, boolean front, int orientation) {
        Matrix matrix = new Matrix();
        if (front) {
            matrix.postRotate((360 - orientation) % 360);
            matrix.postScale(-1, 1);
        } else {
            matrix.postRotate(orientation);
        }
        return Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
    }

    /** Settings of a FaceDetector for one preview; without a FaceCallback no frame is checked. */
    public static class FaceDetectorBuilder<T extends CameraPreview> {
        private final T preview;
        private long minPixels;
        private DetectListener detectListener;
        private FaceCallback faceCallback;
        private int detectMode;
        private int maxFaces = 1;
        private FaceRectView faceRectView;
        private boolean drawFaceRect;

        public FaceDetectorBuilder(T preview) {
            this.preview = preview;
        }

        public FaceDetectorBuilder<T> setMinPixels(long minPixels) {
            this.minPixels = minPixels;
            return this;
        }

        public FaceDetectorBuilder<T> setDetectListener(DetectListener detectListener) {
            this.detectListener = detectListener;
            return this;
        }

        public FaceDetectorBuilder<T> setFaceCallback(FaceCallback faceCallback) {
            this.faceCallback = faceCallback;
            return this;
        }

        public FaceDetectorBuilder<T> setDetectMode(int detectMode) {
            this.detectMode = detectMode;
            return this;
        }

        public FaceDetectorBuilder<T> setMaxFaces(int maxFaces) {
            this.maxFaces = maxFaces;
            return this;
        }

        public FaceDetectorBuilder<T> setFaceRectView(FaceRectView faceRectView) {
            this.faceRectView = faceRectView;
            return this;
        }

        public FaceDetectorBuilder<T> setDrawFaceRect(boolean drawFaceRect) {
            this.drawFaceRect = drawFaceRect;
            return this;
        }

        public FaceDetector build() {
            return new FaceDetector(this);
        }
    }
}
