package cn.obbenix.nim.sdk.lorbefen

import android.os.Handler
import android.os.Looper
import cn.obbenix.base.BaseApp
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.avsignalling.SignallingService
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent
import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig
import java.util.concurrent.ConcurrentHashMap

typealias LorbeFenSession = LorbeFenState.LorbeFenSession
typealias PendingInvite = LorbeFenState.PendingInvite
typealias InviteParams = LorbeFenModels.InviteParams

/** The answer of the invitee that the signalling delivers to the inviter. */
enum class InviteState { CALLEE_ACCEPTED }

/**
 * Remote assistance's runtime: the call (outgoing invite) and the pending incoming invite of the IM
 * account logged in, driven by the signalling events (LorbeFenInviteHandler) and the requests
 * (LorbeFenCallController); the screens listen to it. Each IM account keeps its own state, so the
 * account that logs in next finds its own call.
 */
object LorbeFenState {

    enum class Availability { UNAVAILABLE, RECOVERING, READY }

    enum class Phase { WAITING, ACTIVE, ENDED }

    /** Invite age after which an unanswered call is cancelled (and an unanswered invite rejected). */
    private const val INVITE_TIMEOUT_MS = 60_000L

    /** One call: the peer, the signalling channel and request, the RTC room to join. */
    class LorbeFenSession internal constructor(
        val peerAccid: String,
        var channelId: String?,
        val requestId: String,
        val joinInfo: RtcJoinInfo,
        val outgoing: Boolean,
        val sessionId: String = "",
        val expectedPeerRtcUid: Long = joinInfo.peerRtcUid,
        val ttlMs: Long = 0L,
        val userName: String = "",
        val avatarUrl: String = "",
    ) {
        var phase: Phase = Phase.WAITING
        var rtcJoined = false
        var screenStarted = false

        val roomId get() = joinInfo.roomId
        val channelName get() = joinInfo.effectiveChannelName
        val rtcUid get() = joinInfo.rtcUid
        val peerRtcUid get() = joinInfo.peerRtcUid
        val peerAccountId get() = peerAccid
        val active get() = phase == Phase.ACTIVE
        val isPending get() = phase == Phase.WAITING
        val isEnded get() = phase == Phase.ENDED
        val isCaller get() = outgoing
        val isCallee get() = !outgoing
        val isActive get() = active
        val localUid get() = rtcUid
        val peerUid get() = peerRtcUid
        val isConnecting get() = isPending
        val isLocalReady get() = true

        fun peerAccid() = peerAccid
        fun roomId() = roomId
        fun rtcUid() = rtcUid
        fun isOutgoing() = outgoing
        fun requestId() = requestId
        fun channelId() = channelId
        fun channelName() = channelName
        fun rtcToken() = joinInfo.rtcToken
        fun peerRtcUid() = peerRtcUid
        fun userName() = userName
        fun avatarUrl() = avatarUrl
        fun phase() = phase
        fun rtcJoinInfo() = joinInfo
        @JvmName("isActiveCall")
        fun isActive() = active
        fun isWaiting() = isPending
        fun canJoinRtc() = active
        fun isRtcJoined() = rtcJoined

        /** The invitee shares its screen; the inviter watches it. */
        fun isScreenSharer() = !outgoing

        fun isIncomingScreenShare() = !outgoing && active

        internal fun snapshot() = LorbeFenSession(
            peerAccid, channelId, requestId, joinInfo, outgoing, sessionId, expectedPeerRtcUid, ttlMs, userName, avatarUrl
        ).also {
            it.phase = phase
            it.rtcJoined = rtcJoined
            it.screenStarted = screenStarted
        }

        companion object {
            fun create(peerAccid: String, channelId: String?, requestId: String, joinInfo: RtcJoinInfo, outgoing: Boolean) =
                LorbeFenSession(peerAccid, channelId, requestId, joinInfo, outgoing)

            internal fun buildOutgoing(
                peerAccid: String, requestId: String, joinInfo: RtcJoinInfo, sessionId: String, expectedPeerRtcUid: Long,
                calleeAccid: String, ttlMs: Long, userName: String, avatarUrl: String,
            ) = LorbeFenSession(peerAccid.ifBlank { calleeAccid }, null, requestId, joinInfo, true, sessionId, expectedPeerRtcUid, ttlMs, userName, avatarUrl)

            internal fun buildIncoming(
                fromAccount: String, channelId: String?, requestId: String, joinInfo: RtcJoinInfo, sessionId: String,
                userName: String, selfAccid: String, ttlMs: Long,
            ) = LorbeFenSession(fromAccount, channelId, requestId, joinInfo, false, sessionId, joinInfo.peerRtcUid, ttlMs, userName)
        }
    }

