/*
 * Reaches directly into a DistanceLivenessStrategy owner's stateTracker and viewCallback fields,
 * zeroes the shared TimeManager animation time, and clears the owner's timeout flag through its
 * static setter.
 */
package com.baidu.idl.face.platform.liveness;

import com.baidu.idl.face.platform.manager.TimeManager;

/**
 * 动作超时动画结束后的任务：重置动作计时、清零动画时间、通知界面停止动画并清除超时标记。
 */
class ViewAnimStopTask implements Runnable {
    final DistanceLivenessStrategy owner;

    public ViewAnimStopTask(DistanceLivenessStrategy owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // 重置动作超时时间
        owner.stateTracker.resetCourseTime();
        // 重置动画时间
        TimeManager.getInstance().setActiveAnimTime(0);
        // 通知界面停止动画
        if (owner.viewCallback != null) {
            owner.viewCallback.animStop();
        }
        // 修改状态为动画播放结束
        DistanceLivenessStrategy.setTimeoutScheduled(owner, false);
    }
}
