/*
 * Runs a face liveness check that makes the user hold the face at two distances, near and far, and
 * blink once while near. Camera frames arrive as a Bitmap or NV21 bytes. Each frame goes through
 * SDK face detection, then the quality checker, then the stage machine in handleDetectResult,
 * whose stages are LivenessCrop, LivenessReady, LivenessTips and LivenessOK. The first distance is
 * picked at random. Passing a distance saves a cropped and a full image, and the run ends with OK
 * once both distances and the action have passed. All progress goes to the strategy callback
 * through notifyCompletion, so the callback must be set before frames arrive.
 */
package com.baidu.idl.face.platform.liveness;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceEnvironment;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.ILivenessStrategy;
import com.baidu.idl.face.platform.ILivenessStrategyCallback;
import com.baidu.idl.face.platform.ILivenessViewCallback;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.sound.TipsSoundPlayer;
import com.baidu.idl.face.platform.image.FaceInfoConverter;
import com.baidu.idl.face.platform.listener.ISecurityCallback;
import com.baidu.idl.face.platform.manager.TimeManager;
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
import java.util.Random;

/**
 * Stage, frame counters, the image maps, the view callback and the reached or completed distance
 * flags are inherited from LivenessStrategyBase and shared with the methods here.
 */
public class DistanceLivenessStrategy extends LivenessStrategyBase implements ILivenessStrategy {

    private Context context;
    private Handler handler;
    private FaceConfig faceConfig;
    private int previewDegree;    // 相机预览角度
    private Rect previewRect;  // 相机预览尺寸
    private Rect cropRect;
    private boolean remindSent = false; // 提示语是否已经通知
    /**
     * Once true, frames are dropped before detection, and any frame that still arrives is
     * destroyed without processing.
     */
    private volatile boolean finished = false;
    private volatile boolean soundEnabled = true; // 是否播放语音
    private long startTime = 0;
    /**
     * Caches the resource strings looked up in getTipText, keyed by status, so each status reads
     * resources once.
     */
    private Map<FaceStatusNewEnum, String> tipsCache = new HashMap<>();
    private ISecurityCallback securityCallback;
    private final QualityChecker qualityChecker;
    private final FaceInfoConverter imageExtractor;
    private final TipsSoundPlayer tipsPlayer;
    private ILivenessStrategyCallback strategyCallback;
    /**
     * The distance whose images are being collected; its ordinal goes to the view callback and
     * into image keys.
     */
    private DistanceType distanceType = DistanceType.NEAR;
    /**
     * Time when the current distance first passed quality; checkFaceDistance measures the 500 ms
     * hold from it.
     */
    private volatile long distanceStayTime = 0;
    private volatile long stayTime = 0;
    /**
     * Zero means the next quality pass in checkFaceDistance restarts the hold timer; it is zeroed
     * on reset and when the distance switches.
     */
    private int distanceStayFlag;
    /**
     * Same role as distanceStayFlag, but for the stay timer in notifyStableStatus.
     */
    private int stayFlag;
    private boolean timeoutScheduled; // 避免重复调度超时动画
    /**
     * Shared by every instance because it is static; a value above zero makes new frames skip
     * detection until releaseSlot brings it back down.
     */
    private static volatile int activeDetections = 0;
    /**
     * Set after the completion tip plays; it lets a short loss of the face be ignored in the
     * no-face branch.
     */
    private boolean actionCompleted;
    private long noFaceTime; // 持续未检测到人脸的开始时间

    /**
     * Called by both task classes after a frame is processed, undoing the increment made in
     * detectBitmap or detectBytes.
     */
    public static int releaseSlot() {
        return --activeDetections;
    }

    /**
     * 远近枚举
     */
    public enum DistanceType {
        /**
         * Ordinal 0, which getDistanceName maps to "Far"; NEAR is ordinal 1, "Near".
         */
        FAR,
        NEAR,
    }