    /** An invite that arrived and is not answered yet; its details come from the invite's custom info. */
    class PendingInvite(
        val fromAccountId: String,
        val channelId: String,
        val requestId: String,
        val callName: String,
        val info: InviteInfo,
    ) {
        val fromAccount get() = fromAccountId
        val from get() = fromAccountId
        val roomId get() = info.roomId.ifBlank { callName }
        val channelName get() = info.channelName.ifBlank { callName }
        val callerRtcUid get() = info.callerRtcUid
        val calleeRtcUid get() = info.calleeRtcUid
        val peerRtcUid get() = info.callerRtcUid
        val expectedCalledRtcUid get() = info.calleeRtcUid
        val rtcToken get() = info.calleeRtcToken
        val toAccount get() = info.sessionId
        val roomName get() = info.callerName
        val callerId get() = info.calleeAccid
        val ttlMs get() = info.ttlMs
        val pushTitle get() = info.callerName
    }

    /** What the screens see: the call (if any) and the last status text. */
    class LorbeFenSessionState(private val session: LorbeFenSession?, private val statusText: String) {
        fun session() = session
        fun statusText() = statusText
        val reason get() = statusText
        val isEnded get() = session?.isEnded == true
    }

    interface LorbeFenSessionListener {
        fun onSessionStateChanged(state: LorbeFenSessionState)
    }

    /** The logged-in account's call, for the screen-share service. */
    class SessionHolder {
        val current: LorbeFenSession? get() = host().session
    }

    val sessionHolder = SessionHolder()

    /** One IM account's remote-assistance host: what the call controller and invite handler work on. */
    internal class Host : LorbeFenPushHost, LorbeFenHost {
        override var pendingInvite: PendingInvite? = null
        override var session: LorbeFenSession? = null
        var status = ""
        val controller = LorbeFenCallController(this)
        val invites = LorbeFenInviteHandler(this)
        private val timeout = Runnable { invites.onInviteTimeout("timeout") }

        override val appContext get() = BaseApp.getContext()
        override val signallingService: SignallingService get() = NIMClient.getService(SignallingService::class.java)

        /** The IM account calls go out from; none while IM is not logged in. */
        override val channelId: String? get() = NIMClient.getCurrentAccount()

        override fun buildPushConfig(callerAccid: String, callerName: String, requestId: String) =
            SignallingPushConfig(true, callerName.ifBlank { callerAccid }, requestId)

        /** The call of this request (and channel, when both name one) turns active: the invitee joined it; false when it is another call. */
        override fun isSameInvite(requestId: String, channelId: String?): Boolean =
            handleEvent(requestId, channelId, InviteState.CALLEE_ACCEPTED)

        override fun handleEvent(requestId: String, channelId: String?, event: InviteState): Boolean {
            val s = session ?: return false
            if (s.requestId != requestId || !(channelId.isNullOrBlank() || s.channelId.isNullOrBlank() || s.channelId == channelId)) return false
            s.phase = Phase.ACTIVE
            return true
        }

        /** Stops the unanswered-invite clock. */
        override fun reset() {
            main.removeCallbacks(timeout)
        }

        override fun logMessage(message: String) {
            status = message
        }

        override fun logError(message: String) {
            LorbeFenLogger.logWarning(message)
        }

        override fun onTimeout() = changed()

        override fun onCallAccepted() = changed()

        override fun onCallRejected() = changed()

        override fun onCallEnded() = changed()

        private fun changed() {
            // an invite or call that waits for an answer runs out after a while
            if (pendingInvite != null || session?.isPending == true) {
                main.removeCallbacks(timeout)
                main.postDelayed(timeout, INVITE_TIMEOUT_MS)
            }
            notifyListeners()
        }
    }

    private val main = Handler(Looper.getMainLooper())
    private val hosts = HashMap<String, Host>()
    /** Each screen listens to the call of the IM account that was logged in when it started listening. */
    private val listeners = ConcurrentHashMap<LorbeFenSessionListener, Host>()

    init {
        val observer = NIMClient.getService(SignallingServiceObserver::class.java)
        observer.observeOnlineNotification(Observer<ChannelCommonEvent> { host().invites.onOnlineEvent(it) }, true)
        observer.observeOfflineNotification(Observer<ArrayList<ChannelCommonEvent>> { host().invites.onOfflineEvents(it) }, true)
    }

