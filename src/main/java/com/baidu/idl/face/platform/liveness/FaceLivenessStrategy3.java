/*
 * Runs a silent face-collection flow on camera frames. Each Bitmap or NV21 frame passes a warm-up
 * gate and is wrapped in a BDFaceImageInstance. It then goes through FaceSDKManager detection and
 * the QualityChecker, and a(DetectionResult, BDFaceImageInstance) decides whether to prompt, cache
 * images, finish or time out. After a face first passes, the crop stage waits 1500 ms, caches crop
 * and source images up to the configured count, then reports OK with both maps. A static counter
 * lets one frame be handled at a time, dropping the rest. a(FaceConfig) must be called before
 * frames arrive, setLivenessStrategyConfig before NV21 frames arrive, and reset() restarts the
 * timer for a new run.
 */
package com.baidu.idl.face.platform.liveness;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceEnvironment;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.ILivenessStrategy;
import com.baidu.idl.face.platform.ILivenessStrategyCallback;
import com.baidu.idl.face.platform.ILivenessViewCallback;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.sound.TipsSoundPlayer;
import com.baidu.idl.face.platform.process.FaceInfoConverter;
import com.baidu.idl.face.platform.listener.ISecurityCallback;
import com.baidu.idl.face.platform.model.DetectionResult;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.utils.EventTrackUtils;
import com.baidu.idl.main.facesdk.FaceInfo;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活体识别策略实现类
 */
public class FaceLivenessStrategy3 extends LivenessStrategyBase implements ILivenessStrategy {

    /**
     * Region handed to every QualityChecker call; set only by setLivenessStrategyConfig.
     */
    private Rect cropRect;
    /**
     * Its width and height are taken as the NV21 frame dimensions in b(byte[]).
     */
    private Rect detectRect;
    /**
     * Set when collection ends with OK or timeout; afterwards incoming frames are skipped and
     * in-flight images are destroyed. Cleared by reset().
     */
    private volatile boolean finished;
    /**
     * False until the first frame after the warm-up, which only announces the flow and is not
     * analysed.
     */
    private boolean started = false;
    private ILivenessStrategyCallback strategyCallback;
    private ISecurityCallback securityCallback;
    /**
     * 提示语音播放器
     */
    private final TipsSoundPlayer tipsPlayer;
    private final QualityChecker qualityFilter;

    /**
     * Static, so shared by every instance: raised before a task runs and lowered by f() at its
     * end; while above zero new frames are dropped.
     */
    private static volatile int runningTasks;

    /**
     * Camera preview rotation in degrees, used only by b(byte[]) to derive the image rotation.
     */
    private int previewDegree;
    private FaceConfig faceConfig;

    /**
     * Time of the first OK detection; the crop stage waits 1500 ms past it before caching.
     */
    private long firstFaceTime;
    /**
     * 返回值提示语语音播放开关(关闭提示语音播放之后,收集流程不变,仅声音关闭)
     */
    private volatile boolean soundEnabled = true;
    /**
     * Start of the detection window, set at construction and by reset() and compared with
     * getTimeDetectModule() on each analysed frame.
     */
    private long startTime = 0;
    private Context context;

    public FaceLivenessStrategy3(Context context) {
        this.context = context;
        this.qualityFilter = new QualityChecker();
        this.tipsPlayer = new TipsSoundPlayer(context);
        this.faceExtractor = new FaceInfoConverter();
        // The window starts counting here, so reset() is needed to restart it if frames begin much
        // later.
        startTime = System.currentTimeMillis();
    }

    private FaceInfoConverter faceExtractor;

