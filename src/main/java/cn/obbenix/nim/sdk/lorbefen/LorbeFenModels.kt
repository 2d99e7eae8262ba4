package cn.obbenix.nim.sdk.lorbefen

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Remote assistance's shared state. Assistance runs over the IM session: it is available once the
 * IM login's data sync has completed, and unavailable after an IM logout.
 */
object LorbeFenModels {

    enum class Availability { UNAVAILABLE, RECOVERING, READY }

    enum class ReadyStatus { READY, TIMEOUT, UNAVAILABLE }

    private const val READY_TIMEOUT_MS = 10_000L

    private val availabilityFlow = MutableStateFlow(Availability.UNAVAILABLE)

    val availability: Availability
        get() = availabilityFlow.value

    /** The IM login's data sync completed: assistance can be offered. */
    fun onLoginSyncCompleted() {
        availabilityFlow.value = Availability.READY
        LorbeFenState.start()
    }

    /** The IM account logged out ([userInitiated]: by the user, else the session was lost and may come back). */
    fun onLogout(userInitiated: Boolean) {
        availabilityFlow.value = if (userInitiated) Availability.UNAVAILABLE else Availability.RECOVERING
    }

    /** Waits while the session is recovering; READY at once when it is available, UNAVAILABLE when logged out. */
    suspend fun awaitReady(): ReadyStatus = when (availabilityFlow.value) {
        Availability.READY -> ReadyStatus.READY
        Availability.UNAVAILABLE -> ReadyStatus.UNAVAILABLE
        Availability.RECOVERING -> withTimeoutOrNull(READY_TIMEOUT_MS) {
            availabilityFlow.first { it != Availability.RECOVERING }
        }.let { if (it == null) ReadyStatus.TIMEOUT else if (it == Availability.READY) ReadyStatus.READY else ReadyStatus.UNAVAILABLE }
    }

    /** A call to place: what the server's initiate answer gives, and who is called. */
    data class InviteParams(
        val sessionId: String,
        val requestId: String,
        val callerAccid: String,
        val calleeAccid: String,
        val roomId: String,
        val channelName: String,
        val callerRtcUid: Long,
        val calleeRtcUid: Long,
        val callerRtcToken: String,
        val calleeRtcToken: String,
        val expireAtMillis: Long,
        val callerName: String,
        val calleeName: String = "",
        val calleeAvatar: String = "",
    ) {
        val callee get() = calleeAccid
        val selfRtcUid get() = callerRtcUid
        val peerRtcUid get() = calleeRtcUid
        val expectedCalleeRtcUid get() = calleeRtcUid
        val rtcToken get() = callerRtcToken
        val ttlMs get() = expireAtMillis
        val pushTitle get() = callerName
        val extra get() = calleeName
        val extraB get() = calleeAvatar
    }

    /** A call request failed at [stage] (signalling code or message): the call's screens see why. */
    fun reportFailure(session: LorbeFenState.LorbeFenSession?, stage: String, message: String = "", code: Int = 0) {
        LorbeFenLogger.logWarning("failure stage=$stage code=$code message=$message requestId=${session?.requestId}")
        LorbeFenState.end(session, if (code != 0) "$stage 失败($code)" else "$stage 失败 $message")
    }

    /** The invite of [requestId] is answered: its pending state is gone. */
    fun releaseRequest(requestId: String) {
        LorbeFenLogger.logDebug("releaseRequest requestId=$requestId")
    }

    /** The pending invite ended with [reason] (answered, cancelled, timed out). */
    fun finishInvite(invite: LorbeFenState.PendingInvite, reason: String) {
        IncomingDialogManager.dismissDialog()
        LorbeFenState.notifyListeners()
    }
}
