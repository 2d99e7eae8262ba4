package app.lorbefen.event

import cn.obbenix.nim.sdk.lorbefen.LorbeFenTerminationManager

/**
 * 在普通信令回调里识别出来的动作。
 */
sealed class SignallingAction {

    /**
     * 通知远端当前信令需要关闭。
     */
    data class CloseRemoteSignalling(
        val notifyRemote: Boolean,
        val reason: LorbeFenTerminationManager.EndReason?
    ) : SignallingAction()

    /**
     * 要求控制层立即停止当前本地演示。
     */
    data class StopLocalPresentation(
        val reason: LorbeFenTerminationManager.EndReason?,
        val remoteEnd: Boolean
    ) : SignallingAction()

    /**
     * 要求控制层清理本地引用和状态。
     */
    data class ClearLocalState(
        val reason: LorbeFenTerminationManager.EndReason?,
        val remoteEnd: Boolean
    ) : SignallingAction()
}
