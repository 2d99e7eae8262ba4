/*
 * Runs a camera screen that captures either a face photo or a front or back ID card photo, chosen
 * by the "type" extra that startWithType puts into the intent and also uses as the request code.
 * initViews builds a FaceDetector over the preview. In face mode its callback counts consecutive
 * frames and either triggers takePicture automatically or reveals a manual shutter button. The
 * picture callback creates two cache files, then savePictureFiles decodes, scales, rotates and
 * crops the JPEG through decodeScaled, compressAndSave and cropAndWrite, and hands the crop path
 * to CameraPreviewActivity. When that returns OK under request 176, both file paths go back to the
 * caller, and every result re-arms capture.
 */
package cn.obbenix.camera.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.obbenix.camera.R;
import cn.obbenix.camera.face.CameraPreview;
import cn.obbenix.camera.face.FaceRectView;

import com.growingio.android.sdk.autotrack.inject.ActivityInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import tracking.ActivityTracker;

import liveness.LivenessConfig;

import cn.obbenix.camerax.baiduface.FaceDetectExpActivity;
import cn.obbenix.camerax.baiduface.FaceLivenessExpActivity;

import facedetect.DetectListener;
import facedetect.FaceCallback;
import facedetect.FaceDetector;
import facedetect.FaceResult;

@NBSInstrumented
public class CameraActivity extends Activity {
    public static final String TAG = CameraActivity.class.getSimpleName();
    public CameraPreview cameraPreview;
    public FaceRectView faceRectView;
    public Button takePhotoButton;
    /**
     * Built once in initViews and driven by the lifecycle: onPause pauses it and onResume resumes
     * it.
     */
    public FaceDetector detector;
    public TextView distanceText;
    public Context context;
    /**
     * Set by the picture callback and read again in onActivityResult, so they must still point at
     * the last capture when the preview screen returns.
     */
    public File originalFile;
    public File cropFile;
    /**
     * Receives an empty message after every face result; see MainThreadHandler for what handling
     * it involves.
     */
    public Handler handler = new MainThreadHandler(this, Looper.getMainLooper());

    /**
     * Any failed check shows a toast and closes the screen, so capture never starts without
     * permission or without enough camera resolution.
     */
    public DetectListener detectListener = new DetectListener() {
        @Override
        public void onCheckPermission(boolean isOpen) {
            Log.i(TAG, "checkPermission" + isOpen);
            if (!isOpen) {
                Toast toast = Toast.makeText(context, "权限申请被拒绝，请进入设置打开权限再试！", Toast.LENGTH_SHORT);
                WindowShowInjector.toastShow(toast);
                toast.show();
                finish();
            }
        }

        @Override
        public void onCheckPixels(long pixel, boolean isEnough) {
            Log.i(TAG, "checkPixels" + pixel);
            if (!isEnough) {
                Toast toast = Toast.makeText(context, "手机相机像素达不到要求！", Toast.LENGTH_SHORT);
                WindowShowInjector.toastShow(toast);
                toast.show();
                finish();
            }
        }
    };

    /**
     * Run lengths of consecutive accepted and rejected frames; a frame of one kind always resets
     * the other count to zero.
     */
    public int validFrameCount = 0;
    public int invalidFrameCount = 0;
    /**
     * Guards against a second capture while one is in flight; set in takePicture and cleared on
     * failure or in onActivityResult.
     */
    public boolean takingPicture = false;