    /**
     * Bundles converted face info, the quality checker's status and a timestamp; returns null only
     * for a null image, which makes the caller return at once.
     */
    private DetectionResult a(FaceInfo[] faceInfo, BDFaceImageInstance image) {
        if (image == null) {
            return null;
        }
        DetectionResult detectionResult = new DetectionResult();
        FaceExtInfo[] faceExt = faceExtractor.a(faceInfo);

        FaceStatusNewEnum detectStatus = qualityFilter.a(cropRect, faceExt, faceInfo, faceConfig);
        detectionResult.a(detectStatus);
        detectionResult.a(faceExt);
        detectionResult.a(System.currentTimeMillis());

        return detectionResult;
    }

    /**
     * Bitmap path: detect, pass raw detections to the security callback if set, then evaluate and
     * handle the frame, without passing rotation or mirroring.
     */
    private void b(Bitmap bitmap) {
        BDFaceImageInstance image = new BDFaceImageInstance(bitmap);
        FaceInfo[] faceInfo = FaceSDKManager.getInstance().a(image);
        if (securityCallback != null) {
            securityCallback.getFaceInfoForSecurity(faceInfo);
        }

        DetectionResult result = a(faceInfo, image);
        a(result, image);
    }

    /**
     * Applies the sound switch before each tip; the strategy callback hears about the status only
     * when tipsPlayer.a(statusEnum) returns true, and that flag is returned. A null status gives
     * false.
     */
    private boolean c(FaceStatusNewEnum statusEnum) {
        boolean result = false;
        if (statusEnum != null) {
            tipsPlayer.a(soundEnabled);
            result = tipsPlayer.a(statusEnum);
            if (result) {
                b(statusEnum);
            }
        }
        return result;
    }

    /**
     * 减少正在处理任务的数量
     */
    public static int f() {
        // Returns the count after decrementing; called at the end of each task's run().
        return --runningTasks;
    }

    @Override
    public void livenessStrategy(Bitmap data) {
        // Warm-up gate: while frameCounter is below 5 a frame is only counted. reset() does not
        // clear frameCounter, so after a reset only the start step repeats.
        int delay = 5;
        if (frameCounter < delay) {
            frameCounter++;
            return;
        }
        // The first frame past the gate only reports DetectRemindCodeBeyondPreviewFrame; analysis
        // begins with the next frame.
        if (!started) {
            EventTrackUtils.saveStringToFile("\n当前流程：");
            started = true;
            b(FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame);
            return;
        }
        if (!finished) {
            a(data);
        }
    }

    /**
     * 处理Bitmap图片
     *
     * @param bitmap
     */
    private void a(Bitmap bitmap) {
        // With a task counted, the frame is dropped rather than queued.
        if (runningTasks > 0) {
            return;
        }
        runningTasks++;
        // run() is called directly, so the task executes on the caller's thread and the counter is
        // lowered again before this returns normally.
        new BitmapTask(bitmap).run();
    }

    @NBSInstrumented
    public class BitmapTask implements Runnable {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private Bitmap bitmap;

        public BitmapTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            // The counter is lowered only after processing, keeping the guard closed for the whole
            // frame.
            b(bitmap);
            FaceLivenessStrategy3.f();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * 重置静默活体检测状态
     */
    @Override
    public void reset() {
        // Clears cached images and count, tip player state and restarts the timeout window;
        // frameCounter, stage, faceFound and cropWaitDone are left as they are.
        cacheCount = 0;
        if (tipsPlayer != null) {
            tipsPlayer.a();
        }
        if (cropImages != null) {
            cropImages.clear();
        }
        if (srcImages != null) {
            srcImages.clear();
        }
        started = false;
        finished = false;
        startTime = System.currentTimeMillis();
    }

    /**
     * Only OK marks collection finished and attaches the cached crop and source maps; every other
     * status goes out with null maps. This path passes -1 as the last argument, a failed save
     * check passes 0.
     */
    private void b(FaceStatusNewEnum status) {
        if (strategyCallback == null) {
            return;
        }
        HashMap<String, ImageInfo> cropImages = null;
        HashMap<String, ImageInfo> srcImages = null;

        if (status == FaceStatusNewEnum.OK) {
            finished = true;
            cropImages = this.cropImages;
            srcImages = this.srcImages;
        }

        strategyCallback.onCollectCompletion(status, a(status), cropImages, srcImages, -1);
    }

