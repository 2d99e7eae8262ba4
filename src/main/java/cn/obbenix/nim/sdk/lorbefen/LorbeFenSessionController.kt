/*
 * Tears down remote-assist sessions. reset clears the session store, the shared CallStateMachine
 * references and the call notification. endSession tells the peer the call is over through the
 * signalling service. finishSession stops the local RTC view, the timer and the screen-share
 * service. Both the reason code sent to the peer and the toast text come from EndReason:
 * PERMISSION_DENIED has its own value, and every other reason, null included, is treated as a
 * hang-up.
 */
package cn.obbenix.nim.sdk.lorbefen

import android.content.Context
import android.widget.Toast

import cn.obbenix.nim.R
import cn.obbenix.nim.ui.lorbefen.LorbeFenScreenShareService
import cn.obbenix.nim.ui.lorbefen.LorbeFenSessionActivity

import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder

/**
 * 会话释放与控制器清理
 */
internal object LorbeFenSessionController {

    fun reset(store: SessionStore, status: String?) {
        store.reset()
        store.session = null
        store.pendingInvite = null
        RtcManager.dismiss()
        // The global state-machine fields are cleared along with the store so that neither one
        // still points at the old session.
        CallStateMachine.currentSession = null
        CallStateMachine.pendingInvite = null
        CallNotificationHelper.cancelNotification(store.appContext)
        // The status text is logged only after all state has been cleared; a null status skips
        // logging.
        status?.let { store.logMessage(it) }
    }

    fun endSession(
        store: SessionStore,
        session: CallStateMachine.Session?,
        notifyRemote: Boolean,
        reason: EndReason? = null
    ) {
        // A null session does nothing.
        val target = session ?: return
        // The peer is notified only when the caller asks for it and the session has a channel id;
        // with a blank channel id no signalling is sent.
        if (notifyRemote && !target.channelId.isNullOrBlank()) {
            // The code travels as custom info, for example PERMISSION_DENIED gives
            // "screen_permission_denied" and null gives "hangup".
            val reasonCode = getReasonCode(reason)
            // An outgoing invite that was never answered is cancelled instead of closing the channel
            if (target.isOutgoing && target.isPending && target.callerAccid.isNotBlank() && target.requestId.isNotBlank()) {
                val param = InviteParamBuilder(
                    target.channelId,
                    target.callerAccid,
                    target.requestId
                ).customInfo(reasonCode)
                    .offlineEnabled(true)
                store.signallingService.cancelInvite(param)
                store.logError("取消未接通邀请")
            } else {
                store.signallingService.close(target.channelId, true, reasonCode)
                store.logError("主动结束协助 channelId=${target.channelId}")
            }
        }
    }

    fun getReasonCode(reason: EndReason?): String {
        return when (reason) {
            EndReason.PERMISSION_DENIED -> "screen_permission_denied"
            else -> "hangup"
        }
    }

    /**
     * Only these reasons can produce the peer-ended toast in finishSession.
     */
    fun isRemoteTermination(reason: EndReason?): Boolean {
        return reason == EndReason.REMOTE_CLOSED
            || reason == EndReason.REMOTE_LEFT
            || reason == EndReason.PERMISSION_DENIED
    }

    fun finishSession(
        context: Context,
        sessionActivity: LorbeFenSessionActivity?,
        reason: EndReason?,
        remoteEnd: Boolean
    ) {
        // A null activity, or one that returns false, counts as not handled, so the toast may
        // still be shown.
        val activityHandled = sessionActivity?.onControllerEnded(reason, remoteEnd) == true
        if (remoteEnd && isRemoteTermination(reason) && !activityHandled) {
            val message = getReasonMessageRes(reason)
            val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
            // The toast is reported to the GrowingIO autotrack injector before it is shown.
            WindowShowInjector.toastShow(toast)
            toast.show()
        }
        // This local cleanup runs whether or not a toast was shown.
        RtcManager.dismiss()
        CallTimer.stop()
        CallStateMachine.pendingInvite = null
        LorbeFenScreenShareService.stopService(context)
    }

    fun getReasonMessageRes(reason: EndReason?): Int {
        return when (reason) {
            EndReason.PERMISSION_DENIED -> R.string.remote_assist_screen_permission_denied_by_peer
            else -> R.string.remote_assist_peer_hung_up
        }
    }
}
