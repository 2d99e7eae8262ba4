/*
 * Runs a face liveness check over a stream of camera frames or bitmaps. Each accepted frame is
 * face-detected and quality-checked, then fed into a stage machine that caches good face crops,
 * walks a sequence of actions, and captures the face under four background colors for the SDK's
 * color liveness check. Frames enter through livenessStrategy, run synchronously in FrameTask or
 * BitmapTask, and reach handleDetectResult through detectFromFrame or detectFromBitmap and
 * buildFaceResult. Outcomes go to the strategy callback through notifyCompletion. OK,
 * AuraColorError and the overall detection timeout set finished, after which frames are ignored
 * until reset(). setFaceConfig and setLivenessStrategyConfig must run before the first processed
 * frame.
 */
package com.baidu.idl.face.platform.liveness;

import static com.baidu.idl.face.platform.FaceStatusNewEnum.AuraColorChange;
import static com.baidu.idl.face.platform.FaceStatusNewEnum.AuraColorError;
import static com.baidu.idl.face.platform.FaceStatusNewEnum.AuraStart;
import static com.baidu.idl.face.platform.FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame;
import static com.baidu.idl.face.platform.FaceStatusNewEnum.DetectRemindCodeTimeout;
import static com.baidu.idl.face.platform.FaceStatusNewEnum.FaceLivenessActionCodeNotMatch;
import static com.baidu.idl.face.platform.FaceStatusNewEnum.FaceLivenessActionCodeTimeout;
import static com.baidu.idl.face.platform.FaceStatusNewEnum.FaceLivenessActionComplete;
import static com.baidu.idl.face.platform.FaceStatusNewEnum.FaceLivenessActionTypeLiveEye;
import static com.baidu.idl.face.platform.FaceStatusNewEnum.FaceLivenessActionTypeLiveMouth;
import static com.baidu.idl.face.platform.FaceStatusNewEnum.OK;
import static com.baidu.idl.face.platform.liveness.LivenessStrategyBase.GetImageResult.GetImageError;
import static com.baidu.idl.face.platform.liveness.LivenessStrategyBase.GetImageResult.GetImageSuccess;
import static com.baidu.idl.face.platform.liveness.LivenessStrategyBase.GetImageResult.GetImageTimeout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceEnvironment;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.ILivenessStrategy;
import com.baidu.idl.face.platform.ILivenessStrategyCallback;
import com.baidu.idl.face.platform.ILivenessViewCallback;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.converter.FaceInfoConverter;
import com.baidu.idl.face.platform.listener.ISecurityCallback;
import com.baidu.idl.face.platform.manager.TimeManager;
import com.baidu.idl.face.platform.model.ColorFrame;
import com.baidu.idl.face.platform.model.DetectionResult;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.sound.TipsSoundPlayer;
import com.baidu.idl.face.platform.utils.AuraSequenceUtils;
import com.baidu.idl.face.platform.utils.BitmapUtils;
import com.baidu.idl.face.platform.utils.EventTrackUtils;
import com.baidu.idl.main.facesdk.FaceInfo;
import com.baidu.idl.main.facesdk.model.BDFaceColorLiveInfo;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceLivenessStrategy2 extends LivenessStrategyBase implements ILivenessStrategy {
    private static final String TAG = "i";
    /**
     * Static, so it is shared by every instance. The entry points drop a frame while it is above
     * zero, and each task decrements it after its detection returns.
     */
    private static volatile int pendingTaskCount = 0;
    /**
     * Once true, the entry points and handleDetectResult discard frames until reset() clears it.
     */
    private volatile boolean finished;
    /**
     * Ensures the beyond-preview-frame reminder is sent once per reset, on the first frame that
     * passes the skip counter.
     */
    private boolean remindSent;
    /**
     * Time the face was first seen. The crop stage waits 1500 ms from this time before caching
     * images.
     */
    private long faceFoundTime;
    /**
     * Start of the overall detection budget. Every frame compares it against
     * faceConfig.getTimeDetectModule(), and reset() restarts it.
     */
    private long startTime = 0;
    private boolean noFaceSeen;
    // 持续未检测到人脸的开始时间
    private long noFaceTime = 0;
    private FaceConfig faceConfig;
    /**
     * detectRect gives the width and height of incoming NV21 buffers. cropRect is passed to the
     * quality checks.
     */
    private Rect detectRect, cropRect;
    private int previewDegree;
    /**
     * Bound to the main looper. reset() removes its callbacks and sets it to null, after which no
     * timeout stop task is posted.
     */
    private Handler mainHandler;
    /**
     * Makes the action-timeout notice fire once. Only setTimeoutScheduled changes it back.
     */
    private boolean timeoutScheduled;
    private Context context;
    private ILivenessStrategyCallback strategyCallback;
    /**
     * Last aura quality failure from collectAuraImage, reported again by the AuraLiveQualityError
     * stage.
     */
    private FaceStatusNewEnum lastStatus;
    private ISecurityCallback securityCallback;
    /**
     * Keeps the error background from being set again on each frame while the aura quality error
     * persists.
     */
    private boolean qualityCheckPending = false;
    /**
     * The aura sequence always starts with this color. The next three come from parseAuraColors.
     */
    private AuraColor initialAuraColor = AuraColor.WHITE;
    /**
     * Copied into the tips player before each tip, so a change takes effect on the next status.
     */
    private volatile boolean soundEnabled = true;
    private FaceInfoConverter faceExtractor;
    private QualityChecker qualityChecker;
    private TipsSoundPlayer tipsPlayer = null;
    /**
     * Tip strings by status, filled lazily by getTips so each resource is looked up once.
     */
    private Map<FaceStatusNewEnum, String> tipsCache = new HashMap<>();
    /**
     * These stay null until parseAuraColors finds a known letter. lastAuraColor is the color most
     * recently shown and serves as the previous color on the error background.
     */
    private AuraColor firstAuraColor, secondAuraColor, thirdAuraColor, lastAuraColor;

    /**
     * Creates the helpers this strategy owns and starts the detection clock. The time budget
     * therefore counts from construction until the first reset().
     */
    public FaceLivenessStrategy2(Context ctx) {
        context = ctx;
        qualityChecker = new QualityChecker();
        stateTracker = new LivenessStateTracker();
        faceExtractor = new FaceInfoConverter();
        tipsPlayer = new TipsSoundPlayer(context);
        mainHandler = new Handler(Looper.getMainLooper());
        startTime = System.currentTimeMillis();
    }

    @Override
    public void livenessStrategy(byte[] bytes) {
        // With the counter at zero, calls one to five only count. Call six sends the reminder and
        // is dropped, and call seven is the first frame detected.
        if (skippedFrameCount < 5) {
            skippedFrameCount++;
        } else {
            if (!remindSent) {
                EventTrackUtils.saveStringToFile("\n当前流程：");
                remindSent = true;
                notifyCompletion(DetectRemindCodeBeyondPreviewFrame, null);
                return;
            }

            if (!finished) {
                // The counter is static, so a task still running for any instance drops this
                // frame. The task itself runs on this thread.
                if (pendingTaskCount > 0) {
                    return;
                }
                pendingTaskCount++;
                // run() is called directly rather than posted, so detection completes before this
                // method returns.
                new FrameTask(bytes).run();
            }
        }
    }

    @Override
    public void livenessStrategy(Bitmap bitmap) {
        if (skippedFrameCount < 5) {
            skippedFrameCount++;
        } else {
            if (!remindSent) {
                EventTrackUtils.saveStringToFile("\n当前流程：");
                remindSent = true;
                notifyCompletion(DetectRemindCodeBeyondPreviewFrame, null);
                return;
            }
            if (!finished) {
                if (pendingTaskCount > 0) {
                    return;
                }
                pendingTaskCount++;
                new BitmapTask(bitmap).run();
            }
        }

    }

    @Override
    public void reset() {
        // Clears SDK face tracking, the action tracker, both collected image maps and the tip
        // player state.
        FaceSDKManager.getInstance().resetTracking();
        if (stateTracker != null) {
            stateTracker.reset();
        }
        if (cropColorImages != null) {
            cropColorImages.clear();
        }
        if (srcColorImages != null) {
            srcColorImages.clear();
        }
        if (tipsPlayer != null) {
            tipsPlayer.reset();
        }
        if (mainHandler != null) {
            // Pending delayed tasks, such as the timeout stop task, are dropped. The handler is
            // not recreated, so scheduleActionTimeout posts nothing afterwards.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        remindSent = false;
        // Clearing these lets frames through again. The reminder is sent once more on the next
        // frame that passes the skip counter.
        finished = false;
        resetAuraState();
        if (frameExtraction) {
            stopFrameExtraction();
        }
        // With noFaceSeen cleared, the no-face window in handleDetectResult stays off.
        noFaceSeen = false;
        noFaceTime = 0;
        // Restarts the overall detection budget and clears the action timer.
        startTime = System.currentTimeMillis();
        actionStartTime = 0;
    }

    @Override
    public void setISecurityCallback(ISecurityCallback securityCallback) {
        this.securityCallback = securityCallback;
    }

    @Override
    public void setIsFrameExtraction(boolean isStart) {
        frameExtraction = isStart;
        setFrameExtractionEnabled(isStart);
    }

    @Override
    public void setLiveScoreThreshold(float liveScore) {
    }

    @Override
    public void setLivenessStrategyConfig(List<LivenessTypeEnum> sequenceActionList, Rect detectRect, Rect cropRect,
                                          ILivenessStrategyCallback callBack) {
        // Call this before the first frame. The tracker needs the action order, detection needs
        // both rectangles, and the aura stage needs the colors parsed here.
        stateTracker.setSequence(sequenceActionList);
        this.detectRect = detectRect;
        this.cropRect = cropRect;
        strategyCallback = callBack;
        parseAuraColors();
    }

    @Override
    public void setLivenessStrategySoundEnable(boolean enable) {
        soundEnabled = enable;
    }

    @Override
    public void setPreviewDegree(int previewDegree) {
        this.previewDegree = previewDegree;
    }

    /**
     * Detection reads this on every frame without a null check, so set it before frames arrive.
     */
    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    /**
     * Converts the SDK faces to FaceExtInfo. It stamps the frame with one status from the quality
     * checker and with the current time.
     */
    private DetectionResult buildFaceResult(FaceInfo[] faceInfos) {
        FaceExtInfo[] results = faceExtractor.convert(faceInfos);
        DetectionResult result = new DetectionResult();
        result.setFaceInfos(results);
        result.setStatus(qualityChecker.getDetectStatus(cropRect, results, faceInfos, faceConfig));
        result.setTimestamp(System.currentTimeMillis());
        return result;
    }

    /**
     * Maps the first three letters of the sequence to the three colors after WHITE; for example
     * "RGB" gives RED, GREEN, BLUE. A letter other than B, G, R, Y, F or A leaves that color
     * unchanged, and a null sequence leaves all three unchanged. The string must have at least
     * three characters.
     */
    private void parseAuraColors() {
        String colors = AuraSequenceUtils.getAuraSequence();
        if (colors == null) {
            return;
        }
        char c0 = colors.charAt(0);
        char c1 = colors.charAt(1);
        char c2 = colors.charAt(2);

        if (c0 == 'B') {
            firstAuraColor = AuraColor.BLUE;
        } else if (c0 == 'G') {
            firstAuraColor = AuraColor.GREEN;
        } else if (c0 == 'R') {
            firstAuraColor = AuraColor.RED;
        } else if (c0 == 'Y') {
            firstAuraColor = AuraColor.YELLOW;
        } else if (c0 == 'F') {
            firstAuraColor = AuraColor.FUNCHSIA;
        } else if (c0 == 'A') {
            firstAuraColor = AuraColor.AQUA;
        }
        if (c1 == 'B') {
            secondAuraColor = AuraColor.BLUE;
        } else if (c1 == 'G') {
            secondAuraColor = AuraColor.GREEN;
        } else if (c1 == 'R') {
            secondAuraColor = AuraColor.RED;
        } else if (c1 == 'Y') {
            secondAuraColor = AuraColor.YELLOW;
        } else if (c1 == 'F') {
            secondAuraColor = AuraColor.FUNCHSIA;
        } else if (c1 == 'A') {
            secondAuraColor = AuraColor.AQUA;
        }
        if (c2 == 'B') {
            thirdAuraColor = AuraColor.BLUE;
        } else if (c2 == 'G') {
            thirdAuraColor = AuraColor.GREEN;
        } else if (c2 == 'R') {
            thirdAuraColor = AuraColor.RED;
        } else if (c2 == 'Y') {
            thirdAuraColor = AuraColor.YELLOW;
        } else if (c2 == 'F') {
            thirdAuraColor = AuraColor.FUNCHSIA;
        } else if (c2 == 'A') {
            thirdAuraColor = AuraColor.AQUA;
        }
    }

    /**
     * Fires when the tracker reports the course timed out and no notice is pending. It updates the
     * view's action type, reports FaceLivenessActionCodeTimeout, and queues StrategyAnimStopTask
     * for the active-animation time plus one second.
     */
    private void scheduleActionTimeout() {
        if (stateTracker.isCourseTimeout(faceConfig) && !timeoutScheduled) {
            if (viewCallback != null) {
                viewCallback.setCurrentLiveType(stateTracker.getCurrentType());
            }
            notifyCompletion(FaceLivenessActionCodeTimeout, null);
            if (mainHandler != null) {
                mainHandler.postDelayed(new StrategyAnimStopTask(this),
                        TimeManager.getInstance().getActiveAnimTime() + 1000);
            }
            timeoutScheduled = true;
        }
    }

    /**
     * Returns the cached tip if present. Otherwise it looks up the resource id and caches the
     * string only when the id is positive, so an id of zero or less yields an empty string and is
     * looked up again. An exception is printed, and the value found so far is returned.
     */
    private String getTips(FaceStatusNewEnum statusEnum) {
        String tips = "";
        try {
            if (tipsCache.containsKey(statusEnum)) {
                tips = tipsCache.get(statusEnum);
            } else {
                int tipsId = FaceEnvironment.getTipsId(statusEnum);
                if (tipsId > 0) {
                    tips = context.getResources().getString(tipsId);
                    tipsCache.put(statusEnum, tips);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tips;
    }

    /**
     * Reports the status only when playTips returns true. Callers therefore advance a stage only
     * once the prompt went out, and otherwise retry on a later frame. A null status returns false.
     */
    private boolean handleStatus(FaceStatusNewEnum status, FaceExtInfo result) {
        boolean success = false;
        if (status != null) {
            tipsPlayer.setSoundEnabled(soundEnabled);
            if (tipsPlayer.playTips(status)) {
                success = true;
                notifyCompletion(status, result);
            }
        }
        return success;
    }

    /**
     * Calls extractFrame first, then wraps the NV21 buffer in an SDK image. The buffer must
     * measure detectRect.width() by detectRect.height().
     */
    private void detectFromFrame(byte[] bytes) {
        extractFrame(bytes, faceConfig, detectRect, previewDegree, context);

        int rotation;
        // With previewDegree 90, the front camera gives rotation 270 and the back camera gives 90.
        if (!faceConfig.isOpenBackCamera()) {
            rotation = 360 - previewDegree;
        } else {
            rotation = 180 - previewDegree;
        }

        BDFaceImageInstance image = new BDFaceImageInstance(bytes, detectRect.width(), detectRect.height(),
                BDFaceSDKCommon.BDFaceImageType.BDFACE_IMAGE_TYPE_YUV_NV21, rotation, faceConfig.getIsMirror());
        FaceInfo[] faceInfos = FaceSDKManager.getInstance().detect(image, getDetectConfig());

        // The security callback receives the raw SDK faces before conversion.
        if (securityCallback != null) {
            securityCallback.getFaceInfoForSecurity(faceInfos);
        }

        handleDetectResult(buildFaceResult(faceInfos), image);
    }

    /**
     * The bitmap path uses no frame extraction, no rotation and no security callback. A recycled
     * bitmap is skipped without detection.
     */
    private void detectFromBitmap(Bitmap bitmapSrc) {
        if (bitmapSrc.isRecycled()) {
            return;
        }
        BDFaceImageInstance image = new BDFaceImageInstance(bitmapSrc);
        FaceInfo[] faceInfos = FaceSDKManager.getInstance().detect(image, getDetectConfig());
        handleDetectResult(buildFaceResult(faceInfos), image);
    }

    /**
     * Returns the count after decrementing. Each task calls it once its detection has returned.
     */
    public static int decrementPendingCount() {
        return --pendingTaskCount;
    }

    /**
     * Static entry points that let the inner task classes call the private detection methods.
     */
    public static void runFrameDetect(FaceLivenessStrategy2 facade, byte[] bytes) {
        facade.detectFromFrame(bytes);
    }

    public static void runBitmapDetect(FaceLivenessStrategy2 clazz, Bitmap bitmap) {
        clazz.detectFromBitmap(bitmap);
    }

    /**
     * Sets the one-shot timeout flag on the given strategy and returns the value it set.
     */
    public static boolean setTimeoutScheduled(FaceLivenessStrategy2 obj, boolean val) {
        obj.timeoutScheduled = val;
        return val;
    }

    public void setLivenessViewCallback(ILivenessViewCallback viewCallback) {
        this.viewCallback = viewCallback;
    }

    /**
     * OK and AuraColorError are terminal and set finished even with no callback registered. OK,
     * AuraColorError and FaceLivenessActionComplete report getCurrentStep(). Every other status
     * reports one less, so a prompt sent while the tracker is on step 2 reports 1.
     */
    private void notifyCompletion(FaceStatusNewEnum status, FaceExtInfo result) {
        if (status == OK || status == AuraColorError) {
            Log.e(TAG, "processUICompletion");
            finished = true;
            if (strategyCallback == null) {
                return;
            }

            String msg = getTips(status);
            strategyCallback.onCollectCompletion(status, msg, cropColorImages, srcColorImages,
                    stateTracker.getCurrentStep());
        } else if (FaceLivenessActionComplete == status) {
            if (strategyCallback == null) {
                return;
            }
            String msg = getTips(status);
            strategyCallback.onCollectCompletion(status, msg, cropColorImages, srcColorImages,
                    stateTracker.getCurrentStep());
        } else if (strategyCallback != null) {
            String msg = getTips(status);
            strategyCallback.onCollectCompletion(status, msg, cropColorImages, srcColorImages, stateTracker.getCurrentStep() - 1);
        }
    }

    /**
     * On OK, stores the frame's landmarks and bitmap in colorFrames and returns success. Otherwise
     * it remembers the status and returns timeout once the frame counter reaches that color's
     * limit. The limit is 3 for WHITE and 5, 7 and 9 for the next three; below it the result is
     * error, and the caller retries next frame.
     */
    private GetImageResult collectAuraImage(BDFaceImageInstance image, FaceExtInfo result, int colorIndex, long frameIndex) {
        FaceStatusNewEnum status = qualityChecker.checkAuraQuality(result, faceConfig, viewCallback, context);
        Log.e(TAG, "auracropStatus = " + status);
        if (status == OK) {
            ColorFrame frame = new ColorFrame();
            frame.setColorIndex(colorIndex);
            frame.setLandmarks(result.getmLandmarks());
            frame.setBitmap(BitmapUtils.toBitmap(image.getImage()));
            // Keyed by color ordinal, so two sequence colors with the same ordinal share one slot,
            // and the later frame replaces the earlier one.
            colorFrames.put(colorIndex, frame);
            return GetImageResult.GetImageSuccess;
        } else {
            this.lastStatus = status;
            // Clauses are tested in order, so a shared colorIndex uses the first matching limit.
            // For example, the first parsed color fails at frame 4, giving error because 4 < 5. It
            // is retried at frame 5, fails again and gives timeout.
            if ((colorIndex == initialAuraColor.ordinal() && frameIndex >= 3) || (colorIndex == firstAuraColor.ordinal() && frameIndex >= 5) || (colorIndex == secondAuraColor.ordinal() && frameIndex >= 7) || (colorIndex == thirdAuraColor.ordinal() && frameIndex >= 9)) {
                return GetImageResult.GetImageTimeout;
            }
        }
        return GetImageResult.GetImageError;
    }

    /**
     * A failed quality check is logged and reported with no images and step 0. It returns false so
     * the caller does not count this frame.
     */
    private boolean saveQualityFaceImage(BDFaceImageInstance image, FaceExtInfo result, LivenessTypeEnum actionType, int frameId) {

        FaceStatusNewEnum status = qualityChecker.checkFaceQuality(result, faceConfig, cropRect, viewCallback, context);

        if (status != OK) {
            EventTrackUtils.saveStringToFile("人脸质量校验失败：" + getTips(status) + " ");
            if (strategyCallback != null) {
                strategyCallback.onCollectCompletion(status, getTips(status), null, null, 0);
            }
            return false;
        }

        // Read after checkFaceQuality and built into both stored image keys.
        float score = qualityChecker.getQualityScore();
        faceExtractor.setFaceConfig(faceConfig);
        BDFaceImageInstance cropInstance = FaceSDKManager.getInstance().cropFace(image, result.getmLandmarks(),
                faceConfig.getCropHeight(), faceConfig.getCropWidth());
        // A null crop returns false without storing either image.
        if (cropInstance == null) {
            return false;
        }

        saveBestCropImage(result, cropInstance, frameId, score);
        // The crop instance is released once its best image is stored. The source image is
        // released by handleDetectResult.
        cropInstance.destory();

        saveBestColorImage(result, image, frameId, score);

        return true;
    }

    /**
     * Checks the time budget and the finished flag, then handles missing faces and bad statuses,
     * then advances the stage machine. A stage set by the crop block is acted on by the later
     * blocks in this same call.
     */
    private void handleDetectResult(DetectionResult result, BDFaceImageInstance image) {
        if (image == null) {
            return;
        }

        long timeUsed = System.currentTimeMillis() - startTime;
        if (viewCallback != null) {
            viewCallback.setTimeDistance(timeUsed);
        }

        // The budget is checked before finished, so any frame past it ends the attempt with
        // DetectRemindCodeTimeout.
        if (timeUsed > faceConfig.getTimeDetectModule()) {
            image.destory();
            finished = true;
            notifyCompletion(DetectRemindCodeTimeout, null);
            return;
        }

        if (finished) {
            image.destory();
            return;
        }

        // When no face is found, the quality checker state is reset and nothing is reported for
        // this frame.
        if (result == null || result.getFaceInfos() == null || result.getFaceInfos().length == 0) {
            image.destory();
            if (qualityChecker != null) {
                qualityChecker.reset();
            }
            return;
        }

        FaceStatusNewEnum status = result.getStatus();
        FaceExtInfo faceInfo = result.getFaceInfos()[0];
        Log.e(TAG, "decodeStatus = " + status);
        // A bad status ends the attempt if the checker's detect timer has run out. Otherwise it is
        // reported and the stage is kept, except during aura capture, which restarts from
        // AuraLiveStartTimer.
        if (status != OK) {
            if (qualityChecker.isDetectTimeout()) {
                image.destory();
                finished = true;
                notifyCompletion(DetectRemindCodeTimeout, null);
                return;
            }
            switch (status) {
                case DetectRemindCodeNoFaceDetected:
                    // This skips the no-face status while still inside the no-face window after an
                    // action has completed. noFaceSeen is set in the LivenessOK stage and cleared
                    // by reset(). The window counts from when the face was first lost.
                    if (noFaceTime == 0) {
                        noFaceTime = System.currentTimeMillis();
                    }
                    if (noFaceSeen && startTime != 0
                            && (System.currentTimeMillis() - noFaceTime < FaceEnvironment.TIME_DETECT_NO_FACE_CONTINUOUS)) {
                        image.destory();
                        return;
                    }
                    // Outside the window, the no-face status is reported, the course timer and
                    // quality state are reset, and the background is cleared.
                    noFaceSeen = false;
                    image.destory();
                    qualityChecker.reset();
                    stateTracker.resetCourseTime();
                    handleStatus(status, null);
                    if (viewCallback != null) {
                        viewCallback.setBackgroundColor(-1, -1);
                    }
                    // Only the aura capture stage falls through to the restart below. Other stages
                    // keep their place until the face returns.
                    if (stage != LivenessStage.AuraLiveCrop) {
                        return;
                    }
                    break;
                // Any other bad status is reported with the detected face and followed by the same
                // resets.
                default:
                    image.destory();
                    handleStatus(status, faceInfo);
                    qualityChecker.reset();
                    stateTracker.resetCourseTime();
                    if (viewCallback != null) {
                        viewCallback.setBackgroundColor(-1, -1);
                    }
                    if (stage != LivenessStage.AuraLiveCrop) {
                        return;
                    }
                    break;
            }

            // Discards the colors captured so far, so the next frame starts the aura sequence
            // again.
            resetAuraState();
            stage = LivenessStage.AuraLiveStartTimer;
            return;
        }
        // A good frame closes the no-face window, so the next loss of face opens a new one.
        noFaceTime = 0;

        if (faceInfo == null) {
            return;
        }

        if (!faceFound) {
            faceFoundTime = System.currentTimeMillis();
            faceFound = true;
        }

        if (viewCallback != null) {
            viewCallback.setFaceInfo(faceInfo);
        }

        EventTrackUtils.saveStringToFile("成功检测到人脸 ");

        if (stage == LivenessStage.LivenessCrop) {
            // Frames before 1500 ms after the face was first seen are dropped.
            if (!warmupDone) {
                if ((System.currentTimeMillis() - faceFoundTime) < 1500) {
                    image.destory();
                    return;
                }
                warmupDone = true;
            }
            // Counts only frames that passed quality and cropping. With getCacheImageNum() of 3,
            // three frames are cached and the fourth leaves this stage: to LivenessReady with the
            // action timer started if action liveness is on, otherwise to aura capture.
            if (cachedImageCount < faceConfig.getCacheImageNum()) {
                if (saveQualityFaceImage(image, faceInfo, stateTracker.getCurrentType(), cachedImageCount)) {
                    cachedImageCount++;
                }
            } else {
                EventTrackUtils.saveStringToFile("人脸质量校验通过 ");
                if (faceConfig.isOpenActionLive()) {
                    actionStartTime = System.currentTimeMillis();
                    stage = LivenessStage.LivenessReady;
                } else {
                    stage = LivenessStage.AuraLiveStartTimer;
                }
            }
        }

        // Action and aura stages track the face on each frame. Only the action stages go on to the
        // strict check, the countdown and the action tracker.
        if (!(stage != LivenessStage.LivenessReady && stage != LivenessStage.LivenessTips
                && stage != LivenessStage.AuraLiveCrop && stage != LivenessStage.AuraLiveStartTimer)) {
            trackFace(faceInfo, context);
            if (stage == LivenessStage.LivenessReady || stage == LivenessStage.LivenessTips) {
                // In strict mode, eye and mouth actions need the stricter check. A failure resets
                // the tracker and SDK tracking and reports step 0, and the stage does not change.
                if (faceConfig.isActiveStrict() && ((stateTracker.getActionStatus() == FaceLivenessActionTypeLiveEye)
                        || (stateTracker.getActionStatus() == FaceLivenessActionTypeLiveMouth))) {
                    FaceStatusNewEnum strictStatus = qualityChecker.checkStrictQuality(faceInfo, faceConfig);
                    if (strictStatus != OK) {
                        stateTracker.reset();
                        FaceSDKManager.getInstance().resetTracking();
                        if (strategyCallback != null) {
                            strategyCallback.onCollectCompletion(strictStatus, getTips(strictStatus), null, null, 0);
                        }
                        image.destory();
                        return;
                    }
                }

                long passedTime = System.currentTimeMillis() - actionStartTime;
                // Whole seconds above 6, meaning 7000 ms or more, restart the action timer.
                if (passedTime / 1000 > 6) {
                    actionStartTime = System.currentTimeMillis();
                    passedTime = System.currentTimeMillis() - actionStartTime;
                }
                // Shown in whole seconds, truncated. With getTimeActionFailed() of 5000, 2300 ms
                // passed gives 2, and 6500 ms passed gives -1.
                long remainTime = faceConfig.getTimeActionFailed() - passedTime;
                if (viewCallback != null) {
                    viewCallback.setActionCountDown(remainTime / 1000);
                }

                // Anti-crack mode calls updateActionResults instead of detectCurrentAction on the
                // same inputs.
                if (!faceConfig.isOpenActionAntiCrack()) {
                    stateTracker.detectCurrentAction(faceInfo, image, faceConfig.isActiveStrict(), viewCallback);
                } else {
                    stateTracker.updateActionResults(faceInfo, image, faceConfig.isActiveStrict(), viewCallback);
                }
            }
        }

        switch (stage) {
            // The stage stays Ready until the action prompt has been played and reported.
            case LivenessReady:
                if (handleStatus(stateTracker.getActionStatus(), faceInfo)) {
                    stage = LivenessStage.LivenessTips;
                }
                break;
            // On success, SDK tracking is reset before LivenessOK. Otherwise the prompt repeats,
            // the course timeout is checked, and with isChangeAction() an action timeout moves to
            // LivenessChange.
            case LivenessTips:
                if (stateTracker.isCurrentPassed()) {
                    FaceSDKManager.getInstance().resetTracking();
                    EventTrackUtils.saveStringToFile("第" + stateTracker.getCurrentStep() + "个动作识别成功：" + EventTrackUtils.getActionTypeName(stateTracker.getActionStatus()) + " ");
                    stage = LivenessStage.LivenessOK;
                } else {
                    handleStatus(stateTracker.getActionStatus(), faceInfo);
                    scheduleActionTimeout();
                    if (faceConfig.isChangeAction() && stateTracker.isActionTimeout(faceConfig)) {
                        stage = LivenessStage.LivenessChange;
                    }
                }
                break;
            // Moves to the next action if one remains. After all actions pass, it goes to aura
            // capture unless anti-crack mode saw action progress, which reports
            // FaceLivenessActionCodeNotMatch. Otherwise the stage repeats next frame.
            case LivenessChange:
                if (stateTracker.hasNext(true)) {
                    stateTracker.moveToNext(true);
                    FaceSDKManager.getInstance().resetTracking();
                    actionStartTime = System.currentTimeMillis();
                    stage = LivenessStage.LivenessReady;
                } else if (stateTracker.allActionsPassed()) {
                    if (!faceConfig.isOpenActionAntiCrack() || !stateTracker.hasActionProgress()) {
                        stage = LivenessStage.AuraLiveStartTimer;
                    } else {
                        notifyCompletion(FaceLivenessActionCodeNotMatch, faceInfo);
                    }
                }
                break;
            // Advances only once the completion tip was reported. The next action then gets a
            // fresh timer, or after the last action the LivenessChange rule picks aura capture or
            // FaceLivenessActionCodeNotMatch.
            case LivenessOK:
                if (handleStatus(FaceLivenessActionComplete, faceInfo)) {
                    if (!noFaceSeen) {
                        noFaceSeen = true;
                    }

                    if (stateTracker.hasNext(false)) {
                        stateTracker.moveToNext(false);
                        actionStartTime = System.currentTimeMillis();
                        stage = LivenessStage.LivenessReady;
                    } else if (stateTracker.allActionsPassed()) {
                        if (faceConfig.isOpenActionAntiCrack() && stateTracker.hasActionProgress()) {
                            notifyCompletion(FaceLivenessActionCodeNotMatch, faceInfo);
                        } else {
                            stage = LivenessStage.AuraLiveStartTimer;
                        }
                    }
                }
                break;
            // Reports AuraStart directly, without a tip sound, and enters capture in the same
            // frame.
            case AuraLiveStartTimer:
                notifyCompletion(AuraStart, null);
                startAuraCapture();
                stage = LivenessStage.AuraLiveCrop;
                break;
            case AuraLiveCrop: { // 炫彩识别
                // auraFrameCount is never changed in this class. Counts 1, 3, 5 and 7 show WHITE
                // and the three parsed colors, and counts 2, 4, 6 and 8 capture under them.
                if (auraFrameCount == 1) {
                    notifyCompletion(AuraColorChange, null);
                    EventTrackUtils.saveStringToFile("开始打第1个颜色光：" + EventTrackUtils.getColorName(initialAuraColor.ordinal()) + "光 ");
                    Log.e(TAG, "mStartAuraColor = " + initialAuraColor);
                    // auraPhase lets each background change happen once, and only after the
                    // previous color was shown. At frame 1 the previous color is -1.
                    if (auraPhase == 0) {
                        if (viewCallback != null) {
                            viewCallback.setBackgroundColor(initialAuraColor.ordinal(), -1);
                        }
                        lastAuraColor = initialAuraColor;
                    }
                    auraPhase = 1;
                }
                // A color is captured on its frame and on later frames while its result is error.
                // For example, WHITE fails at frame 2, succeeds on retry at frame 3, and the check
                // below switches colors in that same frame.
                if (auraFrameCount == 2 || initialColorResult == GetImageError) {
                    initialColorResult = collectAuraImage(image, faceInfo, initialAuraColor.ordinal(), auraFrameCount);
                }
                // The next color is shown only after the previous one was captured.
                if (auraFrameCount == 3 && initialColorResult == GetImageSuccess) {
                    notifyCompletion(AuraColorChange, null);
                    EventTrackUtils.saveStringToFile("开始打第2个颜色光：" + EventTrackUtils.getColorName(firstAuraColor.ordinal()) + "光 ");
                    Log.e(TAG, "mAuraColor0 = " + firstAuraColor);
                    if (auraPhase == 1) {
                        if (viewCallback != null) {
                            viewCallback.setBackgroundColor(firstAuraColor.ordinal(), lastAuraColor.ordinal());
                        }
                        lastAuraColor = firstAuraColor;
                    }
                    auraPhase = 2;
                }
                if (auraFrameCount == 4 || firstColorResult == GetImageError) {
                    firstColorResult = collectAuraImage(image, faceInfo, firstAuraColor.ordinal(), auraFrameCount);
                }
                if (auraFrameCount == 5 && firstColorResult == GetImageSuccess) {
                    notifyCompletion(AuraColorChange, null);
                    EventTrackUtils.saveStringToFile("开始打第3个颜色光：" + EventTrackUtils.getColorName(secondAuraColor.ordinal()) + "光 ");
                    Log.e(TAG, "mAuraColor1 = " + secondAuraColor);
                    if (auraPhase == 2) {
                        if (viewCallback != null) {
                            viewCallback.setBackgroundColor(secondAuraColor.ordinal(), firstAuraColor.ordinal());
                        }
                        lastAuraColor = secondAuraColor;
                    }
                    auraPhase = 3;
                }
                if (auraFrameCount == 6 || secondColorResult == GetImageError) {
                    secondColorResult = collectAuraImage(image, faceInfo, secondAuraColor.ordinal(), auraFrameCount);
                }
                // Unlike frames 3 and 5, this switch does not wait on the previous color's result.
                if (auraFrameCount == 7) {
                    notifyCompletion(AuraColorChange, null);
                    EventTrackUtils.saveStringToFile("开始打第4个颜色光：" + EventTrackUtils.getColorName(thirdAuraColor.ordinal()) + "光 ");
                    Log.e(TAG, "mAuraColor2 = " + thirdAuraColor);
                    if (auraPhase == 3) {
                        if (viewCallback != null) {
                            viewCallback.setBackgroundColor(thirdAuraColor.ordinal(), secondAuraColor.ordinal());
                        }
                        lastAuraColor = thirdAuraColor;
                    }
                    auraPhase = 0;
                }
                if (auraFrameCount == 8 || thirdColorResult == GetImageError) {
                    thirdColorResult = collectAuraImage(image, faceInfo, thirdAuraColor.ordinal(), auraFrameCount);
                }
                // All four captures must succeed with the counter past 8. Any timeout goes to the
                // error stage, and otherwise capture continues next frame.
                if (initialColorResult == GetImageSuccess && firstColorResult == GetImageSuccess
                        && secondColorResult == GetImageSuccess && thirdColorResult == GetImageSuccess
                        && auraFrameCount > 8) {
                    stage = LivenessStage.AuraLiveReady;
                } else if (initialColorResult == GetImageTimeout
                        || firstColorResult == GetImageTimeout
                        || secondColorResult == GetImageTimeout
                        || thirdColorResult == GetImageTimeout) {
                    stage = LivenessStage.AuraLiveQualityError;
                }
                break;
            }
            // With frame extraction on, the retry flag is set and the extraction start time is
            // cleared.
            case AuraLiveQualityError:
                if (frameExtraction) {
                    mFrameExtractionRetry = true;
                    auraStartTime = 0;
                }
                // On first entry only, sets background code 7, with the last shown color as the
                // previous one.
                if (!qualityCheckPending) {
                    if (viewCallback != null && lastAuraColor != null) {
                        viewCallback.setBackgroundColor(7, lastAuraColor.ordinal());
                    }
                    qualityCheckPending = true;
                }
                // Each frame in this stage re-reports the last failure, clears aura state and
                // rechecks quality. On OK the color letters are reread and capture restarts, and
                // otherwise the stage repeats.
                notifyCompletion(lastStatus, null);
                resetAuraState();
                FaceStatusNewEnum retryStatus = qualityChecker.checkAuraQuality(faceInfo, faceConfig, viewCallback, context);
                if (retryStatus == OK) {
                    EventTrackUtils.saveStringToFile("炫彩质量校验成功 ");
                    parseAuraColors();
                    stage = LivenessStage.AuraLiveStartTimer;
                    qualityCheckPending = false;
                } else {
                    EventTrackUtils.saveStringToFile("炫彩质量校验失败：" + getTips(retryStatus) + " ");
                }
                break;
            // Waits until frames for all four colors are stored before calling the SDK.
            case AuraLiveReady:
                if (colorFrames == null) {
                    return;
                }
                if (colorFrames.get(initialAuraColor.ordinal()) == null
                        || colorFrames.get(firstAuraColor.ordinal()) == null
                        || colorFrames.get(secondAuraColor.ordinal()) == null
                        || colorFrames.get(thirdAuraColor.ordinal()) == null) {
                    return;
                }
                Bitmap set = colorFrames.get(initialAuraColor.ordinal()).getBitmap();
                Bitmap set2 = colorFrames.get(firstAuraColor.ordinal()).getBitmap();
                Bitmap set3 = colorFrames.get(secondAuraColor.ordinal()).getBitmap();
                Bitmap set4 = colorFrames.get(thirdAuraColor.ordinal()).getBitmap();

                BDFaceImageInstance instance = new BDFaceImageInstance(set);
                BDFaceImageInstance instance2 = new BDFaceImageInstance(set2);
                BDFaceImageInstance instance3 = new BDFaceImageInstance(set3);
                BDFaceImageInstance instance4 = new BDFaceImageInstance(set4);

                BDFaceImageInstance[] instances = new BDFaceImageInstance[]{instance, instance2, instance3, instance4};
                // Landmarks are packed in sequence order at offsets 0, 144, 288 and 432. Each
                // frame's landmark array therefore needs at least 144 values.
                float[] listFromColorFrame = new float[576];
                for (int k = 0; k < 4; k++) {
                    for (int j = 0; j < 144; j++) {
                        if (k == 0) {
                            listFromColorFrame[j] = colorFrames.get(initialAuraColor.ordinal()).getLandmarks()[j];
                        }
                        if (k == 1) {
                            listFromColorFrame[j + 144] = colorFrames.get(firstAuraColor.ordinal()).getLandmarks()[j];
                        }
                        if (k == 2) {
                            listFromColorFrame[j + 288] = colorFrames.get(secondAuraColor.ordinal()).getLandmarks()[j];
                        }
                        if (k == 3) {
                            listFromColorFrame[j + 432] = colorFrames.get(thirdAuraColor.ordinal()).getLandmarks()[j];
                        }

                    }
                }
                BDFaceSDKCommon.BDFaceFaceColorLiveType[] liveTypes = new BDFaceSDKCommon.BDFaceFaceColorLiveType[]{colorFrames.get(initialAuraColor.ordinal()).getColorLiveType(), colorFrames.get(firstAuraColor.ordinal()).getColorLiveType(), colorFrames.get(secondAuraColor.ordinal()).getColorLiveType(), colorFrames.get(thirdAuraColor.ordinal()).getColorLiveType()};

                // Result 1 reports OK. A null result, or any other value, reports AuraColorError,
                // and both outcomes are terminal.
                BDFaceColorLiveInfo aILivenessInfo = FaceSDKManager.getInstance().getAuraColor(instances, listFromColorFrame, liveTypes);

                if (aILivenessInfo == null) {
                    instance.destory();
                    instance2.destory();
                    instance3.destory();
                    instance4.destory();
                    notifyCompletion(AuraColorError, faceInfo);
                    break;
                } else {
                    notifyCompletion(aILivenessInfo.result == 1 ? OK : AuraColorError, faceInfo);

                }
                instance.destory();
                instance2.destory();
                instance3.destory();
                instance4.destory();
                break;
        }
        image.destory();
    }

    /**
     * Stores only the first best crop. With index 2 and score 0.85 the key is
     * bestCropColorImage_2_0.85_<millis>_2, so repeat frames add entries rather than replace one.
     */
    private void saveBestCropImage(FaceExtInfo result, BDFaceImageInstance cropInstance, int index, float score) {
        ArrayList<ImageInfo> bestImages = faceExtractor.getBestCropImages(result, cropInstance);
        if (bestImages != null && bestImages.size() > 0) {
            String cropKey = "bestCropColorImage_" + index + "_" + score + "_" + System.currentTimeMillis() + "_" + index;
            cropColorImages.put(cropKey, bestImages.get(0));
        }
    }

    /**
     * Same as saveBestCropImage, but it takes the best image from the full source image and stores
     * it in srcColorImages.
     */
    private void saveBestColorImage(FaceExtInfo result, BDFaceImageInstance instance, int index, float score) {
        ArrayList<ImageInfo> bestImages = faceExtractor.getBestSrcImages(result, instance);
        if (bestImages != null && bestImages.size() > 0) {
            String srcKey = "bestSrcColorImage_" + index + "_" + score + "_" + System.currentTimeMillis() + "_" + index;
            srcColorImages.put(srcKey, bestImages.get(0));
        }
    }

    /**
     * Runs one frame's detection on the calling thread, then decrements the shared pending count.
     * Instrumentation hooks wrap the run.
     */
    @NBSInstrumented
    public class FrameTask implements Runnable {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private byte[] bytes;

        public FrameTask(byte[] data) {
            bytes = data;
        }

        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            runFrameDetect(FaceLivenessStrategy2.this, bytes);
            FaceLivenessStrategy2.decrementPendingCount();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * Bitmap counterpart of FrameTask, with the same decrement after detection.
     */
    @NBSInstrumented
    public class BitmapTask implements Runnable {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private Bitmap bitmap;

        public BitmapTask(Bitmap bmp) {
            bitmap = bmp;
        }

        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            runBitmapDetect(FaceLivenessStrategy2.this, bitmap);
            FaceLivenessStrategy2.decrementPendingCount();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * Ordinals serve as the color indices passed to the view and as colorFrames keys, from WHITE 0
     * to AQUA 6.
     */
    public enum AuraColor {
        WHITE,
        RED,
        GREEN,
        BLUE,
        YELLOW,
        FUNCHSIA,
        AQUA
    }
}
