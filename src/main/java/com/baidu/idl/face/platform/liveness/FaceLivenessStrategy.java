/*
 * Drives an action-liveness session over camera preview frames, given either as Bitmaps or as NV21
 * byte arrays. An accepted frame runs synchronously through SDK face detection and becomes a
 * DetectionResult whose status comes from the quality checker. handleDetectResult then moves a
 * stage field through crop collection, action prompts, action detection and switching to the next
 * action. Stage, timers, counters and completion flags live on the instance and carry across
 * frames until reset(). Prompts, results and the collected crop and source images go out through
 * notifyCompletion to the ILivenessStrategyCallback, and sound playback decides when some stages
 * advance. setFaceConfig and setLivenessStrategyConfig must be called before frames arrive,
 * because the processing paths read faceConfig and the rectangles without null checks.
 */
package com.baidu.idl.face.platform.liveness;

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
import com.baidu.idl.face.platform.sound.TipsSoundPlayer;
import com.baidu.idl.face.platform.converter.FaceInfoConverter;
import com.baidu.idl.face.platform.listener.ISecurityCallback;
import com.baidu.idl.face.platform.manager.TimeManager;
import com.baidu.idl.face.platform.model.DetectionResult;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.utils.EventTrackUtils;
import com.baidu.idl.main.facesdk.FaceInfo;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活体检测策略实现，对预览帧进行人脸检测、质量校验和动作检测
 */
public class FaceLivenessStrategy extends LivenessStrategyBase implements ILivenessStrategy {
    private static final String TAG = "f";
    // 等待检测控制量（确保单线程）
    private static volatile int pendingTasks = 0;
    // 上下文
    private Context context;
    // 提示音开关
    private volatile boolean soundEnabled = true;
    // 提示音播放器
    private TipsSoundPlayer soundPlayer = null;
    // 提示语缓存
    private Map<FaceStatusNewEnum, String> tipsCache = new HashMap<>();
    // 是否已发出超出预览帧提示
    private boolean remindShown;
    // 活体检测完成状态
    private volatile boolean livenessFinished;
    // 算法参数配置类
    private FaceConfig faceConfig;
    // 检测区域
    private Rect detectRect;
    // 取景框区域
    private Rect cropRect;
    // 相机朝向
    private int previewDegree;
    // 首次检测到人脸的时间
    private long firstFaceTime;
    // 人脸质检器
    private QualityChecker qualityChecker;
    // 人脸信息转换器
    private FaceInfoConverter faceInfoConverter;
    // 检测开始时间
    private long startTime = 0;
    // 持续未检测到人脸的开始时间
    private long noFaceTime = 0;
    // 是否回调过至少一次动作检测成功
    private boolean hasPassedAction;
    // 回调，提供人脸信息
    private ISecurityCallback securityCallback;
    // 是否已发出动作超时提示
    private boolean animStarted;

    /**
     * Receives statuses and collected images through notifyCompletion, plus direct failure reports
     * from the quality checks; every use is null-checked, so frames are still processed without
     * it.
     */
    private ILivenessStrategyCallback livenessCallback;
    /**
     * Used only to post the delayed TimeoutTask; reset() removes its pending posts and sets it to
     * null, after which startLivenessTimeout no longer posts.
     */
    private Handler handler;


    /**
     * Creates the per-instance helpers and starts the detection clock; faceConfig, the rectangles
     * and the callbacks stay null until their setters are called.
     */
    public FaceLivenessStrategy(Context context) {
        this.context = context;
        this.qualityChecker = new QualityChecker();
        this.stateTracker = new LivenessStateTracker();
        this.faceInfoConverter = new FaceInfoConverter();
        this.soundPlayer = new TipsSoundPlayer(context);
        // Bound to the main looper, so the delayed timeout task runs on the UI thread whatever
        // thread delivers frames.
        this.handler = new Handler(Looper.getMainLooper());
        // Starting the clock here makes the getTimeDetectModule timeout count from construction
        // until reset() restarts it.
        this.startTime = System.currentTimeMillis();
    }