    /** Called when the IM login is done: from then on, invites reach this account. */
    fun start() = Unit

    @Synchronized
    internal fun host(): Host = hosts.getOrPut(NIMClient.getCurrentAccount().orEmpty()) { Host() }

    fun availability(): Availability = when (LorbeFenModels.availability) {
        LorbeFenModels.Availability.READY -> Availability.READY
        LorbeFenModels.Availability.RECOVERING -> Availability.RECOVERING
        LorbeFenModels.Availability.UNAVAILABLE -> Availability.UNAVAILABLE
    }

    fun isImAvailable() = availability() == Availability.READY

    fun currentState() = LorbeFenSessionState(host().session, host().status)

    fun activeSession() = currentState()

    fun registerListener(listener: LorbeFenSessionListener) = addListener(listener)

    fun unregisterListener(listener: LorbeFenSessionListener) = removeListener(listener)

    fun addListener(listener: LorbeFenSessionListener) {
        listeners.putIfAbsent(listener, host())
    }

    fun removeListener(listener: LorbeFenSessionListener) {
        listeners.remove(listener)
    }

    internal fun notifyListeners() {
        val host = host()
        val state = LorbeFenSessionState(host.session, host.status)
        listeners.filterValues { it === host }.keys.forEach { it.onSessionStateChanged(state) }
    }

    /** Calls the invitee that the server's initiate answer names; the call's session, or null when it can't start. */
    fun findSession(params: InviteParams): LorbeFenSession? = host().controller.startCall(params)

    /** Accepts the pending invite: joins its channel and answers the inviter. */
    fun acceptInvite() {
        val invite = host().pendingInvite ?: return
        host().controller.acceptInvite(invite.roomId, invite.expectedCalledRtcUid)
    }

    fun rejectInvite() = host().controller.rejectInvite()

    fun onInviteReceived(invite: PendingInvite?) {
        notifyListeners()
    }

    /** Shows the accept/reject dialog over the screen on top. */
    fun showIncomingInvite(invite: PendingInvite?) {
        invite?.let { IncomingDialogManager.showIncomingInvite(it) }
    }

    fun cancelSession(session: LorbeFenSession?) = end(session, "对方未接听")

    fun expireInvite(invite: PendingInvite?) {
        IncomingDialogManager.dismissDialog()
        host().status = "邀请已超时"
    }

    fun cancelInvite(requestId: String) {
        IncomingDialogManager.dismissDialog()
        notifyListeners()
    }

    fun onRejected(session: LorbeFenSession?, customInfo: String) = end(session, if (customInfo == "busy") "对方忙线中" else "对方已拒绝")

    fun endWithFailure(session: LorbeFenSession?, code: Int) = end(session, "加入音视频房间失败($code)")

    fun markRtcDisconnected(session: LorbeFenSession?, reason: Int) {
        host().status = "音视频连接已断开($reason)"
    }

    fun markScreenShareStarted(session: LorbeFenSession?) = markScreenStarted(session)

    fun markScreenStarted(session: LorbeFenSession?) {
        host().session?.takeIf { it.requestId == session?.requestId }?.screenStarted = true
        notifyListeners()
    }

    fun onIncomingScreenShareStarting() {
        host().status = "正在共享屏幕"
    }

    fun syncMicState() = notifyListeners()

    fun reportJoinFailure(session: LorbeFenSession?, errorCode: Int) = endWithFailure(session, errorCode)

    fun reportScreenCaptureFailure(session: LorbeFenSession?, errorCode: Int) {
        host().status = "屏幕共享失败($errorCode)"
    }

    fun reportDisconnect(session: LorbeFenSession?, errorCode: Int) = markRtcDisconnected(session, errorCode)

    /** The call is over on this side: the page and listeners see it ended, then it is dropped. */
    internal fun end(session: LorbeFenSession?, status: String) {
        val host = host()
        val current = host.session ?: return
        if (session != null && session.requestId != current.requestId) return
        host.reset()
        current.phase = Phase.ENDED
        host.status = status
        notifyListeners()
        host.session = null
        notifyListeners()
    }

    /** The RTC engine joined or left the call's room. */
    fun onJoinStateChanged(requestId: String, channelId: String?, joined: Boolean) {
        host().session?.takeIf { it.requestId == requestId }?.rtcJoined = joined
        notifyListeners()
    }
}