    public FaceCallback faceCallback = new FaceCallback() {

        @Override
        public void onFaceResult(FaceResult faceResult) {
            // The latest result is kept so that savePictureFiles can crop around this face
            // rectangle later.
            CameraActivity.this.faceResult = faceResult;
            Log.i(TAG, "识别数据连续:" + faceResult);
            float count = faceResult.getFacesCount();
            float dis = faceResult.getDistance();
            // A frame is accepted only with exactly one face and a distance strictly between 0.6
            // and 0.96; for example, 0.96 itself is rejected.
            if (count == 1 && dis > 0.6 && dis < 0.96) {
                //符合要求
                validFrameCount++;
                invalidFrameCount = 0;
            } else {
                validFrameCount = 0;
                invalidFrameCount++;
            }

            // More than 16 means 17 rejected frames in a row; the shutter appears so the user can
            // capture by hand.
            if (invalidFrameCount > 16 && !takingPicture) {
                //连续17帧不符合要求，显示拍照按钮
                runOnUiThread(new Runnable() {
                    public transient NBSRunnableInspect inspect = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        takePhotoButton.setVisibility(View.VISIBLE);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
            }

            // Because this runs on the detector's side, several frames can post before the first
            // runnable executes, so the flag is checked again on the UI thread.
            if (validFrameCount > 16 && !takingPicture) {
                //符合要求，连续17帧有数据，则拍照
                runOnUiThread(new Runnable() {
                    public transient NBSRunnableInspect inspect = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        if (!takingPicture) {
                            takePicture();
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
            }
            // Sent for every frame, whether or not a capture was started.
            handler.sendEmptyMessage(0);
        }
    };

    /**
     * Holds one of the REQUEST_CODE_PHOTO_* values, or -1 when the intent carried none, in which
     * case initViews finishes the activity.
     */
    public int type = -1;

    private static final String PHOTO = "photo";
    private static final String ORIGINAL = "original.jpg";
    private static final String CROP = "crop.jpg";

    public static final int REQUEST_CODE_PHOTO_FACE = 160;

    public static final int REQUEST_CODE_PHOTO_IDCARD_BACK = 161;

    public static final int REQUEST_CODE_PHOTO_IDCARD_FRONT = 162;

    /**
     * Face capture does not use this activity: it opens one of two other activities, picked by the
     * global liveness setting.
     */
    public static void takeFace(Activity activity) {
        takeFace(activity, LivenessConfig.INSTANCE.getEnabled());
    }

    public static void takeFace(Activity activity, Boolean live) {
        final Intent intent;
        if (live) {
            intent = new Intent(activity, FaceLivenessExpActivity.class);
        } else {
            intent = new Intent(activity, FaceDetectExpActivity.class);
        }
        activity.startActivityForResult(intent, REQUEST_CODE_PHOTO_FACE);
    }

    public static void takeIDCardBack(Activity activity) {
        startWithType(activity, REQUEST_CODE_PHOTO_IDCARD_BACK);
    }

    public static void takeIDCardFront(Activity activity) {
        startWithType(activity, REQUEST_CODE_PHOTO_IDCARD_FRONT);
    }

    /**
     * The same number is both the "type" extra read in initViews and the request code, so the
     * caller's onActivityResult can tell the three modes apart.
     */
    public static void startWithType(Activity activity, int type) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, type);
    }

    public void initViews() {
        cameraPreview = findViewById(R.id.face_detector_preview);
        faceRectView = findViewById(R.id.face_detector_face);
        faceRectView.setZOrderOnTop(true);
        faceRectView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        takePhotoButton = findViewById(R.id.face_detector_take_photo);
        distanceText = findViewById(R.id.face_detector_distance);
        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickInjector.viewOnClick(this, view);
                NBSActionInstrumentation.onClickEventEnter(view);
                // 防止快速点击
                if ((SystemClock.elapsedRealtime() - lastClickTime) > 1000) {
                    // Taps less than 1000 ms after the last accepted tap are ignored.
                    lastClickTime = SystemClock.elapsedRealtime();

                    if (!takingPicture) {
                        takePicture();
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        type = getIntent().getIntExtra("type", -1);
        if ("baidu".equals(getIntent().getStringExtra("from"))) {
            // Starting above 16 means a single rejected frame already shows the manual shutter,
            // instead of waiting for 17.
            invalidFrameCount = 20; //快捷拍照
        }
        // Every mode demands at least 3,000,000 pixels from the camera. Only face mode adds the
        // frame callback, a single tracked face and the face rectangle overlay.
        FaceDetector.FaceDetectorBuilder builder =
                new FaceDetector.FaceDetectorBuilder<>(cameraPreview)
                        .setMinPixels(3000000L)
                        .setDetectListener(detectListener);

        if (type == REQUEST_CODE_PHOTO_FACE) {
            builder.setFaceCallback(faceCallback)
                    .setDetectMode(0)
                    .setMaxFaces(1)
                    .setFaceRectView(faceRectView)
                    .setDrawFaceRect(true);
        }
        // Built before the mode switch below, because every branch except the default sets the
        // camera id on it.
        detector = builder.build();

        ImageView ivCover = findViewById(R.id.ivCover);
        ImageView ivBack = findViewById(R.id.ivBack);
        ImageView ivBack2 = findViewById(R.id.ivBack2);
        ImageView switchButton = findViewById(R.id.switchButton);
        switchButton.setVisibility(View.GONE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                NBSActionInstrumentation.onClickEventEnter(v);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        ivBack2.animate().rotation(90);
        ivBack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                NBSActionInstrumentation.onClickEventEnter(v);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Picks the overlay image, the camera and the back button for each mode. The overlay's
        // on-screen bounds are also the crop box when no face rectangle is known.
        switch (type) {
            case REQUEST_CODE_PHOTO_FACE:
                ivCover.setImageResource(R.drawable.img_person_cover);
                switchButton.setVisibility(View.VISIBLE);
                switchButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewClickInjector.viewOnClick(this, view);
                        NBSActionInstrumentation.onClickEventEnter(view);
                        // Switches are throttled to one every 2000 ms, tracked separately from the
                        // shutter's timer.
                        if ((SystemClock.elapsedRealtime() - lastTakeTime) > 2000) {
                            lastTakeTime = SystemClock.elapsedRealtime();
                            detector.switchCamera();
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                detector.setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT);
                // Face mode starts with the shutter hidden, so auto-capture comes first and the
                // button appears only after repeated rejected frames.
                takePhotoButton.setVisibility(View.GONE);
                ivBack.setVisibility(View.VISIBLE);
                break;
            case REQUEST_CODE_PHOTO_IDCARD_BACK:
                ivCover.setImageResource(R.drawable.img_idcard_back_cover);
                detector.setCameraId(Camera.CameraInfo.CAMERA_FACING_BACK);
                ivBack2.setVisibility(View.VISIBLE);
                break;
            case REQUEST_CODE_PHOTO_IDCARD_FRONT:
                ivCover.setImageResource(R.drawable.img_idcard_front_cover);
                detector.setCameraId(Camera.CameraInfo.CAMERA_FACING_BACK);
                ivBack2.setVisibility(View.VISIBLE);
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.register(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_detector);
        context = this;
        initViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (detector != null) {
            detector.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (detector != null) {
            detector.resume();
        }
        // Posted so that it runs after the preview's layout pass, stretching the preview to fill
        // its FrameLayout parent.
        cameraPreview.post(new Runnable() {
            public transient NBSRunnableInspect inspect = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                cameraPreview.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Marks the capture as in flight before asking the camera, so that no new request starts while
     * the frame callback keeps firing. If the call throws, the flag and both counters are reset
     * and the frame counting starts over.
     */
    public final void takePicture() {
        try {
            takingPicture = true;
            cameraPreview.getCamera().takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(final byte[] data, Camera camera) {
                    //拍了照直接把预览关了
                    cameraPreview.getCamera().stopPreview();
                    // Both files live under the "photo" folder of the cache directory, and a null
                    // means that folder could not be created.
                    originalFile = createPhotoFile(context, PHOTO, ORIGINAL);
                    cropFile = createPhotoFile(context, PHOTO, CROP);
                    if (originalFile != null && cropFile != null) {
                        Toast toast = Toast.makeText(CameraActivity.this, "图片处理中...", Toast.LENGTH_SHORT);
                        WindowShowInjector.toastShow(toast);
                        toast.show();
                        // Runs on the thread that delivers the picture callback. Only then is the
                        // preview screen opened with the crop path.
                        savePictureFiles(data, originalFile, cropFile);
                        CameraPreviewActivity.start(CameraActivity.this, cropFile.getAbsolutePath());
                    }
                }
            });
        } catch (Exception e) {
            takingPicture = false;
            invalidFrameCount = 0;
            validFrameCount = 0;
            e.printStackTrace();
        }
    }

    /**
     * Kept separately from lastTakeTime so that the shutter and the camera switch are throttled
     * independently.
     */
    public Long lastClickTime = 0L;

    public long lastTakeTime = 0L;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onNewIntent(Intent intent) {
        ActivityInjector.onActivityNewIntent(this, intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    /**
     * Only makes sure the parent folder exists; the file object is returned without creating the
     * file itself.
     */
    public final File createPhotoFile(Context context, String parentPath, String subPath) {

        File dir = new File(buildCachePath(context, parentPath));
        if (!dir.exists()) {
            boolean doSuccess = dir.mkdirs();
            if (!doSuccess) {
                Log.i(TAG, "failed to create directory");
                return null;
            }
        }
        File imgFile = new File(dir.getPath() + File.separator + subPath);
        return imgFile;
    }

    public final String buildCachePath(Context context, String subPath) {
        String parentPath = "";
        // Prefers the external cache when storage is mounted or not removable and that directory
        // is available, and otherwise falls back to the internal cache.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            if (context != null && context.getExternalCacheDir() != null) {
                parentPath = context.getExternalCacheDir().getPath();
            } else {
                if (context != null && context.getCacheDir() != null) {
                    parentPath = context.getCacheDir().getPath();
                }
            }
        } else {
            if (context != null && context.getCacheDir() != null) {
                parentPath = context.getCacheDir().getPath();
            }
        }
        // subPath is appended as a folder name, for example "<cache>/photo".
        String imgFilePath = parentPath + File.separator + subPath;
        return imgFilePath;
    }

    /**
     * Steps the JPEG quality down until the encoded size fits maxSize kilobytes. The in-memory
     * bytes are then thrown away, and only the quality found is reused for the original file.
     */
    public final Bitmap compressAndSave(Bitmap bitmap, Rect rect, int maxSize, File originalFile, File cropFile) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 80;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Starts at 80 and drops by 5 per pass: a 2000 KB result at 80 with maxSize 1536 is
        // retried at 75, 70 and so on until it falls to 1536 KB or less.
        while (baos.toByteArray().length / 1024 > maxSize) {
            baos.reset();
            quality -= 5;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        FileOutputStream originalfos = null;
        try {
            originalfos = new FileOutputStream(originalFile);
            if (cameraPreview != null) {
                // Turns the frame upright as shown on screen. For the front camera it also mirrors
                // the image so that it matches the mirrored preview.
                if (cameraPreview.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    bitmap = rotateBitmap(360 - cameraPreview.getDisplayOrientation(), bitmap);
                    bitmap = mirrorBitmap(bitmap);
                } else {
                    bitmap = rotateBitmap(cameraPreview.getDisplayOrientation(), bitmap);
                }
            }
            // The crop is taken while the bitmap is oriented like the screen, because crop boxes
            // come from screen coordinates.
            cropAndWrite(rect, cropFile, bitmap, originalfos);
            // ID card photos are rotated back to the camera's own orientation before the original
            // is written; face photos stay upright.
            if (type == REQUEST_CODE_PHOTO_IDCARD_BACK || type == REQUEST_CODE_PHOTO_IDCARD_FRONT) {
                bitmap = rotateBitmap(-cameraPreview.getDisplayOrientation(), bitmap);
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, originalfos);
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        } finally {
            if (originalfos != null) {
                try {
                    originalfos.flush();
                    originalfos.close();
                } catch (IOException ex) {
                    Log.e(TAG, "Error accessing file: " + ex.getMessage());
                }
            }
        }
        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns the last bitmap this method produced; the caller is expected to recycle it.
        return bitmap;
    }

    public final void savePictureFiles(final byte[] data, File originalFile, File cropFile) {
        // Nothing is written when a cache folder could not be created.
        if (originalFile == null || cropFile == null) {
            return;
        }
        //重新拍照，检查是否有进行过的拍照任务，如果有，则删除
        if (originalFile.exists()) {
            // Removes files left by an earlier attempt, so that a retake never shows old output.
            originalFile.delete();
        }
        if (cropFile.exists()) {
            cropFile.delete();
        }
        // An empty Rect has right == 0, which makes cropAndWrite fall back to the overlay image's
        // bounds.
        Rect fr = new Rect();
        // Only a first face rectangle with a positive right edge is used.
        if (faceResult != null
                && faceResult.getFaceRectList() != null
                && faceResult.getFaceRectList().length > 0
                && faceResult.getFaceRectList()[0].right > 0) {
            fr = faceResult.getFaceRectList()[0];
        }
        Log.i(TAG, "save picture start!");
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Screen size is passed so the decoded photo can be scaled to cover the display.
        Bitmap bitmap = decodeScaled(data, fr, dm.widthPixels, dm.heightPixels, originalFile, cropFile);
        Log.i(TAG, "save picture complete!");
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    public FaceResult faceResult;

    /**
     * @param fr           crop box rect, in device screen coordination system.
     * @param screenWidth  device screen resolution width.
     * @param screenHeight device screen resolution height.
     */
    public final Bitmap decodeScaled(byte[] data, Rect fr, float screenWidth,
                                     float screenHeight, File originalFile, File cropFile) {
        // Decodes the full JPEG and scales it uniformly so that it covers the screen in both
        // directions once it is turned to match the screen. It then compresses, crops and writes
        // both files with a 1536 KB limit.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        Bitmap srcBitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(data, 0, data.length, opts);
        float scaleW;
        float scaleH;
        float photoWidth = opts.outWidth;
        float photoHeight = opts.outHeight;
        // Scale estimate it.
        if (photoWidth < photoHeight) {
            // A portrait photo is compared side to side with the screen, and the larger factor
            // wins so that no screen edge is left uncovered.
            scaleW = screenWidth / photoWidth;
            scaleH = screenHeight / photoHeight;
            if (scaleH > scaleW) {
                scaleW = scaleH;
            }
        } else {
            // A landscape photo is compared crosswise, its height against the screen width. For
            // example, 4000x3000 on a 1080x2340 screen gives 1080/3000 = 0.36 and 2340/4000 =
            // 0.585, so 0.585 is used and the result is 2340x1755.
            scaleW = screenWidth / photoHeight;
            scaleH = screenHeight / photoWidth;
            if (scaleH > scaleW) {
                scaleW = scaleH;
            }
        }
        // The same factor is applied to both sides, so the aspect ratio is kept.
        Bitmap bitmap = scaleBitmap(srcBitmap,
                (int) (photoWidth * scaleW),
                (int) (photoHeight * scaleW));
        return compressAndSave(bitmap, fr, 1536, originalFile, cropFile);

    }

    /**
     * Returns a rotated copy and recycles the input only when a new object came back, since
     * recycling a shared object would also destroy the result.
     */
    public final Bitmap rotateBitmap(int orientationDegree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(orientationDegree);
        Bitmap rotateImage = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(),
                matrix, true);

        if (rotateImage != bitmap) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return rotateImage;
    }

    public final Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Matrix matrix = new Matrix();
        // Scale factors are the requested size over the current size, computed in float, so
        // non-integer ratios survive.
        matrix.postScale(newWidth / (float) w, newHeight / (float) h);

        Bitmap newBm = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        return newBm;
    }

    /**
     * Maps a crop box from screen coordinates into the bitmap, cuts it out and writes it as a
     * quality-40 JPEG. The passed-in original stream is left to the caller.
     */
    public final void cropAndWrite(Rect cropRect, File cropFile,
                                   Bitmap bitmap, FileOutputStream ffos) {
        Bitmap ret = null;
        FileOutputStream cfos = null;
        try {
            Resources resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            // Ratios from screen pixels to bitmap pixels, used to bring screen coordinates into
            // the bitmap.
            float scaleH = (float) bitmap.getHeight() / dm.heightPixels;
            float scaleW = (float) bitmap.getWidth() / dm.widthPixels;
            // With no face rectangle, the overlay image's on-screen bounds are scaled into bitmap
            // coordinates and used as the crop box.
            if (cropRect.right == 0) {
                ImageView ivCover = findViewById(R.id.ivCover);
                Rect tag = new Rect();
                ivCover.getGlobalVisibleRect(tag);
                cropRect = tag;
                cropRect.left = (int) (cropRect.left * scaleW);
                cropRect.right = (int) (cropRect.right * scaleW);
                cropRect.top = (int) (cropRect.top * scaleH);
                cropRect.bottom = (int) (cropRect.bottom * scaleH);
            } else {
                // With a face rectangle, the crop keeps the full width and a vertical band centred
                // on the face, about as tall as the bitmap is wide.
                if (cropRect.right > 0) {
                    int top = (int) (cropRect.top * scaleH);
                    int bottom = (int) (cropRect.bottom * scaleH);
                    cropRect.left = 0;
                    cropRect.right = bitmap.getWidth();
                    // For example, with a width of 1080 and a scaled face band from 800 to 1200,
                    // (1080 - 400) / 2 = 340 is added on each side. That gives 460 to 1540,
                    // clamped to the bitmap's height.
                    cropRect.top = Math.max(0, top - (bitmap.getWidth() - (bottom - top)) / 2);
                    cropRect.bottom = Math.min(bitmap.getHeight(), bottom + (bitmap.getWidth() - (bottom - top)) / 2);
                } else {
                    cropRect.left = 0;
                    cropRect.right = bitmap.getWidth();
                    // Takes a centred square whose side is the bitmap width.
                    cropRect.top = (bitmap.getHeight() - bitmap.getWidth()) / 2;
                    cropRect.bottom = (bitmap.getHeight() - bitmap.getWidth()) / 2 + bitmap.getWidth();
                }
            }
            // Takes a sub-region of the rotated bitmap, which is left untouched for
            // compressAndSave to use afterwards.
            ret = Bitmap.createBitmap(bitmap,
                    cropRect.left,
                    cropRect.top,
                    cropRect.right - cropRect.left,
                    cropRect.bottom - cropRect.top);
            // Matches compressAndSave, which turns the ID card original back to the camera's
            // orientation.
            if (type == REQUEST_CODE_PHOTO_IDCARD_FRONT || type == REQUEST_CODE_PHOTO_IDCARD_BACK) {
                ret = rotateBitmap(-cameraPreview.getDisplayOrientation(), ret);
            }
            cfos = new FileOutputStream(cropFile);
            ret.compress(Bitmap.CompressFormat.JPEG, 40, cfos);
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        } finally {
            // The cropped bitmap is only needed for writing, so it is recycled here whether or not
            // the write succeeded.
            if (ret != null) {
                if (!ret.isRecycled()) {
                    ret.recycle();
                }
            }
            if (cfos != null) {
                try {
                    cfos.flush();
                    cfos.close();
                } catch (IOException ex) {
                    Log.e(TAG, "Error accessing file: " + ex.getMessage());
                }
            }

        }
    }

    /**
     * Flips the image horizontally; the translation moves the flipped content back into the range
     * 0 to width.
     */
    public final Bitmap mirrorBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.setScale(-1, 1);
        matrix.postTranslate(bitmap.getWidth(), 0);
        Bitmap mirrorImage = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);

        // Recycles the source only when a distinct bitmap came back, for the same reason as in
        // rotateBitmap.
        if (mirrorImage != bitmap) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return mirrorImage;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // An OK result under request code 176 returns both file paths to the caller and
                // closes the screen. Without both files, the screen stays open.
                case 176:
                    if (originalFile != null && cropFile != null) {
                        Intent intentData = new Intent();
                        intentData.putExtra("originalPath", originalFile.getAbsolutePath());
                        intentData.putExtra("cropPath", cropFile.getAbsolutePath());
                        setResult(Activity.RESULT_OK, intentData);
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
        // Runs for every result, so returning from the preview screen, for example to retake,
        // re-arms both the manual and the automatic capture.
        takingPicture = false;
        validFrameCount = 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        ActivityInjector.menuItemOnOptionsItemSelected(this, menuItem);
        return super.onOptionsItemSelected(menuItem);
    }

}