    // Bitmap类型检测任务
    @Override
    public void livenessStrategy(final Bitmap image) {
        // Frames are dropped while frameCount is below 5, and each dropped frame increments it, so
        // starting from 0 the first five frames are skipped.
        if (frameCount < 5) {
            frameCount++;
            return;
        }
        // The first frame after the skip is not detected; it only logs the flow header and reports
        // DetectRemindCodeBeyondPreviewFrame. reset() clears remindShown, so this happens again
        // after a reset.
        if (!remindShown) {
            EventTrackUtils.saveStringToFile("\n当前流程：");
            remindShown = true;
            notifyCompletion(FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame);
            return;
        }
        // 检测任务
        if (!livenessFinished) {
            // After a timeout or an OK completion sets livenessFinished, frames are ignored until
            // reset().
            startBitmapTask(image);
        }
    }

    // YUV类型检测任务
    @Override
    public void livenessStrategy(final byte[] image) {
        // Same gating as the Bitmap overload, sharing frameCount, remindShown and
        // livenessFinished, so either input type advances the same flow.
        if (frameCount < 5) {
            frameCount++;
            return;
        }
        if (!remindShown) {
            EventTrackUtils.saveStringToFile("\n当前流程：");
            remindShown = true;
            notifyCompletion(FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame);
            return;
        }
        // 检测任务
        if (!livenessFinished) {
            startNv21Task(image);
        }
    }

    // 开启bitmap类型活体检测
    private void startBitmapTask(final Bitmap image) {
        // pendingTasks is static, so this guard covers every instance: a frame is dropped while
        // any strategy still has a counted task.
        if (pendingTasks > 0) {
            return;
        }
        pendingTasks++;
        // run() is called directly, so detection happens on the calling thread and the task
        // releases the counter before this method returns.
        new BitmapTask(image).run();
    }

    // 开启NV21类型活体检测
    private void startNv21Task(final byte[] image) {
        if (pendingTasks > 0) {
            return;
        }
        pendingTasks++;
        // Same counter handling as the Bitmap path.
        new NV21Task(image).run();
    }

    // bitmap执行检测任务
    private void processBitmap(Bitmap bitMap) {
        // A recycled bitmap can't be wrapped, so the frame is skipped; BitmapTask.run still
        // releases the counter afterwards.
        if (bitMap.isRecycled()) {
            return;
        }
        // Unlike the NV21 path, the bitmap is wrapped as is, with no crop or rotation.
        BDFaceImageInstance imageInstance = new BDFaceImageInstance(bitMap);
        // SDK 检测 FaceInfo
        FaceInfo[] faceInfos = FaceSDKManager.getInstance().detect(imageInstance,
                getDetectOptions());
        // 人脸信息和图片信息回调处理
        if (securityCallback != null) {
            // The security callback gets the raw SDK array before conversion.
            securityCallback.getFaceInfoForSecurity(faceInfos);
        }

        DetectionResult detectionResult = buildDetectionResult(faceInfos);

        // handleDetectResult is responsible for destroying imageInstance, so this method does not.
        handleDetectResult(detectionResult, imageInstance);
    }

    // nv21执行检测任务
    private void processNv21(byte[] image) {
        // 截取图片
        cropFrame(image, faceConfig, detectRect, previewDegree, context);
        // 原图角度校正
        int angle;
        // The SDK rotation depends on the camera; with previewDegree 90, a back camera gives 180 -
        // 90 = 90 and a front camera 360 - 90 = 270.
        if (faceConfig.isOpenBackCamera()) {
            angle = 180 - previewDegree;
        } else {
            angle = 360 - previewDegree;
        }

        // The buffer is described to the SDK with detectRect's width and height, the corrected
        // angle and the configured mirror flag.
        BDFaceImageInstance imageInstance = new BDFaceImageInstance(image,
                detectRect.width(), detectRect.height(), BDFaceSDKCommon.BDFaceImageType.
                BDFACE_IMAGE_TYPE_YUV_NV21, angle, faceConfig.getIsMirror());

        // SDK 检测 FaceInfo
        FaceInfo[] faceInfos = FaceSDKManager.getInstance().detect(imageInstance,
                getDetectOptions());
        // 人脸信息和图片信息回调处理
        if (securityCallback != null) {
            securityCallback.getFaceInfoForSecurity(faceInfos);
        }

        DetectionResult detectResult = buildDetectionResult(faceInfos);
        handleDetectResult(detectResult, imageInstance);
    }

