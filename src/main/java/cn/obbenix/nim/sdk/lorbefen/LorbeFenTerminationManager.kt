package cn.obbenix.nim.sdk.lorbefen

import android.content.Context
import app.lorbefen.LorbeFenRepository
import cn.obbenix.nim.api.pojo.LorbeFenEndRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import cn.obbenix.nim.ui.lorbefen.LorbeFenScreenShareService
import cn.obbenix.nim.ui.lorbefen.LorbeFenSessionActivity
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder

/**
 * Ends a remote-assistance call, once: tells the peer (a call not answered yet is cancelled, an
 * answered one's channel is closed), ends the local state and closes the call's pages. A token ties
 * an end request to the call it was made for, so a late request can't end a newer call.
 */
object LorbeFenTerminationManager {

    enum class EndReason {
        LOCAL_HANGUP, REMOTE_CLOSED, REMOTE_LEFT, PERMISSION_DENIED, CALLER_UI_DISMISSED, RTC_DISCONNECTED,
        RTC_JOIN_FAILED, ACCOUNT_SWITCH, SERVICE_DESTROYED, MEDIA_PROJECTION_STOPPED
    }

    class LorbeFenEndToken(val requestId: String, val channelId: String?, val roomId: String, val rtcUid: Long, val outgoing: Boolean)

    /** The call pages, each with the IM account's host it was opened for. */
    private val activities = LinkedHashMap<LorbeFenSessionActivity, LorbeFenState.Host>()
    private var terminating = false
    private var endedByController = false

    fun createEndToken(session: LorbeFenSession?): LorbeFenEndToken? =
        session?.let { LorbeFenEndToken(it.requestId, it.channelId, it.roomId, it.rtcUid, it.outgoing) }

    fun registerActivity(activity: LorbeFenSessionActivity) {
        activities[activity] = LorbeFenState.host()
    }

    fun unregisterActivity(activity: LorbeFenSessionActivity) {
        activities.remove(activity)
    }

    fun isTerminating() = terminating

    fun isEndedByController() = endedByController

    /** This side ends the call ([notifyRemote]: the peer is told). */
    fun endSession(context: Context, reason: EndReason, notifyRemote: Boolean, token: LorbeFenEndToken?) =
        end(context, reason, notifyRemote, token, notifyServer = true)

    private fun end(context: Context, reason: EndReason, notifyRemote: Boolean, token: LorbeFenEndToken?, notifyServer: Boolean) {
        val session = LorbeFenState.sessionHolder.current ?: return
        if (token != null && token.requestId != session.requestId) return
        val channelId = session.channelId
        if (notifyRemote && !channelId.isNullOrBlank()) {
            val reasonCode = if (reason == EndReason.PERMISSION_DENIED) "screen_permission_denied" else "hangup"
            val signalling = LorbeFenState.host().signallingService
            if (session.outgoing && session.isPending) {
                signalling.cancelInvite(InviteParamBuilder(channelId, session.peerAccid, session.requestId).customInfo(reasonCode).offlineEnabled(true))
            } else {
                signalling.close(channelId, true, reasonCode)
            }
        }
        finish(context, session, reason, remoteEnd = false, notifyServer = notifyServer)
    }

    /** The peer closed the channel. */
    fun terminate(appContext: Context, reason: EndReason) {
        LorbeFenState.sessionHolder.current?.let { finish(appContext, it, reason, remoteEnd = true) }
    }

    /** The peer left the RTC room. */
    fun closeRemote(context: Context, reason: EndReason, token: LorbeFenEndToken?) = reportLeft(context, reason, token)

    fun reportLeft(context: Context, reason: EndReason, token: LorbeFenEndToken?) {
        val session = LorbeFenState.sessionHolder.current ?: return
        if (token != null && token.requestId != session.requestId) return
        endSession(context, reason, true, token)
    }

    /** The screen-share service ended the call ([notifyServer]: the app server hears of it too). */
    fun reportEnd(context: Context, reason: EndReason, notifyServer: Boolean, token: LorbeFenEndToken?) {
        end(context, reason, true, token, notifyServer)
    }

    /** The app server's record of the session: ended by a hang-up or close (type 1) or failed (type 2, with the reason). */
    private fun reportToServer(session: LorbeFenSession, reason: EndReason) {
        if (session.sessionId.isBlank()) return
        val normal = reason in setOf(EndReason.LOCAL_HANGUP, EndReason.REMOTE_CLOSED, EndReason.REMOTE_LEFT, EndReason.CALLER_UI_DISMISSED)
        val request = LorbeFenEndRequest(session.sessionId, session.roomId, if (normal) 1 else 2, if (normal) null else reason.name)
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { LorbeFenRepository().endAssist(request) }
                .onFailure { LorbeFenLogger.logError("end.report failed sessionId=${session.sessionId}", it) }
        }
    }

    private fun finish(context: Context, session: LorbeFenSession, reason: EndReason, remoteEnd: Boolean, notifyServer: Boolean = false) {
        if (terminating) return
        terminating = true
        endedByController = true
        try {
            if (notifyServer) reportToServer(session, reason)
            LorbeFenState.end(session, if (remoteEnd) "对方已挂断" else "协助已结束")
            val host = LorbeFenState.host()
            activities.filterValues { it === host }.keys.forEach { it.onControllerEnded(reason, remoteEnd) }
            LorbeFenScreenShareService.stopSharing(context)
        } finally {
            terminating = false
        }
    }
}