    /**
     * Creates the helpers and starts the clock that the module timeout in handleDetectResult
     * measures from. The handler is bound to the main looper.
     */
    public DistanceLivenessStrategy(Context context) {
        this.context = context;
        qualityChecker = new QualityChecker();
        stateTracker = new LivenessStateTracker();
        tipsPlayer = new TipsSoundPlayer(context);
        imageExtractor = new FaceInfoConverter();
        startTime = System.currentTimeMillis();
        handler = new Handler(Looper.getMainLooper());
        // The starting distance is random, so a session may begin with either FAR or NEAR.
        DistanceType[] values = DistanceType.values();
        Random random = new Random();
        int index = random.nextInt(values.length);
        distanceType = values[index];
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    /**
     * 引擎接收外部输入帧处理回调接口
     *
     * @param bitmap 图片数据
     */
    @Override
    public void livenessStrategy(Bitmap bitmap) {

        // 丢掉开始几帧
        if (warmupCount < 5) {
            // The first five frames are only counted; the sixth frame is the first to go further.
            warmupCount++;
            return;
        }

        // 第一次处理时发出提示信息
        if (!remindSent) {
            // Appends a fixed marker string to the event track file once per run.
            EventTrackUtils.saveStringToFile("\n\u5f53\u524d\u6d41\u7a0b\uff1a");
            remindSent = true;
            // Sends the "stay within the preview frame" reminder and returns, so this frame is not
            // detected either.
            notifyCompletion(FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame);
            return;
        }

        if (finished) {
            return;
        }

        detectBitmap(bitmap);
    }

    /**
     * 提交bitmap检测
     *
     * @param bitmap bitmap数据
     */
    private void detectBitmap(final Bitmap bitmap) {
        // At most one frame is processed at a time across all instances; a frame that arrives
        // while another is in flight is dropped, not queued.
        if (activeDetections > 0) {
            return;
        }
        activeDetections++;
        // run() is called directly, so detection happens on the caller's thread before this method
        // returns.
        new BitmapDetectTask(bitmap).run();
    }

    @NBSInstrumented
    public class BitmapDetectTask implements Runnable {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private Bitmap bitmap;

        public BitmapDetectTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            // Instrumentation hooks wrap the real work; the slot is released between them only
            // after processBitmap returns.
            NBSRunnableInstrumentation.preRunMethod(this);
            DistanceLivenessStrategy.this.processBitmap(bitmap);
            releaseSlot();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * 引擎接收外部输入帧处理回调接口
     *
     * @param data 图片帧数据
     */
    @Override
    public void livenessStrategy(byte[] data) {

        // 丢掉开始几帧
        if (warmupCount < 5) {
            // Same warm-up, reminder and finished gating as the Bitmap entry point, so both input
            // paths behave alike.
            warmupCount++;
            return;
        }

        // 第一次处理时发出提示信息
        if (!remindSent) {
            EventTrackUtils.saveStringToFile("\n\u5f53\u524d\u6d41\u7a0b\uff1a");
            remindSent = true;
            notifyCompletion(FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame);
            return;
        }

        if (finished) {
            return;
        }

        detectBytes(data);
    }

    /**
     * 提交byte检测
     *
     * @param bytes 图片数据
     */
    private void detectBytes(final byte[] bytes) {
        if (activeDetections > 0) {
            return;
        }
        activeDetections++;
        new ByteDetectTask(bytes).run();
    }

    @NBSInstrumented
    public class ByteDetectTask implements Runnable {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private byte[] bytes;

        public ByteDetectTask(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            // Processes the NV21 frame and then frees the single detection slot, just as
            // BitmapDetectTask does.
            DistanceLivenessStrategy.this.processBytes(bytes);
            releaseSlot();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * 重置策略
     */
    @Override
    public void reset() {
        // Restarts the session clock and clears the collected images. Stage, distanceType,
        // reachedFar, distanceCompleted, actionCompleted and timeoutScheduled are not touched
        // here.
        frameCount = 0;
        if (tipsPlayer != null) {
            tipsPlayer.stop();
        }
        if (stateTracker != null) {
            stateTracker.reset();
        }
        if (cropImages != null) {
            cropImages.clear();
        }
        if (distanceImages != null) {
            distanceImages.clear();
        }
        if (handler != null) {
            // The handler is set to null after pending posts are removed, so a later
            // scheduleTimeout skips posting the animation stop task.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        remindSent = false; //提示语是否已经通知
        finished = false;
        startTime = System.currentTimeMillis();
        noFaceTime = 0;
        distanceStayFlag = 0;
        stayFlag = 0;
    }

    /**
     * 设置活体动作和回调
     *
     * @param strategyTypes 活体动作类型
     * @param previewRect   预览绘制区域
     * @param cropRect      人脸抠图区域
     */
    @Override
    public void setLivenessStrategyConfig(
            List<LivenessTypeEnum> strategyTypes, Rect previewRect,
            Rect cropRect, ILivenessStrategyCallback livenessStrategyCallback) {
        // The strategyTypes argument is not used; the action sequence is always the single Eye
        // action.
        List<LivenessTypeEnum> list = new ArrayList<>();
        list.add(LivenessTypeEnum.Eye);
        stateTracker.setSequence(list);
        this.previewRect = previewRect;
        this.cropRect = cropRect;
        strategyCallback = livenessStrategyCallback;
    }

    @Override
    public void setLivenessStrategySoundEnable(boolean enable) {
        soundEnabled = enable;
    }

    /**
     * 设置是否进行帧抽取
     *
     * @param isFrameExtraction true表示进行帧抽取；false为不进行帧抽取
     */
    @Override
    public void setIsFrameExtraction(boolean isFrameExtraction) {
    }

    /**
     * 设置预览图像的旋转角度
     *
     * @param previewDegree 预览角度
     */
    @Override
    public void setPreviewDegree(int previewDegree) {

        this.previewDegree = previewDegree;
    }

    /**
     * 设置安全接口回调
     *
     * @param callback 安全回调
     */
    @Override
    public void setISecurityCallback(ISecurityCallback callback) {
        this.securityCallback = callback;
    }

    /**
     * 设置静默活体活体阈值
     *
     * @param val 阈值
     */
    @Override
    public void setLiveScoreThreshold(float val) {
    }

    /**
     * 处理bitmap，根据检测结果分发状态
     *
     * @param bitmap bitmap图片
     */
    private void processBitmap(Bitmap bitmap) {
        // Tells the view which distance is wanted: 0 is far and 1 is near.
        if (viewCallback != null) {
            viewCallback.setCurrentDistanceType(distanceType.ordinal());
        }
        BDFaceImageInstance bdFaceImageInstance = new BDFaceImageInstance(bitmap);
        // The detected faces are also handed to the security callback before quality evaluation.
        FaceInfo[] faceInfos = FaceSDKManager.getInstance().detect(bdFaceImageInstance);

        if (securityCallback != null) {
            securityCallback.getFaceInfoForSecurity(faceInfos);
        }
        DetectionResult result = buildFaceResult(faceInfos, bdFaceImageInstance);
        handleDetectResult(result, bdFaceImageInstance);
    }

    /**
     * 处理bytes，根据检测结果分发状态
     *
     * @param bytes byte数据
     */
    private void processBytes(byte[] bytes) {
        if (viewCallback != null) {
            viewCallback.setCurrentDistanceType(distanceType.ordinal());
        }
        int degree;
        // Rotation for the SDK: with a previewDegree of 90, the front camera gives 360 - 90 = 270
        // and the back camera gives 180 - 90 = 90.
        if (!faceConfig.isOpenBackCamera()) {
            degree = 360 - previewDegree;
        } else {
            degree = 180 - previewDegree;
        }

        // The byte buffer is read as NV21 at previewRect's width and height, so previewRect must
        // match the camera preview size.
        final BDFaceImageInstance image = new BDFaceImageInstance(
                bytes, previewRect.width(), previewRect.height(),
                BDFaceSDKCommon.BDFaceImageType.BDFACE_IMAGE_TYPE_YUV_NV21, degree,
                faceConfig.getIsMirror());

        FaceInfo[] faceInfos = FaceSDKManager.getInstance().detect(image);

        if (securityCallback != null) {
            securityCallback.getFaceInfoForSecurity(faceInfos);
        }

        // 构建人脸信息
        DetectionResult result = buildFaceResult(faceInfos, image);
        handleDetectResult(result, image);
    }

    /**
     * 处理检测结果
     */
    private void handleDetectResult(DetectionResult result, BDFaceImageInstance image) {
        // 如果当前图片已经被置空，则不做任何处理
        if (image == null) {
            return;
        }
        // Time in ms since the constructor or the last reset; the view callback receives it on
        // every frame.
        long currentTime = System.currentTimeMillis() - startTime;
        if (viewCallback != null) {
            viewCallback.setTimeDistance(currentTime);
        }

        // 多检测模块超时时间
        if (currentTime > faceConfig.getTimeDetectModule()) {
            // Past the configured module time, the run ends with a timeout whatever stage it is
            // in, and finished stops all later frames.
            image.destory();
            finished = true;
            notifyCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout);
            return;
        }

        // 检测结果有完成状态则不处理
        if (finished) {
            // Each exit path destroys the image instance it received, once, before returning.
            image.destory();
            return;
        }
        // 构建为空，视为无人脸，回到初始检测状态。
        if (result == null || result.getFaceInfos() == null || result.getFaceInfos().length == 0) {
            // No face at all clears the quality checker's state but sends no tip.
            image.destory();
            if (qualityChecker != null) {
                qualityChecker.reset();
            }
            return;
        }
        FaceStatusNewEnum status = result.getStatus();
        FaceExtInfo faceInfo = result.getFaceInfos()[0];

        // 无异常码继续下一阶段
        if (status == FaceStatusNewEnum.OK) {
            // Any OK frame clears the no-face timer, so a face lost later starts a fresh grace
            // period.
            noFaceTime = 0;
            if (faceInfo == null) {
                return;
            }
            if (viewCallback != null) {
                viewCallback.setFaceInfo(faceInfo);
            }

            // In the distance stage, checkFaceDistance must pass, which takes quality plus a 500
            // ms hold, before anything happens.
            if (stage == LivenessStage.LivenessCrop) {
                prepareFace(faceInfo, context);
                // 检查当前类型距离是否合格
                boolean distance = checkFaceDistance(image, faceInfo, distanceType.ordinal());
                if (distance) {
                    // Passing NEAR opens the blink action. Passing FAR either ends the run, if the
                    // action is already done, or switches to NEAR while staying in LivenessCrop.
                    if (distanceType == DistanceType.NEAR) {
                        stage = LivenessStage.LivenessReady;
                    } else {
                        // Marks the far images as collected, so the LivenessOK branch does not
                        // send the user back to FAR.
                        reachedFar = true;
                        if (distanceCompleted) {
                            notifyCompletion(FaceStatusNewEnum.OK);
                        } else {
                            // Clears both hold timers so the NEAR hold starts counting from its
                            // own first good frame.
                            distanceStayFlag = 0;
                            stayFlag = 0;
                            stayTime = 0;
                            distanceType = DistanceType.NEAR;
                            notifyStableStatus(FaceStatusNewEnum.DistanceLivenessNear);
                        }
                    }
                }
            }

            // 阶段1，做动作之前的人脸质量校验
            if (LivenessStage.LivenessReady == stage
                    || LivenessStage.LivenessTips == stage) {
                // 动作阶段持续处理人脸
                prepareFace(faceInfo, context);

                // In strict mode, while the tracker reports an eye or mouth action, each frame
                // must also pass the strict liveness check. A failure restarts the action sequence
                // and SDK detection, and sends the failing status with the tip text.
                if (faceConfig.isActiveStrict()) {
                    if (stateTracker.getActionStatus() == FaceStatusNewEnum.FaceLivenessActionTypeLiveEye ||
                            stateTracker.getActionStatus() == FaceStatusNewEnum.FaceLivenessActionTypeLiveMouth) {
                        FaceStatusNewEnum faceStatusNewEnum = qualityChecker.checkStrictLiveness(faceInfo, faceConfig);
                        if (faceStatusNewEnum != FaceStatusNewEnum.OK) {
                            stateTracker.reset();
                            FaceSDKManager.getInstance().resetDetection();
                            if (strategyCallback != null) {
                                strategyCallback.onCollectCompletion(faceStatusNewEnum, getTipText(faceStatusNewEnum), null, null, 0);
                            }
                            image.destory();
                            return;
                        }
                    }
                }

                // Feeds this frame to the action tracker; the switch below then reads the
                // tracker's status and whether the action has passed.
                stateTracker.detectCurrentAction(faceInfo, image, faceConfig.isActiveStrict(), viewCallback);
            }

            // 阶段3，开始进行动作活体检测
            switch (stage) {
                // 阶段2、提示当前开始动作
                case LivenessReady:
                    // 2.1 提示动作
                    boolean livePlayed = tryNotifyStatus(stateTracker.getActionStatus());
                    // 2.2 提示当前动作
                    if (livePlayed) {
                        // Moves on only after the action tip has played; until then the same tip
                        // is tried again on later frames.
                        stage = LivenessStage.LivenessTips;
                    }
                    break;

                // 阶段3、活体进行中
                case LivenessTips:
                    // 3.1 判断当前动作是否通过
                    if (stateTracker.isCurrentPassed()) {
                        // The SDK detection state is reset once the action passes, before the
                        // completion tip plays.
                        FaceSDKManager.getInstance().resetDetection();
                        stage = LivenessStage.LivenessOK;
                    } else {
                        // Repeats the current action status on each frame and checks whether the
                        // action has run too long.
                        notifyCompletion(stateTracker.getActionStatus());
                        scheduleTimeout();
                    }
                    break;

                // 阶段4、单个动作完成，播放动作完成提示，准备进入下个周期
                case LivenessOK:
                    // 4.1 播放动作完成提示语
                    boolean doneReminded = tryNotifyStatus(FaceStatusNewEnum.FaceLivenessActionComplete);
                    // Moving on waits for the completion tip to play, as in LivenessReady.
                    if (doneReminded) {
                        if (!actionCompleted) {
                            actionCompleted = true;
                        }

                        // Only the one Eye action is set in setLivenessStrategyConfig, so hasNext
                        // would be false here unless the tracker adds more.
                        if (stateTracker.hasNext(false)) {
                            stateTracker.moveToNext(false);
                            stage = LivenessStage.LivenessReady;
                        } else {
                            if (stateTracker.allActionsPassed()) {
                                // Marks the action as done; if FAR was not collected yet, the flow
                                // goes back to LivenessCrop for it, otherwise the run ends with
                                // OK.
                                distanceCompleted = true;
                                if (!reachedFar) {
                                    distanceType = DistanceType.FAR;
                                    stage = LivenessStage.LivenessCrop;
                                    distanceStayFlag = 0;
                                    stayTime = 0;
                                    stayFlag = 0;
                                    notifyStableStatus(FaceStatusNewEnum.DistanceLivenessFar);
                                } else {
                                    // The NEAR-first order ends here, after far images were taken;
                                    // the FAR-first order ended at the LivenessCrop branch above.
                                    notifyCompletion(FaceStatusNewEnum.OK);
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }

            // The OK path always returns here, so the status handling below runs only for non-OK
            // results.
            image.destory();
            return;
        }

        // While the quality checker is not idle, a non-OK status sends a tip and restarts the
        // action timing. When isIdle returns true, the run ends with a timeout.
        if (!qualityChecker.isIdle()) {
            switch (status) {
                case DetectRemindCodeNoFaceDetected:
                    // Once an action has completed, a lost face is ignored while the time since
                    // it was first lost stays below TIME_DETECT_NO_FACE_CONTINUOUS.
                    if (noFaceTime == 0) {
                        // Stamps only the first frame of a no-face run; later frames in the same
                        // run keep that time.
                        noFaceTime = System.currentTimeMillis();
                    }
                    if (actionCompleted
                            && startTime != 0
                            && System.currentTimeMillis() - noFaceTime
                            < FaceEnvironment.TIME_DETECT_NO_FACE_CONTINUOUS) {
                        image.destory();
                        return;
                    }
                    // The grace period is over, or no action had completed, so the completed flag
                    // is cleared and the no-face tip is attempted.
                    actionCompleted = false;
                    image.destory();
                    qualityChecker.reset();
                    stateTracker.resetCourseTime();
                    tryNotifyStatus(status);
                    break;

                default:
                    image.destory();
                    tryNotifyStatus(status);
                    qualityChecker.reset();
                    stateTracker.resetCourseTime();
                    break;
            }
        } else {
            // This branch sets finished, so all later frames are dropped.
            image.destory();
            finished = true;
            notifyCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout);
        }
    }

    /**
     * 创建DetectionResult
     *
     * @param faces 人脸信息
     * @return DetectionResult
     */
    private DetectionResult buildFaceResult(FaceInfo[] faces, BDFaceImageInstance image) {
        // With no image there is no result, and handleDetectResult then returns at once.
        if (image == null) {
            return null;
        }
        // Quality evaluation is told whether the far distance is being collected, so its rules can
        // differ for far.
        boolean remind = distanceType == DistanceType.FAR;
        DetectionResult result = new DetectionResult();
        FaceExtInfo[] faceInfos = imageExtractor.convertFaces(faces);
        // Faces are converted first, and the evaluation uses both the converted faces and the raw
        // SDK faces.
        result.setStatus(qualityChecker.evaluateFaces(cropRect, faceInfos, faces, faceConfig, remind));
        result.setFaceInfos(faceInfos);
        result.setTimestamp(System.currentTimeMillis());

        return result;
    }

    /**
     * 获取提示语
     *
     * @param status 状态
     * @return 提示语
     */
    private String getTipText(FaceStatusNewEnum status) {
        // An empty string comes back for statuses with no resource id, and for any exception
        // during lookup.
        String tips = "";
        try {
            if (tipsCache.containsKey(status)) {
                tips = tipsCache.get(status);
            } else {
                int resId = FaceEnvironment.getTipsId(status);
                // Only a positive id is looked up, and only a found string is cached, so unknown
                // statuses are looked up again on each call.
                if (resId > 0) {
                    tips = context.getResources().getString(resId);
                    tipsCache.put(status, tips);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            tips = "";
        }
        return tips;
    }

    /**
     * 回调完成结果
     *
     * @param status 状态
     */
    private void notifyCompletion(FaceStatusNewEnum status) {
        // Without a strategy callback nothing is sent, and an OK status then does not set finished
        // either.
        if (strategyCallback != null) {
            String tips = "";
            HashMap<String, ImageInfo> cropImagesCopy = null;
            HashMap<String, ImageInfo> distanceImagesCopy = null;
            // Only OK marks the run finished and attaches the two image maps, passed as they are.
            // Every other status sends null maps.
            if (status == FaceStatusNewEnum.OK) {
                finished = true;
                tips = getTipText(status);
                cropImagesCopy = cropImages;
                distanceImagesCopy = distanceImages;
            } else {
                tips = getTipText(status);
            }
            // The last argument is always -1 here; the direct quality-failure calls elsewhere pass
            // 0.
            strategyCallback.onCollectCompletion(status, tips, cropImagesCopy, distanceImagesCopy, -1);
        }
    }

    /**
     * 播放提示语并通知状态
     *
     * @param status 状态码
     * @return true 播放成功；false 播放失败
     */
    private boolean tryNotifyStatus(FaceStatusNewEnum status) {
        // A null status never plays or notifies, so the caller's stage does not advance.
        if (null == status) {
            return false;
        }

        // The sound setting is applied before each play, so a change made through
        // setLivenessStrategySoundEnable takes effect on the next tip.
        tipsPlayer.setEnabled(soundEnabled);
        boolean played = tipsPlayer.play(status);
        // The status is sent to the callback only when the player reports that it played, which
        // rate-limits tips to what the player accepts.
        if (played) {
            notifyCompletion(status);
        }

        return played;
    }

    /**
     * 调度超时动画停止
     */
    private void scheduleTimeout() {
        // Acts once per course timeout: it needs the tracker to report a timeout, and
        // timeoutScheduled must still be false.
        if (!stateTracker.isCourseTimeout(faceConfig) || timeoutScheduled) {
            return;
        }
        if (viewCallback != null) {
            viewCallback.setCurrentLiveType(stateTracker.getCurrentType());
        }
        notifyCompletion(FaceStatusNewEnum.FaceLivenessActionCodeTimeout);

        if (handler != null) {
            // The stop task runs on the main thread after the active animation time plus one
            // second. For example, an animation time of 2000 gives a 3000 ms delay.
            handler.postDelayed(new ViewAnimStopTask(this), TimeManager.getInstance().getActiveAnimTime() + 1000);
        }
        // Set even when no handler exists, so the timeout notice is not repeated; only
        // setTimeoutScheduled clears it.
        timeoutScheduled = true;
    }

    /**
     * setViewCallback 设置View回调
     *
     * @param viewCallback View回调
     */
    public void setViewCallback(ILivenessViewCallback viewCallback) {
        this.viewCallback = viewCallback;
    }

    /**
     * 获取远近标记名字
     *
     * @param position 标记
     * @return 远，近，或其他异常
     */
    public String getDistanceName(int position) {
        // Maps DistanceType ordinals to names; any other value gives "Unknown".
        String tempName = "Unknown";
        switch (position) {
            case 0:
                tempName = "Far";
                break;
            case 1:
                tempName = "Near";
                break;
            default:
                break;
        }
        return tempName;
    }

    private void saveCropImage(FaceExtInfo faceInfo, BDFaceImageInstance sourceImageFrame, int distanceType, float yaw) {
        ArrayList<ImageInfo> faceCropImages = imageExtractor.convertCropImages(faceInfo, sourceImageFrame);
        if (faceCropImages != null && faceCropImages.size() > 0) {
            // For example, near with yaw 0 gives "cropDistanceImage_1_0.0_<ms>_Near". The
            // millisecond stamp keeps keys from colliding when the same distance is saved twice.
            String key = "cropDistanceImage_" + distanceType + "_" + yaw + "_" + System.currentTimeMillis() + "_" + getDistanceName(distanceType);
            cropImages.put(key, faceCropImages.get(0));
        }
    }

    private void saveDistanceImage(FaceExtInfo faceInfo, BDFaceImageInstance sourceImageFrame, int distanceType, float yaw) {
        ArrayList<ImageInfo> faceSourceImages = imageExtractor.convertDistanceImages(faceInfo, sourceImageFrame);
        if (faceSourceImages != null && faceSourceImages.size() > 0) {
            // Same key scheme as the crop, with prefix "srcDistanceImage_", for the full frame.
            String key = "srcDistanceImage_" + distanceType + "_" + yaw + "_" + System.currentTimeMillis() + "_" + getDistanceName(distanceType);
            distanceImages.put(key, faceSourceImages.get(0));
        }
    }

    /**
     * 检测人脸在当前距离下是否合格，合格时保存抠图和原图
     *
     * @param faceInfo             人脸检测返回的人脸信息
     * @param sourceImageFrame     送检图片
     * @param liveType             远近类型
     * @return true 合格；false 不合格
     */
    private boolean checkFaceDistance(BDFaceImageInstance sourceImageFrame, FaceExtInfo faceInfo, int liveType) {
        // Quality is checked first; a failure reports the status straight to the callback with
        // null images and returns false.
        FaceStatusNewEnum ret = qualityChecker.checkQuality(faceInfo, faceConfig, cropRect, viewCallback, context);

        // 人脸质量检测不通过
        if (ret != FaceStatusNewEnum.OK) {
            // 记录质量检测失败原因
            EventTrackUtils.saveStringToFile("\u4eba\u8138\u8d28\u91cf\u6821\u9a8c\u5931\u8d25\uff1a" + getTipText(ret) + " ");
            // Calls the strategy callback directly, so finished is never set here even though the
            // status is reported.
            if (strategyCallback != null) {
                strategyCallback.onCollectCompletion(ret, getTipText(ret), null, null, 0);
            }
            return false;
        }

        // The hold timer starts on the first passing frame after the flag was zeroed. Failed
        // quality frames do not reset it.
        if (distanceStayFlag == 0) {
            distanceStayTime = System.currentTimeMillis();
        }
        distanceStayFlag = 1;

        // A 500 ms hold is required: with a first pass at t=1000, a frame at t=1200 sends
        // DistanceLivenessStay, and a frame at t=1520 goes on to cropping.
        if (System.currentTimeMillis() - distanceStayTime < 500) {
            notifyCompletion(FaceStatusNewEnum.DistanceLivenessStay);
            return false;
        }
        // Restamped on success, so if the flag is not cleared, the next call starts another 500 ms
        // hold.
        distanceStayTime = System.currentTimeMillis();

        imageExtractor.setFaceConfig(faceConfig);
        // The crop uses the landmarks and the configured crop size; the converter is given the
        // same config first.
        BDFaceImageInstance faceCrop = FaceSDKManager.getInstance()
                .cropFace(sourceImageFrame, faceInfo.getmLandmarks(), faceConfig.getCropHeight(), faceConfig.getCropWidth());
        // If cropping fails, the distance does not pass and nothing is saved.
        if (faceCrop == null) {
            return false;
        }
        // The crop is saved before it is destroyed; the full frame is saved from the source image,
        // which the caller destroys later.
        saveCropImage(faceInfo, faceCrop, liveType, 0);
        faceCrop.destory();
        saveDistanceImage(faceInfo, sourceImageFrame, liveType, 0);
        return true;
    }

    /**
     * 在短时间内通知远近状态
     *
     * @param ready 状态码
     */
    private void notifyStableStatus(FaceStatusNewEnum ready) {
        // Both call sites zero stayFlag just before calling, so the time is stamped now and the
        // notice below is sent at once.
        if (stayFlag == 0) {
            stayTime = System.currentTimeMillis();
        }
        stayFlag = 1;

        // Within 500 ms of the stamp the status is sent to the callback; after that the stamp is
        // renewed without sending.
        if (System.currentTimeMillis() - stayTime < 500) {
            notifyCompletion(ready);
            return;
        }
        stayTime = System.currentTimeMillis();
    }

    // 供同包任务类调用的静态入口
    public static void runBitmapDetect(DistanceLivenessStrategy target, Bitmap bmp) {
        // Runs detection on the given instance directly; unlike detectBitmap, it does not touch
        // the activeDetections count.
        target.processBitmap(bmp);
    }

    public static void runByteDetect(DistanceLivenessStrategy target, byte[] frame) {
        target.processBytes(frame);
    }

    /**
     * Gives code outside the class a way to set or clear the once-only timeout flag, and returns
     * the value it set.
     */
    public static boolean setTimeoutScheduled(DistanceLivenessStrategy target, boolean value) {
        target.timeoutScheduled = value;
        return value;
    }
}
