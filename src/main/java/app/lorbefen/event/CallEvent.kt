/*
 * Models each step of a call session's lifecycle as a closed set of immutable event values,
 * covering invitation outcomes, RTC joining, leaving and disconnection, close requests and
 * completion, screen capture, signalling failures and permission-page results. Every case is a
 * data class holding a timestamp, the shared session context and its own payload. Because the base
 * class is sealed, a `when` expression over `CallEvent` can be exhaustive without an `else`
 * branch. Adding a case then stops such expressions from compiling until they handle it. Equality
 * is by value, so two events of the same case with identical fields compare equal.
 */
package app.lorbefen.event

import cn.obbenix.nim.sdk.lorbefen.LorbeFenTerminationManager.CloseReason

/**
 * 通话事件。
 */
sealed class CallEvent {
    /**
     * Every case overrides this, so a handler can read the session context from any event without
     * first narrowing its type. `timestamp` is not declared here, so it can only be read after
     * narrowing to a concrete case.
     */
    abstract val context: LorbeFenSessionContext

    /** 本端主动发起呼叫。 */
    data class InviteSent(
        val timestamp: Long,
        override val context: LorbeFenSessionContext,
    ) : CallEvent()

    /** 本端收到远端呼叫。 */
    data class InviteReceived(
        val timestamp: Long,
        override val context: LorbeFenSessionContext,
    ) : CallEvent()

    /** 呼叫被接受。 */
    data class InviteAccepted(
        val timestamp: Long,
        override val context: LorbeFenSessionContext,
    ) : CallEvent()

    /** 呼叫被拒绝。 */
    data class InviteRejected(
        val timestamp: Long,
        override val context: LorbeFenSessionContext,
        val reason: String,
    ) : CallEvent()

    /** 呼叫等待应答超时。 */
    data class InviteTimeout(
        val timestamp: Long,
        override val context: LorbeFenSessionContext,
    ) : CallEvent()

    /** 请求关闭会话。 */
    data class CloseRequested(
        val timestamp: Long,
        override val context: LorbeFenSessionContext,
        val reason: CloseReason,
        val notifyRemote: Boolean,
    ) : CallEvent()

    /** 本端已加入 RTC 通道。 */
    data class RtcJoined(
        val timestamp: Long,
        override val context: LorbeFenSessionContext,
        val actualChannelId: Long,
    ) : CallEvent()

    /** 会话被远端关闭。 */
    data class ClosedByRemote(
        val timestamp: Long,
        override val context: LorbeFenSessionContext,
        val reason: CloseReason,
    ) : CallEvent()

    /** 本端 RTC 连接已经断开。 */
    data class RtcDisconnected(
        val timestamp: Long,
        override val context: LorbeFenSessionContext,
        val reason: Int,
    ) : CallEvent()

    /** 本端已经离开本次 RTC 会话。 */
    data class RtcLeft(
        val timestamp: Long,
        override val context: LorbeFenSessionContext,
    ) : CallEvent()

    /** 信令操作失败。 */
    data class SignallingFailed(
        val timestamp: Long,
        override val context: LorbeFenSessionContext,
        val operation: String,
        val errorCode: Int,
        val errorMessage: String,
    ) : CallEvent()

    /** 屏幕捕获已启动。 */
    data class ScreenCaptureStarted(
        val timestamp: Long,
        override val context: LorbeFenSessionContext,
    ) : CallEvent()

    /** 屏幕捕获失败。 */
    data class ScreenCaptureFailed(
        val timestamp: Long,
        override val context: LorbeFenSessionContext,
        val errorCode: Int,
        val errorMessage: String,
    ) : CallEvent()

    /** RTC 入会失败。 */
    data class RtcJoinFailed(
        val timestamp: Long,
        override val context: LorbeFenSessionContext,
        val errorCode: Int,
        val errorMessage: String,
    ) : CallEvent()

    /** 权限页返回已被消费。 */
    data class PermissionPageConsumed(
        val timestamp: Long,
        override val context: LorbeFenSessionContext,
        val granted: Boolean,
    ) : CallEvent()

    /** 收尾完成。 */
    data class CloseCompleted(
        val timestamp: Long,
        override val context: LorbeFenSessionContext,
        val finalState: CallState,
    ) : CallEvent()
}