    @Override
    public void setISecurityCallback(ISecurityCallback securityCallback) {
        // Receives the raw FaceInfo array of every analysed frame before quality evaluation.
        this.securityCallback = securityCallback;
    }

    /**
     * 通过FaceConfig配置对象设置模块参数
     *
     * @param config
     */
    public void a(FaceConfig config) {
        // Needed before the first analysed frame, since both frame evaluation and b(byte[])
        // dereference faceConfig.
        this.faceConfig = config;
    }

    /**
     * viewCallback gets elapsed time on each analysed frame, face info on OK frames, and is passed
     * to the quality check when saving.
     */
    public void a(ILivenessViewCallback callback) {
        this.viewCallback = callback;
    }

    /**
     * Looks up tip text and memoises it in tipsCache. With no resource id above zero, or if the
     * lookup throws, msg keeps its initial value and nothing is cached, so the lookup repeats next
     * time.
     */
    private String a(FaceStatusNewEnum status) {
        String msg = "";
        try {
            if (tipsCache.containsKey(status)) {
                msg = tipsCache.get(status);
            } else {
                int resId = FaceEnvironment.getTipsId(status);
                if (resId > 0) {
                    msg = context.getResources().getString(resId);
                    tipsCache.put(status, msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg;
    }

    @Override
    public void setIsFrameExtraction(boolean enabled) {
    }

    @Override
    public void livenessStrategy(byte[] data) {
        // Same gate as livenessStrategy(Bitmap); both overloads share frameCounter, started and
        // finished.
        int delay = 5;
        if (frameCounter < delay) {
            frameCounter++;
            return;
        }
        if (!started) {
            EventTrackUtils.saveStringToFile("\n当前流程：");
            started = true;
            b(FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame);
            return;
        }
        if (!finished) {
            a(data);
        }
    }

    private void a(byte[] data) {
        if (runningTasks > 0) {
            return;
        }
        // 活体程序正在处理的任务数量加一
        runningTasks++;
        // As in a(Bitmap), the task runs synchronously through run().
        Nv21Task nv21Task = new Nv21Task(data);
        nv21Task.run();
    }

    /**
     * 处理Byte[]数据
     */
    @NBSInstrumented
    public class Nv21Task implements Runnable {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private byte[] data;

        public Nv21Task(byte[] data) {
            this.data = data;
        }

        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            b(data);
            FaceLivenessStrategy3.f();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * Rotation example: front camera with previewDegree 90 gives 270, with 0 gives 360; back
     * camera with 90 gives 90, with 270 gives -90.
     */
    private void b(byte[] data) {
        int rotation = 0;
        if (!faceConfig.isOpenBackCamera()) {
            // 前置摄像头
            rotation = 360 - previewDegree;
        } else {
            // 后置摄像头
            rotation = 180 - previewDegree;
        }

        // The buffer must hold a frame of detectRect's size; mirroring comes from FaceConfig.
        BDFaceImageInstance image = new BDFaceImageInstance(data, detectRect.width(),
                detectRect.height(), BDFaceSDKCommon.BDFaceImageType.BDFACE_IMAGE_TYPE_YUV_NV21,
                rotation, faceConfig.getIsMirror());
        FaceInfo[] faceInfo = FaceSDKManager.getInstance().a(image);
        if (securityCallback != null) {
            securityCallback.getFaceInfoForSecurity(faceInfo);
        }

        DetectionResult result = a(faceInfo, image);
        a(result, image);
    }

    /**
     * Within the window it skips frames after finishing, handles no-face frames, advances the crop
     * stage on OK and prompts on other statuses. Past the window, or when qualityFilter.b() is
     * true for a non-OK status, it ends with a timeout.
     */
    private void a(final DetectionResult result, final BDFaceImageInstance image) {

        if (image == null) {
            return;
        }

        long currentTime = System.currentTimeMillis();
        // Elapsed time reaches the view callback on each frame handled here, before the window
        // check.
        long timeDistance = currentTime - startTime;

        if (viewCallback != null) {
            viewCallback.setTimeDistance(timeDistance);
        }

        // Example: with getTimeDetectModule() 10000 and startTime T, a frame at T+10000 ms is
        // still inside, one at T+10001 ends with timeout.
        if (timeDistance <= faceConfig.getTimeDetectModule()) {
            if (finished) {
                image.destory();
                return;
            }

            // No result or no face: the frame is released, qualityFilter.c() is called and nothing
            // is prompted.
            if (result == null || result.a() == null || result.a().length == 0) {
                image.destory();
                if (qualityFilter != null) {
                    qualityFilter.c();
                }
                return;
            }
            FaceStatusNewEnum faceStatus = result.b();
            // Only the first face's info is used.
            FaceExtInfo ext = result.a()[0];
            //如果返回通知码为OK，则输出检测到人脸的信息，并开始进入到活体检测阶段
            if (faceStatus == FaceStatusNewEnum.OK) {
                if (ext == null) {
                    return;
                }
                if (!faceFound) {
                    firstFaceTime = System.currentTimeMillis();
                    faceFound = true;
                }
                if (viewCallback != null) {
                    viewCallback.setFaceInfo(ext);
                }
                EventTrackUtils.saveStringToFile("成功检测到人脸 ");
                if (stage == LivenessStage.LivenessCrop) {
                    a(ext, this.context);
                    if (!cropWaitDone) {
                        // Example: first face at 1000 ms; a frame at 2200 (1200 elapsed) is
                        // discarded, one at 2600 (1600) passes and sets cropWaitDone so later
                        // frames skip the wait.
                        if (System.currentTimeMillis() - firstFaceTime < 1500) {
                            image.destory();
                            return;
                        }
                        cropWaitDone = true;
                    }

                    // Example with getCacheImageNum() 3: successful saves raise cacheCount 0, 1,
                    // 2, 3; the next OK frame switches to LivenessOK and reports OK below in that
                    // same frame. A failed save leaves cacheCount unchanged, so that index is
                    // retried.
                    if (cacheCount < faceConfig.getCacheImageNum()) {
                        boolean cropped = a(image, ext, cacheCount);
                        if (cropped) {
                            cacheCount++;
                        }
                    } else {
                        EventTrackUtils.saveStringToFile("人脸质量校验通过 ");
                        stage = LivenessStage.LivenessOK;
                    }
                }
                // b(OK) sets finished, so later frames stop at the finished check.
                if (stage == LivenessStage.LivenessOK) {
                    b(FaceStatusNewEnum.OK);
                }
                image.destory();
                return;
            }
            // Non-OK status: unless qualityFilter.b() is true the frame prompts and returns,
            // otherwise control falls to the timeout ending.
            if (!qualityFilter.b()) {
                int statusIndex = faceStatus.ordinal();
                image.destory();
                // 按通知码决定质量检测状态在提示前还是提示后重置
                switch (statusIndex) {
                    case 2:
                        qualityFilter.c();
                        c(faceStatus);
                        break;
                    default:
                        c(faceStatus);
                        qualityFilter.c();
                        break;
                }
                return;
            }
        }
        // 超时或质量检测要求结束时，以超时结束采集
        image.destory();
        finished = true;
        b(FaceStatusNewEnum.DetectRemindCodeTimeout);
    }

    /**
     * 保存图片
     *
     * @param image    图片
     * @param faceInfo faceInfo:人脸关键点信息
     * @param index    位置信息
     * @return 保存成功和失败
     */
    private boolean a(BDFaceImageInstance image, FaceExtInfo faceInfo,
                               int index) {
        // A failed check reports status and tip with null maps without setting finished, and
        // returns false so cacheCount does not advance.
        FaceStatusNewEnum status = qualityFilter.a(faceInfo, faceConfig, cropRect, viewCallback, context);
        if (status != FaceStatusNewEnum.OK) {
            EventTrackUtils.saveStringToFile("人脸质量校验失败：" + a(status) + " ");
            // 质量校验未通过，通知回调
            if (strategyCallback != null) {
                strategyCallback.onCollectCompletion(status, a(status), null, null, 0);
            }
            return false;
        }
        // Score read right after a passing check; it becomes part of both image keys.
        float score = qualityFilter.a();
        faceExtractor.a(faceConfig);
        // 扣图
        BDFaceImageInstance cropImage = FaceSDKManager.getInstance().a(image, faceInfo.getmLandmarks(),
                faceConfig.getCropHeight(), faceConfig.getCropWidth());
        // With no crop the source image is not saved either, keeping both maps in step.
        if (cropImage == null) {
            return false;
        }
        a(faceInfo, cropImage, index, score);

        // Only the crop is released here; the caller releases image.
        cropImage.destory();

        // 保存原图
        b(faceInfo, image, index, score);

        return true;
    }


    /**
     * Status-to-text cache filled lazily by a(FaceStatusNewEnum) and kept across reset().
     */
    private Map<FaceStatusNewEnum, String> tipsCache = new HashMap<>();

    /**
     * 保存抠图
     *
     * @param faceInfo
     * @param cropImage
     * @param label
     * @param score
     */
    private void a(FaceExtInfo faceInfo, BDFaceImageInstance cropImage,
                                int label, float score) {
        // Only the first converted ImageInfo is stored. Key example: label 2, score 0.85 gives
        // bestCropSilenceImage_2_0.85_<millis>_2, the millis part separating keys whose label and
        // score repeat.
        ArrayList<ImageInfo> cropImageList = faceExtractor.a(faceInfo, cropImage);

        if (cropImageList != null && cropImageList.size() > 0) {
            String imageKey = "bestCropSilenceImage_"
                    + label + "_" + score
                    + "_" + System.currentTimeMillis()
                    + "_" + label;
            cropImages.put(imageKey, cropImageList.get(0));
        }
    }

    /**
     * 保存原图
     *
     * @param faceInfo
     * @param image
     * @param label
     * @param score
     */
    private void b(FaceExtInfo faceInfo,
                                BDFaceImageInstance image,
                                int label, float score) {
        // Same key scheme with the bestSrcSilenceImage_ prefix, so source and crop entries pair up
        // by label.
        ArrayList<ImageInfo> sourceImageList = faceExtractor.b(faceInfo, image);

        if (sourceImageList != null && sourceImageList.size() > 0) {
            String imageKey = "bestSrcSilenceImage_"
                    + label + "_" + score
                    + "_" + System.currentTimeMillis()
                    + "_" + label;
            srcImages.put(imageKey, sourceImageList.get(0));
        }
    }

    @Override
    public void setLiveScoreThreshold(float threshold) {

    }

    @Override
    public void setLivenessStrategyConfig(List<LivenessTypeEnum> silentLivenessResultList,
                                          Rect detectRect, Rect cropRect, ILivenessStrategyCallback
                                                  livenessStrategyCallback) {
        // The result list is not stored; detectRect sets the NV21 frame size and cropRect feeds
        // the quality checks.
        this.detectRect = detectRect;
        this.cropRect = cropRect;
        this.strategyCallback = livenessStrategyCallback;
    }

    @Override
    public void setLivenessStrategySoundEnable(boolean enabled) {
        // Read in c() before each tip, so a change applies from the next prompt without affecting
        // collection.
        this.soundEnabled = enabled;
    }

    @Override
    public void setPreviewDegree(int degree) {
        // Only the NV21 path uses this value.
        this.previewDegree = degree;
    }

}