    // 检测结果处理总入口
    private void handleDetectResult(DetectionResult detectResult, BDFaceImageInstance source) {
        if (source == null) {
            return;
        }
        // 检测超时处理
        long timeCost = System.currentTimeMillis() - startTime;
        if (viewCallback != null) {
            // The view receives the elapsed milliseconds on every frame that reaches this point.
            viewCallback.setTimeDistance(timeCost);
        }
        if (timeCost > faceConfig.getTimeDetectModule()) {
            source.destory();
            livenessFinished = true;
            notifyCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout);
            return;
        }
        // 活体检测已完成
        if (livenessFinished) {
            source.destory();
            return;
        }
        // 未检测到人脸
        if (detectResult == null || detectResult.getFaceInfos() == null ||
                detectResult.getFaceInfos().length == 0) {
            // An empty detection resets only the quality checker, not the stage or stateTracker,
            // so action progress survives frames without a result.
            source.destory();
            if (qualityChecker != null) {
                qualityChecker.reset();
            }
            return;
        }

        FaceStatusNewEnum newStatus = detectResult.getStatus();
        // Only the first converted face is used; any other faces in the array are ignored.
        FaceExtInfo faceInfo = detectResult.getFaceInfos()[0];

        // OK here is the status built by qualityChecker.buildResult, so this branch runs only for
        // faces that passed that check.
        if (newStatus == FaceStatusNewEnum.OK) {
            // A good face clears the no-face grace timer used further down.
            noFaceTime = 0;
            if (faceInfo == null) {
                return;
            }
            // 记录首次检测到人脸的时间
            if (!faceDetected) {
                // Set only while faceDetected is false; it anchors the 1500 ms wait in the crop
                // stage.
                firstFaceTime = System.currentTimeMillis();
                faceDetected = true;
            }
            // 设置图片帧人脸信息
            if (viewCallback != null) {
                viewCallback.setFaceInfo(faceInfo);
            }

            EventTrackUtils.saveStringToFile("成功检测到人脸 ");

            // Crop stage: after the wait, one quality-checked image pair is saved per passing
            // frame until getCacheImageNum is reached. With 3, the first frame after the third
            // save moves to LivenessReady and starts the action clock.
            if (stage == LivenessStage.LivenessCrop) {
                // gateOpened latches, so the wait applies once: with the first face at t=0, frames
                // are skipped until t reaches 1500 ms.
                if (!gateOpened && System.currentTimeMillis() - firstFaceTime < 1500) {
                    source.destory();
                    return;
                } else {
                    gateOpened = true;
                }
                if (cropCount < faceConfig.getCacheImageNum()) {
                    LivenessTypeEnum type = stateTracker.getCurrentType();
                    // cropCount advances only when the quality check and the crop both succeed,
                    // and it also serves as the index in the saved image keys.
                    if (checkQualityAndCrop(source, faceInfo, type, cropCount)) {
                        cropCount++;
                    }
                } else {
                    EventTrackUtils.saveStringToFile("人脸质量校验通过 ");
                    actionStartTime = System.currentTimeMillis();
                    stage = LivenessStage.LivenessReady;
                }
            }

            // Not an else, so the frame that enters LivenessReady falls through and immediately
            // gets tips and action detection.
            if (stage == LivenessStage.LivenessReady
                    || stage == LivenessStage.LivenessTips) {
                showActionTips(faceInfo, context);

                // 严格模式下眨眼、张嘴动作需再次校验人脸质量
                if (faceConfig.isActiveStrict() && (stateTracker.getActionStatus()
                        == FaceStatusNewEnum.FaceLivenessActionTypeLiveEye
                        || stateTracker.getActionStatus()
                        == FaceStatusNewEnum.FaceLivenessActionTypeLiveMouth)) {
                    FaceStatusNewEnum checkStatus =
                            qualityChecker.checkStatus(faceInfo, faceConfig);
                    if (checkStatus != FaceStatusNewEnum.OK) {
                        stateTracker.reset();
                        FaceSDKManager.getInstance().clearHistory();
                        if (livenessCallback != null) {
                            livenessCallback.onCollectCompletion(checkStatus,
                                    getTipsText(checkStatus), null, null, 0);
                        }
                        source.destory();
                        return;
                    }
                }
                // 计算动作已用时间，超过6秒则重新计时
                long freeDuration = System.currentTimeMillis() - actionStartTime;
                // Whole-second check: 6999 ms gives 6 and keeps counting, while 7000 ms gives 7
                // and resets the clock, so freeDuration becomes about 0.
                if (freeDuration / 1000L > 6L) {
                    actionStartTime = System.currentTimeMillis();
                    freeDuration = System.currentTimeMillis() - actionStartTime;
                }
                // Countdown in whole seconds; for example, a limit of 10000 ms with 3500 ms used
                // gives (10000 - 3500) / 1000 = 6.
                long failedTime = (faceConfig.getTimeActionFailed() - freeDuration) / 1000L;
                // 活体检测动作。动作开始后，活体读秒超时倒计时
                if (viewCallback != null) {
                    viewCallback.setActionCountDown(failedTime);
                }
                // 动作检测
                if (!faceConfig.isOpenActionAntiCrack()) {
                    // Anti-crack mode records results with updateActionResults instead; the
                    // outcome is checked through hasActionProgress once all actions have passed.
                    stateTracker.detectCurrentAction(faceInfo, source,
                            faceConfig.isActiveStrict(), viewCallback);
                } else {
                    // 开启动作防破解时的动作检测
                    stateTracker.updateActionResults(faceInfo, source,
                            faceConfig.isActiveStrict(), viewCallback);
                }
            }
            // 统一UI及流程处理
            switch (stage) {
                // 播报当前动作提示
                case LivenessReady:
                    // LivenessTips is entered only after notifyStatus reports that the prompt
                    // sound played; if playback fails, the prompt is retried on the next frame
                    // while the stage stays LivenessReady.
                    if (notifyStatus(stateTracker.getActionStatus(), faceInfo)) {
                        stage = LivenessStage.LivenessTips;
                    }
                    break;
                // 动作提示阶段
                case LivenessTips:
                    // 当前动作通过后进入下一阶段
                    if (stateTracker.isCurrentPassed()) {
                        // 清除检测缓存
                        FaceSDKManager.getInstance().clearHistory();
                        EventTrackUtils.saveStringToFile("第"
                                + stateTracker.getCurrentStep() + "个动作识别成功："
                                + EventTrackUtils.describeStatus(stateTracker.getActionStatus()) + " ");
                        // The break skips the prompt and timeout handling on the frame where the
                        // action passes.
                        stage = LivenessStage.LivenessOK;
                        break;
                    }
                    // Every frame in LivenessTips re-sends the current action status to the
                    // callback, then checks the course timeout.
                    notifyCompletion(stateTracker.getActionStatus());
                    startLivenessTimeout();

                    // With action switching enabled, a timed-out action moves to LivenessChange
                    // instead of waiting further.
                    if (faceConfig.isChangeAction()
                            && stateTracker.isActionTimeout(faceConfig)) {
                        stage = LivenessStage.LivenessChange;
                    }
                    break;
                // 切换到下一个动作，或在全部动作结束时回调结果
                case LivenessChange:
                    // The tracker is advanced with true here, while the pass path in LivenessOK
                    // uses false.
                    if (stateTracker.hasNext(true)) {
                        stateTracker.moveToNext(true);
                        // 清除检测缓存
                        FaceSDKManager.getInstance().clearHistory();
                        // Restarting the clock gives the next action its own 6-second window and
                        // countdown.
                        actionStartTime = System.currentTimeMillis();
                        stage = LivenessStage.LivenessReady;
                        break;
                    }
                    // If there is no next action and not all actions passed, nothing is reported
                    // and the stage stays LivenessChange, so the same check repeats on the next
                    // frame.
                    if (stateTracker.allActionsPassed()) {
                        // In anti-crack mode, leftover action progress turns a full pass into
                        // FaceLivenessActionCodeNotMatch; only OK sets livenessFinished.
                        if (faceConfig.isOpenActionAntiCrack()
                                && stateTracker.hasActionProgress()) {
                            notifyCompletion(
                                    FaceStatusNewEnum.FaceLivenessActionCodeNotMatch);
                        } else {
                            notifyCompletion(FaceStatusNewEnum.OK);
                        }
                    }
                    break;
                // 当前动作完成
                case LivenessOK:
                    // 播报动作完成后进入下一个动作或回调结果
                    if (notifyStatus(FaceStatusNewEnum.FaceLivenessActionComplete, faceInfo)) {
                        if (!hasPassedAction) {
                            // This flag enables the no-face grace period in the failure branch
                            // below.
                            hasPassedAction = true;
                        }
                        if (stateTracker.hasNext(false)) {
                            stateTracker.moveToNext(false);
                            actionStartTime = System.currentTimeMillis();
                            stage = LivenessStage.LivenessReady;
                            break;
                        }
                        if (stateTracker.allActionsPassed()) {
                            if (faceConfig.isOpenActionAntiCrack()
                                    && stateTracker.hasActionProgress()) {
                                notifyCompletion(
                                        FaceStatusNewEnum.FaceLivenessActionCodeNotMatch);
                            } else {
                                notifyCompletion(FaceStatusNewEnum.OK);
                            }
                        }
                    }
                    break;
            }
            // The single release point for OK-status frames that reach the switch.
            source.destory();
            return;
        } else if (qualityChecker.isTimedOut()) {
            source.destory();
            livenessFinished = true;
            notifyCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout);
            return;
        }

        switch (newStatus) {
            case DetectRemindCodeNoFaceDetected:
                // After an action has passed, a lost face is ignored silently until
                // TIME_DETECT_NO_FACE_CONTINUOUS has passed since noFaceTime. That time is counted
                // from when the face was first lost, not from detection start.
                if (hasPassedAction && startTime != 0) {
                    // noFaceTime is set on the first lost frame and cleared on the next OK frame,
                    // so a short loss between actions does not restart anything.
                    if (noFaceTime == 0) {
                        noFaceTime = System.currentTimeMillis();
                    }
                    if (System.currentTimeMillis() - noFaceTime < FaceEnvironment
                            .TIME_DETECT_NO_FACE_CONTINUOUS) {
                        source.destory();
                        return;
                    }
                }
                // Once the grace period is over, or if no action has passed yet, the pass flag is
                // cleared and the quality checker and course timer are reset; the stage and the
                // tracker's sequence position stay as they are.
                hasPassedAction = false;

                source.destory();
                qualityChecker.reset();
                stateTracker.resetCourseTime();
                // The face is null because none was found.
                notifyStatus(newStatus, null);
                break;
            default:
                source.destory();
                // Other quality failures only prompt through notifyStatus and reset the checker
                // and the course timer in the same way.
                notifyStatus(newStatus, faceInfo);
                qualityChecker.reset();
                stateTracker.resetCourseTime();
                break;
        }
    }

    // 设置取景框
    @Override
    public void setLivenessStrategyConfig(
            List<LivenessTypeEnum> livenessSequences,
            final Rect detectRect, final Rect remindRect,
            ILivenessStrategyCallback callback) {
        // remindRect is stored as cropRect and passed to every quality check, while detectRect
        // sets the NV21 frame dimensions.
        this.stateTracker.setSequence(livenessSequences);
        this.detectRect = detectRect;
        this.cropRect = remindRect;
        this.livenessCallback = callback;
    }

    // 重置活体检测状态
    @Override
    public void reset() {
        // Clears SDK history, the tracker, the collected images and the sound player, and cancels
        // the pending timeout post.
        FaceSDKManager.getInstance().clearHistory();
        if (stateTracker != null) {
            stateTracker.reset();
        }
        if (cropImages != null) {
            cropImages.clear();
        }
        if (srcImages != null) {
            srcImages.clear();
        }
        if (soundPlayer != null) {
            soundPlayer.stop();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // With the handler null, later calls to startLivenessTimeout skip scheduling the
            // timeout task.
            handler = null;
        }
        // With remindShown cleared, the next frame after the skip check shows the beyond-preview
        // reminder again.
        remindShown = false;
        livenessFinished = false;
        if (frameExtraction) {
            stopFrameExtraction();
        }
        // startTime restarts here, so the detection timeout counts from the reset. With
        // hasPassedAction cleared, the no-face grace check stays off until an action passes again.
        startTime = System.currentTimeMillis();
        noFaceTime = 0L;
        hasPassedAction = false;
        actionStartTime = 0L;
    }

    // 设置提示音
    @Override
    public void setLivenessStrategySoundEnable(boolean enable) {
        // Read on each notifyStatus call, so a change applies to the next prompt.
        this.soundEnabled = enable;
    }

    // 设置算法参数配置类
    public void setFaceConfig(FaceConfig config) {
        // Needed before frames arrive, because the processing paths dereference faceConfig without
        // null checks.
        this.faceConfig = config;
    }

    // 设置手机当前朝向
    @Override
    public void setPreviewDegree(int previewDegree) {
        // Used for the NV21 crop and its rotation angle.
        this.previewDegree = previewDegree;
    }

    public void setViewCallback(ILivenessViewCallback lifecycle) {
        // Receives timing, face info and countdown updates; direct calls in this class are
        // null-checked.
        this.viewCallback = lifecycle;
    }

    // 设置人脸信息回调
    @Override
    public void setISecurityCallback(ISecurityCallback callback) {
        this.securityCallback = callback;
    }

    @Override
    public void setIsFrameExtraction(boolean isFrame) {
        this.frameExtraction = isFrame;
        onFrameExtractionChanged(isFrame);
    }


    @Override
    public void setLiveScoreThreshold(float threshold) {

    }

    // 获取状态对应的提示语
    private String getTipsText(FaceStatusNewEnum status) {
        // The cache is checked first. Only ids above 0 are resolved and cached, so a status
        // without a tip id returns an empty string and is looked up again next time; any exception
        // also yields an empty string.
        String tipText = "";
        try {
            if (tipsCache.containsKey(status)) {
                return tipsCache.get(status);
            }
            int stringId = FaceEnvironment.getTipsId(status);
            if (stringId > 0) {
                tipText = context.getResources().getString(stringId);
                tipsCache.put(status, tipText);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return tipText;
    }

    // 播放状态提示音，播放成功时回调状态
    private boolean notifyStatus(FaceStatusNewEnum status, FaceExtInfo faceInfo) {
        // Callbacks are gated on playback: the status reaches the callback only when play returns
        // true, and callers use that return value to decide when to advance stages.
        if (status == null) {
            return false;
        }
        // soundEnabled is pushed to the player on every prompt.
        soundPlayer.setEnabled(soundEnabled);
        boolean success = soundPlayer.play(status);
        if (success) {
            notifyCompletion(status);
        }
        return success;
    }

    // 向回调通知状态及采集的图片
    private void notifyCompletion(FaceStatusNewEnum completeStatus) {
        // Only OK sets livenessFinished. OK and FaceLivenessActionComplete report the current
        // step, and every other status reports one less; at step 2, a timeout is reported with 1.
        if (completeStatus == FaceStatusNewEnum.OK) {
            Log.e(TAG, "processUICompletion");
            livenessFinished = true;
            if (livenessCallback != null) {
                livenessCallback.onCollectCompletion(completeStatus, getTipsText(completeStatus),
                        cropImages, srcImages, stateTracker.getCurrentStep());
            }
            return;
        } else if (completeStatus == FaceStatusNewEnum.FaceLivenessActionComplete) {
            if (livenessCallback != null) {
                livenessCallback.onCollectCompletion(completeStatus, getTipsText(completeStatus),
                        cropImages, srcImages, stateTracker.getCurrentStep());
            }
            return;
        }
        if (livenessCallback != null) {
            livenessCallback.onCollectCompletion(completeStatus, getTipsText(completeStatus),
                    cropImages, srcImages, stateTracker.getCurrentStep() - 1);
        }
    }

    // 获取DetectionResult
    private DetectionResult buildDetectionResult(FaceInfo[] infos) {
        // Faces are converted before the status is computed; buildResult receives the converted
        // and raw faces, cropRect and the config.
        FaceExtInfo[] faceInfos = faceInfoConverter.convert(infos);
        DetectionResult detectionResult = new DetectionResult();
        detectionResult.setFaceInfos(faceInfos);
        detectionResult.setStatus(qualityChecker.buildResult(cropRect, faceInfos, infos, faceConfig));
        detectionResult.setTime(System.currentTimeMillis());
        return detectionResult;
    }

    // 人脸质量校验，通过后保存裁剪图与原图
    private boolean checkQualityAndCrop(BDFaceImageInstance source, FaceExtInfo faceInfo,
                                        LivenessTypeEnum livenessType, int index) {
        FaceStatusNewEnum status = qualityChecker.check(faceInfo, faceConfig,
                cropRect, viewCallback, context);
        // A failed check is reported at once with null image maps and step 0, and the frame does
        // not count toward cropCount.
        if (status != FaceStatusNewEnum.OK) {
            EventTrackUtils.saveStringToFile("人脸质量校验失败：" + getTipsText(status) + " ");
            if (livenessCallback != null) {
                livenessCallback.onCollectCompletion(status, getTipsText(status),
                        null, null, 0);
            }
            return false;
        }
        // Read after a passing check and embedded in both image keys.
        float cropScale = qualityChecker.getScale();

        // 配置尺寸
        faceInfoConverter.setFaceConfig(faceConfig);
        // The crop uses the landmarks with the configured height, then width; a null crop rejects
        // the frame without saving the source image either.
        BDFaceImageInstance cropImage = FaceSDKManager.getInstance().
                cropFace(source, faceInfo.getmLandmarks(),
                        faceConfig.getCropHeight(),
                        faceConfig.getCropWidth());
        if (cropImage == null) {
            return false;
        }
        saveBestCropImage(faceInfo, cropImage, index, cropScale);
        // The crop instance is destroyed right after conversion, while source stays alive for
        // handleDetectResult to destroy.
        cropImage.destory();
        saveBestSrcImage(faceInfo, source, index, cropScale);

        return true;
    }

    // 保存最优人脸图片
    private void saveBestCropImage(FaceExtInfo faceExtInfo,
                                   BDFaceImageInstance image, int no, float scale) {
        ArrayList<ImageInfo> bestImages = faceInfoConverter.convertCrop(faceExtInfo, image);
        if (bestImages != null && bestImages.size() > 0) {
            // Only the first converted image is kept. The key joins index, scale and current
            // millis, for example bestCropActionImage_0_1.0_<millis>_0, so entries with the same
            // index stay apart unless saved in the same millisecond.
            cropImages.put("bestCropActionImage_" + no +
                    "_" + scale + "_" + System.currentTimeMillis()
                    + "_" + no, bestImages.get(0));
        }
    }

    // 保存原始图片
    private void saveBestSrcImage(FaceExtInfo faceExtInfo,
                                  BDFaceImageInstance image, int no, float scale) {
        ArrayList<ImageInfo> bestSrcImages = faceInfoConverter.convertSrc(faceExtInfo, image);
        if (bestSrcImages != null && bestSrcImages.size() > 0) {
            // Same keying as the crop images, under the bestSrcActionImage_ prefix.
            srcImages.put("bestSrcActionImage_" + no +
                    "_" + scale + "_" + System.currentTimeMillis()
                    + "_" + no, bestSrcImages.get(0));
        }
    }

    // 释放正在等待检测的task
    public static int releaseTask() {
        // The pre-decrement returns the new count; each task calls it once after processing,
        // bringing the counter back from the 1 set by the start method to 0.
        return --pendingTasks;
    }

    // 设置动作超时动画状态
    public static boolean setAnimStarted(FaceLivenessStrategy object,
                                         boolean started) {
        // Lets code outside the instance set or clear animStarted, and returns the value it set.
        object.animStarted = started;
        return started;
    }

    // 动作超时处理
    private void startLivenessTimeout() {
        // Runs once per animation: after the course timeout it tells the view the current type,
        // reports FaceLivenessActionCodeTimeout and schedules TimeoutTask for the animation time
        // plus 1000 ms (2000 ms becomes 3000 ms). animStarted blocks repeats until setAnimStarted
        // clears it.
        if (!stateTracker.isCourseTimeout(faceConfig)) {
            return;
        }
        if (animStarted) {
            return;
        }

        if (viewCallback != null) {
            viewCallback.setCurrentLiveType(stateTracker.getCurrentType());
        }

        notifyCompletion(FaceStatusNewEnum.FaceLivenessActionCodeTimeout);

        if (handler != null) {
            handler.postDelayed(new TimeoutTask(this),
                    TimeManager.getInstance().getActiveAnimTime() + 1000);
        }

        animStarted = true;
    }

    /**
     * Pairs one frame's processing with its releaseTask call; the start methods invoke run()
     * directly rather than on another thread.
     */
    public class BitmapTask implements Runnable {
        private Bitmap bitmap;

        public BitmapTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            processBitmap(this.bitmap);
            releaseTask();
        }
    }

    /**
     * NV21 counterpart of BitmapTask, with the same release step after processing.
     */
    public class NV21Task implements Runnable {
        private byte[] nv21Data;

        public NV21Task(byte[] nv21Data) {
            this.nv21Data = nv21Data;
        }

        @Override
        public void run() {
            processNv21(this.nv21Data);
            releaseTask();
        }
    }


}
