/*
 * Tracks a user through an ordered list of liveness actions: which action is current, which have
 * passed, how many sub-action hits were counted, and how long things take. For each frame the
 * caller runs updateActionResults or detectCurrentAction. These query FaceSDKManager, send an
 * ActionLiveInfo to the view callback and set pass flags. The caller then reads isCurrentPassed,
 * allActionsPassed or hasActionProgress and advances with hasNext and moveToNext. One start time,
 * courseStartTime, serves both timeout checks, and an action timeout swaps the current action for
 * an unused selected type. setSequence must run before most other methods, and the hit counts live
 * in a static map shared by every instance.
 */
package com.baidu.idl.face.platform.liveness;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.ILivenessViewCallback;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.model.ActionLiveInfo;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.main.facesdk.model.BDFaceActionInfo;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class LivenessStateTracker {
    private List<LivenessTypeEnum> sequence; // 活体动作序列
    private List<LivenessTypeEnum> remainingTypes; // 未执行的活体动作
    private volatile LivenessTypeEnum currentType = null; // 当前活体动作
    /**
     * Holds the face ID of the last non-null FaceExtInfo passed to updateActionResults or
     * detectCurrentAction.
     */
    private long lastFaceId = -1;  // 检测到的faceID
    private HashMap<LivenessTypeEnum, Boolean> passedTypes = new HashMap<>(); // 已经通过的活体动作
    /**
     * Static, so every tracker instance shares these counts, and resetState on any instance clears
     * and rebuilds them. The inner map gives, for each sub-action of a type's liveness list, the
     * number of frames where the SDK reported it present.
     */
    private static Map<LivenessTypeEnum, Map<BDFaceSDKCommon.BDFaceActionLiveType, Integer>> actionCounts =
            new HashMap<>(); // 记录每个动作完成情况
    /**
     * Position in sequence; getCurrentStep reports it 1-based.
     */
    private volatile int currentIndex = 0; //  该参数主要用于标识正在做哪个动作
    /**
     * Set on the first updateActionResults or detectCurrentAction call while it is zero;
     * isCurrentPassed, allActionsPassed and reset put it back to zero so the next frame restarts
     * it.
     */
    private long actionStartTime = 0; // 动作开始验证时间
    /**
     * One clock for both isCourseTimeout and isActionTimeout: whichever runs first while it is
     * zero starts it, and moveToNext, resetCourseTime and reset zero it again.
     */
    private long courseStartTime = 0;

    /**
     * Captured at construction; replaceCurrentType copies it the first time it needs a substitute.
     */
    private List<LivenessTypeEnum> selectedTypes = FaceSDKManager.getInstance()
            .getFaceConfig().getSelectedLivenessTypeList();

    static {
        // Fills the shared count map when the class loads, so it has an entry for every enum value
        // before any sequence is set.
        initActionCounts();
    }

    public LivenessStateTracker() {
        currentIndex =  0;
        courseStartTime = 0;
    }

    /**
     * Puts, for every LivenessTypeEnum value, a fresh map holding each of its liveness sub-actions
     * at zero, replacing any map already stored for that type.
     */
    public static void initActionCounts() {
        for (LivenessTypeEnum type : LivenessTypeEnum.values()) {
            actionCounts.put(type, new HashMap<BDFaceSDKCommon.BDFaceActionLiveType, Integer>());
            for (BDFaceSDKCommon.BDFaceActionLiveType actionType : type.getLivenessList()) {
                actionCounts.get(type).put(actionType, 0);
            }
        }
    }

    /**
     * Null or empty input is ignored and keeps the previous state. The list is kept by reference,
     * so the remove and add in replaceCurrentType change the caller's list too. currentIndex keeps
     * its old value; only reset sets it back to 0.
     */
    public void setSequence(List<LivenessTypeEnum> types) {
        if (types != null && types.size() > 0) {
            this.sequence = types;
            currentType = sequence.get(0);
            resetState();
        }
    }

    public LivenessTypeEnum getCurrentType() {
        return currentType;
    }

    /**
     * Index 0 reports step 1.
     */
    public int getCurrentStep() {
        return currentIndex + 1;
    }

    /**
     * The first call starts the clock; it returns true once more than getTimeLivenessCourse
     * milliseconds have passed.
     */
    public boolean isCourseTimeout(FaceConfig config) {
        if (courseStartTime == 0) {
            courseStartTime = System.currentTimeMillis();
        }
        if (System.currentTimeMillis() - courseStartTime > config.getTimeLivenessCourse()) {
            return true;
        } else {
            return false;
        }
    }

    public void resetCourseTime() {
        courseStartTime = 0;
    }

    /**
     * Returns false for a null config without starting the clock. Once more than
     * getTimeActionFailed milliseconds have passed, it swaps the current action via
     * replaceCurrentType and returns true. The clock is not restarted here, so every further call
     * also returns true and swaps again until moveToNext, resetCourseTime or reset zeroes
     * courseStartTime.
     */
    public boolean isActionTimeout(FaceConfig config) {
        // 超过单个动作最大执行时间
        if (config == null) {
            return false;
        }
        if (courseStartTime == 0) {
            courseStartTime =  System.currentTimeMillis();
        }
        if (System.currentTimeMillis() - courseStartTime > config.getTimeActionFailed()) {
            // 超时后就要换动作
            replaceCurrentType();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces the action at currentIndex with a random selected type not yet in the sequence,
     * appended at the end; currentType is left alone for moveToNext to update. Example: sequence
     * [Eye, Mouth, HeadLeft] at index 1 with selected [Eye, Mouth, HeadLeft, HeadUp] leaves
     * remaining [HeadUp]. Mouth is then removed and HeadUp appended, giving [Eye, HeadLeft,
     * HeadUp].
     */
    private void replaceCurrentType() {
        if (sequence != null) {
            // 更新当前索引对应的动作类型
            if (remainingTypes == null) {
                // Built once from the types selected in the config when this tracker was
                // constructed. Later calls reuse the same list until reset drops it.
                remainingTypes = new ArrayList<>(selectedTypes);
            }
            // Each pick is appended to the sequence, so the next call drops it here; a type is
            // therefore substituted at most once until reset.
            remainingTypes.removeAll(sequence);
            // With no unused type left the sequence stays as it is, though isActionTimeout still
            // reports the timeout.
            if (remainingTypes.isEmpty()) {
                return;
            }
            // Removes the replaced type's count map and pass flag, so allActionsPassed no longer
            // waits on it.
            actionCounts.remove(getCurrentType());
            passedTypes.remove(getCurrentType());
            // int overload of remove: deletes by position, shifting later actions down one slot.
            sequence.remove(currentIndex);
            // Appends one pick from the remaining types, so the sequence length stays the same.
            List<LivenessTypeEnum> randomTypes = FaceConfig.getRandomList(remainingTypes, 1);
            sequence.add(randomTypes.get(0));
        }

    }

    /**
     * Null when no sequence has set currentType, or for a type not listed here.
     */
    public FaceStatusNewEnum getActionStatus() {
        if (currentType != null) {
            switch (currentType) {
                case Eye:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLiveEye;
                case Mouth:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLiveMouth;
                case HeadUp:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLivePitchUp;
                case HeadDown:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLivePitchDown;
                case HeadLeft:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLiveYawLeft;
                case HeadRight:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLiveYawRight;
                case HeadShake:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLiveYaw;
                case HeadUpDown:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLivePitch;
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * True only when every type in the sequence has at least one counted sub-action. Index 0 of
     * each liveness list is skipped, matching updateActionResults, which counts only indexes from
     * 1. Example: sequence [Eye, Mouth] with sums 2 and 0 gives passCount 1, below 2, so the
     * result is false. A type whose liveness list has one entry always sums to 0.
     */
    public boolean hasActionProgress() {
        if (sequence == null || sequence.size() == 0) {
            return false;
        }
        int passCount = 0;
        for (int m = 0; m < sequence.size(); m++) {
            int count = 0;
            LivenessTypeEnum type = sequence.get(m);
            for (int i = 1; i < type.getLivenessList().size(); i++) {
                BDFaceSDKCommon.BDFaceActionLiveType actionType = type.getLivenessList().get(i);
                count += actionCounts.get(type).get(actionType);
            }
            if (count > 0) {
                passCount++;
            }
            if (passCount >= sequence.size()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A type with no flag counts as not passed. A pass clears actionStartTime, so timing starts
     * over for the next action.
     */
    public boolean isCurrentPassed() {
        boolean pass = false;
        if (passedTypes.containsKey(currentType)) {
            pass = passedTypes.get(currentType);
        }
        if (pass) {
            actionStartTime = 0;
        }
        return pass;
    }

    /**
     * Looks only at types present in passedTypes, not at the whole sequence, and an empty map
     * returns true.
     */
    public boolean allActionsPassed() {
        for (Map.Entry<LivenessTypeEnum, Boolean> pass : passedTypes.entrySet()) {
            if (!pass.getValue()) {
                return false;
            }
        }
        actionStartTime = 0;
        return true;
    }

    /**
     * checkCurrent true asks whether currentIndex itself is in range; false asks whether there is
     * an action after it. With 3 actions and currentIndex 2, true gives true and false gives
     * false. setSequence must have run first.
     */
    public boolean hasNext(boolean checkCurrent) {
        if (checkCurrent) {
            return currentIndex < sequence.size();
        } else {
            return currentIndex + 1 < sequence.size();
        }
    }

    /**
     * Restarts from the first action: flags go to false, the shared counts to zero, both timers
     * are cleared, and the substitute pool is dropped so replaceCurrentType rebuilds it from
     * selectedTypes. resetState reads sequence, so setSequence must have run first.
     */
    public void reset() {
        currentIndex = 0;
        resetState();
        if (sequence != null && currentIndex < sequence.size()) {
            currentType = sequence.get(currentIndex);
        }
        courseStartTime = 0;
        actionStartTime = 0;
        if (remainingTypes != null) {
            remainingTypes = null;
        }
    }

    /**
     * Marks every type in the sequence as not passed so allActionsPassed waits on each; duplicates
     * in the sequence share one entry.
     */
    private void resetState() {
        passedTypes.clear();
        for (int i = 0; i < sequence.size(); i++) {
            passedTypes.put(sequence.get(i), false);
        }
        if (actionCounts != null) {
            // Clears the static map used by every instance, then refills it with zeros for all
            // types, restoring entries that replaceCurrentType removed.
            actionCounts.clear();
            initActionCounts();
        }
    }

    /**
     * Sums the frames counted for the type's sub-actions from index 1 onward; index 0 is never
     * counted.
     */
    public int getActionCount(LivenessTypeEnum type) {
        int count = 0;
        for (int i = 1; i < type.getLivenessList().size(); i++) {
            BDFaceSDKCommon.BDFaceActionLiveType actionType = type.getLivenessList().get(i);
            count += actionCounts.get(type).get(actionType);
        }
        return count;
    }

    /**
     * Per-frame handler that evaluates every sub-action in the current type's liveness list. Index
     * 0 decides the pass flag and feeds the callback. Each other index the SDK reports present
     * (isExist 1) adds one to its count in the shared map. currentType must be set, since
     * switching on null throws. A null faceInfo returns after starting actionStartTime, with no
     * callback and no flag change.
     */
    public void updateActionResults(FaceExtInfo faceInfo,
                                    BDFaceImageInstance image,
                                    boolean isMirrorMode,
                                    ILivenessViewCallback callback) {
        if (actionStartTime == 0) {
            actionStartTime = System.currentTimeMillis();
        }

        if (faceInfo != null) {
            if (faceInfo.getFaceId() != lastFaceId) {
                lastFaceId = faceInfo.getFaceId();
            }
        } else {
            return;
        }

        List<BDFaceActionInfo> actionInfos = new ArrayList<>();
        // 人脸对应的过程处理
        switch (currentType) {
            case Eye:
            case Mouth:
            case HeadUp:
            case HeadDown:
            case HeadLeft:
            case HeadRight:
            case HeadShake:
            case HeadUpDown:
                // One SDK query per sub-action, kept in list order so index i matches
                // getLivenessList().get(i).
                for (int i = 0; i < currentType.getLivenessList().size(); i++) {
                    BDFaceActionInfo actionInfo = FaceSDKManager.getInstance().a(
                            currentType.getLivenessList().get(i), image, faceInfo, isMirrorMode);
                    actionInfos.add(actionInfo);
                }
                // Starts at 1: the index 0 result only feeds the pass flag and the callback and is
                // never counted.
                for (int i = 1; i < actionInfos.size(); i++) {
                    if (1 == actionInfos.get(i).isExist) {
                        Integer num = actionCounts.get(currentType).get(
                                currentType.getLivenessList().get(i));
                        actionCounts.get(currentType).put(currentType.getLivenessList().get(i),
                                num + 1);
                    }
                }

                // Sends the index 0 result with the running total for this type, so the view sees
                // the count grow across frames.
                sendActionInfo(currentType, actionInfos.get(0), getActionCount(currentType), callback);
                break;
            default:
                break;
        }

        // 动作判断处理
        if (sequence.contains(LivenessTypeEnum.Eye) && !passedTypes.containsKey(LivenessTypeEnum.Eye)) {
            // Runs for a sequence type that has no flag yet, such as one appended by
            // replaceCurrentType; it takes this frame's result for the current action, whichever
            // type that is.
            passedTypes.put(LivenessTypeEnum.Eye, actionInfos.get(0).isExist == 1);
        } else {
            // Otherwise only a present result for the current type writes, and it writes true, so
            // a flag never goes from true back to false within a round. The same two-branch rule
            // repeats for each type below.
            if (currentType == LivenessTypeEnum.Eye &&
                    actionInfos.get(0).isExist == 1) {
                passedTypes.put(LivenessTypeEnum.Eye, actionInfos.get(0).isExist == 1);
            }
        }
        if (sequence.contains(LivenessTypeEnum.Mouth) && !passedTypes.containsKey(LivenessTypeEnum.Mouth)) {
            passedTypes.put(LivenessTypeEnum.Mouth, actionInfos.get(0).isExist == 1);
        } else {
            if (currentType == LivenessTypeEnum.Mouth &&
                    actionInfos.get(0).isExist == 1) {
                passedTypes.put(LivenessTypeEnum.Mouth, actionInfos.get(0).isExist == 1);
            }
        }
        if (sequence.contains(LivenessTypeEnum.HeadUp) && !passedTypes.containsKey(LivenessTypeEnum.HeadUp)) {
            passedTypes.put(LivenessTypeEnum.HeadUp, actionInfos.get(0).isExist == 1);
        } else {
            if (currentType == LivenessTypeEnum.HeadUp &&
                    actionInfos.get(0).isExist == 1) {
                passedTypes.put(LivenessTypeEnum.HeadUp, actionInfos.get(0).isExist == 1);
            }
        }
        if (sequence.contains(LivenessTypeEnum.HeadDown) && !passedTypes.containsKey(LivenessTypeEnum.HeadDown)) {
            passedTypes.put(LivenessTypeEnum.HeadDown, actionInfos.get(0).isExist == 1);
        } else {
            if (currentType == LivenessTypeEnum.HeadDown &&
                    actionInfos.get(0).isExist == 1) {
                passedTypes.put(LivenessTypeEnum.HeadDown, actionInfos.get(0).isExist == 1);
            }
        }
        if (sequence.contains(LivenessTypeEnum.HeadLeft) && !passedTypes.containsKey(LivenessTypeEnum.HeadLeft)) {
            passedTypes.put(LivenessTypeEnum.HeadLeft, actionInfos.get(0).isExist == 1);
        } else {
            if (currentType == LivenessTypeEnum.HeadLeft &&
                    actionInfos.get(0).isExist == 1) {
                passedTypes.put(LivenessTypeEnum.HeadLeft, actionInfos.get(0).isExist == 1);
            }
        }
        if (sequence.contains(LivenessTypeEnum.HeadRight) && !passedTypes.containsKey(LivenessTypeEnum.HeadRight)) {
            passedTypes.put(LivenessTypeEnum.HeadRight, actionInfos.get(0).isExist == 1);
        } else {
            if (currentType == LivenessTypeEnum.HeadRight &&
                    actionInfos.get(0).isExist == 1) {
                passedTypes.put(LivenessTypeEnum.HeadRight, actionInfos.get(0).isExist == 1);
            }
        }
        if (sequence.contains(LivenessTypeEnum.HeadShake) && !passedTypes.containsKey(LivenessTypeEnum.HeadShake)) {
            passedTypes.put(LivenessTypeEnum.HeadShake, actionInfos.get(0).isExist == 1);
        } else {
            if (currentType == LivenessTypeEnum.HeadShake &&
                    actionInfos.get(0).isExist == 1) {
                passedTypes.put(LivenessTypeEnum.HeadShake, actionInfos.get(0).isExist == 1);
            }
        }
        if (sequence.contains(LivenessTypeEnum.HeadUpDown) && !passedTypes.containsKey(LivenessTypeEnum.HeadUpDown)) {
            passedTypes.put(LivenessTypeEnum.HeadUpDown, actionInfos.get(0).isExist == 1);
        } else {
            if (currentType == LivenessTypeEnum.HeadUpDown &&
                    actionInfos.get(0).isExist == 1) {
                passedTypes.put(LivenessTypeEnum.HeadUpDown, actionInfos.get(0).isExist == 1);
            }
        }
    }

    /**
     * Packs one SDK result into an ActionLiveInfo and passes it to the view; a null result or
     * callback sends nothing. The actionType checks exclude each other, so at most one
     * setActionInfo call is made per invocation.
     */
    private void sendActionInfo(LivenessTypeEnum actionType,
                                BDFaceActionInfo actionInfo,
                                int count,
                                ILivenessViewCallback callback) {
        if (actionInfo == null || callback == null) {
            return;
        }
        ActionLiveInfo liveInfo = new ActionLiveInfo();
        liveInfo.a(actionType);
        liveInfo.b(actionInfo.isExist);
        // c and d default to 0.0F; only HeadShake sets them, to 8.0F and -8.0F.
        liveInfo.c(0.0F);
        liveInfo.d(0.0F);
        liveInfo.a(count);

        // Eye and Mouth carry no angles, so b, a and e are all 0.0F.
        if (actionType == LivenessTypeEnum.Eye || actionType == LivenessTypeEnum.Mouth) {
            liveInfo.b(0.0F);
            liveInfo.a(0.0F);
            liveInfo.e(0.0F);
            callback.setActionInfo(liveInfo);
        }
        // Left and right turns send originYaw and currentYaw, with e set to 15.0F for HeadLeft and
        // -15.0F for HeadRight.
        if (actionType == LivenessTypeEnum.HeadLeft) {
            liveInfo.b(actionInfo.originYaw);
            liveInfo.a(actionInfo.currentYaw);
            liveInfo.e(15.0F);
            callback.setActionInfo(liveInfo);
        }
        if (actionType == LivenessTypeEnum.HeadRight) {
            liveInfo.b(actionInfo.originYaw);
            liveInfo.a(actionInfo.currentYaw);
            liveInfo.e(-15.0F);
            callback.setActionInfo(liveInfo);
        }
        if (actionType == LivenessTypeEnum.HeadShake) {
            liveInfo.b(actionInfo.originYaw);
            liveInfo.a(actionInfo.currentYaw);
            liveInfo.e(0.0F);
            liveInfo.c(8.0F);
            liveInfo.d(-8.0F);
            callback.setActionInfo(liveInfo);
        }
        // Pitch actions send originPitch and currentPitch; e is 8.0F for HeadUp, -8.0F for
        // HeadDown and -4.0F for HeadUpDown.
        if (actionType == LivenessTypeEnum.HeadUp) {
            liveInfo.b(actionInfo.originPitch);
            liveInfo.a(actionInfo.currentPitch);
            liveInfo.e(8.0F);
            callback.setActionInfo(liveInfo);
        }
        if (actionType == LivenessTypeEnum.HeadDown) {
            liveInfo.b(actionInfo.originPitch);
            liveInfo.a(actionInfo.currentPitch);
            liveInfo.e(-8.0F);
            callback.setActionInfo(liveInfo);
        }
        if (actionType == LivenessTypeEnum.HeadUpDown) {
            liveInfo.b(actionInfo.originPitch);
            liveInfo.a(actionInfo.currentPitch);
            liveInfo.e(-4.0F);
            callback.setActionInfo(liveInfo);
        }
    }

    /**
     * passed false advances one slot; passed true stays on currentIndex and rereads it, which
     * after replaceCurrentType holds the action that shifted in. Example: [Eye, Mouth, HeadLeft]
     * at index 1 becomes [Eye, HeadLeft, HeadUp] after a swap. moveToNext(true) then makes
     * HeadLeft current, while moveToNext(false) makes HeadUp current. Check hasNext first, or get
     * throws IndexOutOfBoundsException.
     */
    public void moveToNext(boolean passed) {
        if (!passed) { // 本动作未通过
            currentIndex++;
        }
        currentType = sequence.get(currentIndex);
        // Zeroing the shared clock restarts both timeouts for the new action.
        courseStartTime = 0;
    }

    /**
     * Per-frame handler that queries only the single SDK action mapped to the current type and
     * sends it with a count of 0. It sets pass flags by the same rules as updateActionResults but
     * adds nothing to the shared counts. A null faceInfo returns after starting actionStartTime.
     */
    public void detectCurrentAction(FaceExtInfo faceInfo,
                                    BDFaceImageInstance image,
                                    boolean isMirrorMode,
                                    ILivenessViewCallback callback) {
        if (actionStartTime == 0) {
            actionStartTime = System.currentTimeMillis();
        }
        // Read each frame; its isMirror setting decides which SDK turn action backs HeadLeft and
        // HeadRight.
        FaceConfig faceConfig =  FaceSDKManager.getInstance().getFaceConfig();
        if (faceInfo != null) {
            if (faceInfo.getFaceId() != lastFaceId) {
                lastFaceId = faceInfo.getFaceId();
            }
        } else {
            return;
        }

        BDFaceActionInfo actionInfo = null;
        // 人脸对应的过程处理
        switch (currentType) {
            case Eye:
                actionInfo = FaceSDKManager.getInstance().a(
                        BDFaceSDKCommon.BDFaceActionLiveType.BDFace_ACTION_LIVE_BLINK,
                        image, faceInfo, isMirrorMode);
                sendActionInfo(currentType, actionInfo, 0, callback);
                break;
            case Mouth:
                actionInfo = FaceSDKManager.getInstance().a(
                        BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_OPEN_MOUTH,
                        image, faceInfo, isMirrorMode);
                sendActionInfo(currentType, actionInfo, 0, callback);
                break;
            case HeadDown:
                actionInfo = FaceSDKManager.getInstance().a(
                        BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_NOD,
                        image, faceInfo, isMirrorMode);
                sendActionInfo(currentType, actionInfo, 0, callback);
                break;
            case HeadUp:
                actionInfo = FaceSDKManager.getInstance().a(
                        BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_LOOK_UP,
                        image, faceInfo, isMirrorMode);
                sendActionInfo(currentType, actionInfo, 0, callback);
                break;
            case HeadLeft:
                // With isMirror 1, HeadLeft is checked as TURN_LEFT; otherwise TURN_RIGHT is used.
                // HeadRight mirrors this below.
                if (faceConfig.getIsMirror() == 1) {
                    actionInfo = FaceSDKManager.getInstance().a(
                            BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_TURN_LEFT,
                            image, faceInfo, isMirrorMode);
                } else {
                    actionInfo = FaceSDKManager.getInstance().a(
                            BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_TURN_RIGHT,
                            image, faceInfo, isMirrorMode);
                }
                sendActionInfo(currentType, actionInfo, 0, callback);
                break;
            case HeadRight:
                if (faceConfig.getIsMirror() == 1) {
                    actionInfo = FaceSDKManager.getInstance().a(
                            BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_TURN_RIGHT,
                            image, faceInfo, isMirrorMode);
                } else {

                    actionInfo = FaceSDKManager.getInstance().a(
                            BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_TURN_LEFT,
                            image, faceInfo, isMirrorMode);
                }
                sendActionInfo(currentType, actionInfo, 0, callback);
                break;
            case HeadShake:
                actionInfo = FaceSDKManager.getInstance().a(
                        BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_SHAKE_HEAD,
                        image, faceInfo, isMirrorMode);
                sendActionInfo(currentType, actionInfo, 0, callback);
                break;
            case HeadUpDown:
                actionInfo = FaceSDKManager.getInstance().a(
                        BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_UP_DOWN,
                        image, faceInfo, isMirrorMode);
                sendActionInfo(currentType, actionInfo, 0, callback);
                break;
        }

        // 动作判断处理
        if (sequence.contains(LivenessTypeEnum.Eye) && !passedTypes.containsKey(LivenessTypeEnum.Eye)) {
            // A sequence type without a flag takes this frame's result for the current action;
            // otherwise only a present result for the current type sets its flag, always to true.
            passedTypes.put(LivenessTypeEnum.Eye, actionInfo.isExist == 1);
        } else {
            if (currentType == LivenessTypeEnum.Eye && actionInfo.isExist == 1) {
                passedTypes.put(LivenessTypeEnum.Eye, actionInfo.isExist == 1);
            }
        }
        if (sequence.contains(LivenessTypeEnum.Mouth) && !passedTypes.containsKey(LivenessTypeEnum.Mouth)) {
            passedTypes.put(LivenessTypeEnum.Mouth, actionInfo.isExist == 1);
        } else {
            if (currentType == LivenessTypeEnum.Mouth && actionInfo.isExist == 1) {
                passedTypes.put(LivenessTypeEnum.Mouth, actionInfo.isExist == 1);
            }
        }
        if (sequence.contains(LivenessTypeEnum.HeadUp) && !passedTypes.containsKey(LivenessTypeEnum.HeadUp)) {
            passedTypes.put(LivenessTypeEnum.HeadUp, actionInfo.isExist == 1);
        } else {
            if (currentType == LivenessTypeEnum.HeadUp && actionInfo.isExist == 1) {
                passedTypes.put(LivenessTypeEnum.HeadUp, actionInfo.isExist == 1);
            }
        }
        if (sequence.contains(LivenessTypeEnum.HeadDown) && !passedTypes.containsKey(LivenessTypeEnum.HeadDown)) {
            passedTypes.put(LivenessTypeEnum.HeadDown, actionInfo.isExist == 1);
        } else {
            if (currentType == LivenessTypeEnum.HeadDown && actionInfo.isExist == 1) {
                passedTypes.put(LivenessTypeEnum.HeadDown, actionInfo.isExist == 1);
            }
        }
        if (sequence.contains(LivenessTypeEnum.HeadLeft) && !passedTypes.containsKey(LivenessTypeEnum.HeadLeft)) {
            passedTypes.put(LivenessTypeEnum.HeadLeft, actionInfo.isExist == 1);
        } else {
            if (currentType == LivenessTypeEnum.HeadLeft  && actionInfo.isExist == 1) {
                passedTypes.put(LivenessTypeEnum.HeadLeft, actionInfo.isExist == 1);
            }
        }
        if (sequence.contains(LivenessTypeEnum.HeadRight) && !passedTypes.containsKey(LivenessTypeEnum.HeadRight)) {
            passedTypes.put(LivenessTypeEnum.HeadRight, actionInfo.isExist == 1);
        } else {
            if (currentType == LivenessTypeEnum.HeadRight && actionInfo.isExist == 1) {
                passedTypes.put(LivenessTypeEnum.HeadRight, actionInfo.isExist == 1);
            }
        }
        if (sequence.contains(LivenessTypeEnum.HeadShake) && !passedTypes.containsKey(LivenessTypeEnum.HeadShake)) {
            passedTypes.put(LivenessTypeEnum.HeadShake, actionInfo.isExist == 1);
        } else {
            if (currentType == LivenessTypeEnum.HeadShake && actionInfo.isExist == 1) {
                passedTypes.put(LivenessTypeEnum.HeadShake, actionInfo.isExist == 1);
            }
        }
        if (sequence.contains(LivenessTypeEnum.HeadUpDown) && !passedTypes.containsKey(LivenessTypeEnum.HeadUpDown)) {
            passedTypes.put(LivenessTypeEnum.HeadUpDown, actionInfo.isExist == 1);
        } else {
            if (currentType == LivenessTypeEnum.HeadUpDown && actionInfo.isExist == 1) {
                passedTypes.put(LivenessTypeEnum.HeadUpDown, actionInfo.isExist == 1);
            }
        }
    }
}
