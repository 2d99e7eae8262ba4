/*
 * Maps session events onto CallStateMachine transitions for the session held in the store. Each
 * entry point first checks that the requestId and channelId match the current session. nextPhase
 * then builds a timestamped CallEvent, and the new phase is written back only when the transition
 * is allowed and actually changes the phase. A rejected transition is logged as a warning and
 * returned as false. onPermissionConsumed and onRtcState also call store.onCallEnded after
 * dispatching.
 */
package cn.obbenix.nim.sdk.lorbefen

/**
 * 远程协助状态机
 */
internal class LorbeFenStateMachine(private val store: SessionStore) {

    /**
     * Returns null when CallStateMachine rejects the event for this session.
     */
    fun nextPhase(session: CallStateMachine.Session, event: SessionEvent): CallStateMachine.Phase? {
        val sessionContext = LorbeFenSessionContext.FACTORY.create(session)
        val timestamp = System.currentTimeMillis()
        val callEvent = when (event) {
            SessionEvent.CALLEE_ACCEPTED -> CallEvent.InviteAccepted(timestamp, sessionContext)
            SessionEvent.SCREEN_PERMISSION_PAGE_CONSUMED -> CallEvent.PermissionPageConsumed(timestamp, sessionContext, true)
            SessionEvent.RTC_JOINED -> CallEvent.RtcJoined(timestamp, sessionContext, 0L)
            SessionEvent.RTC_LEFT -> CallEvent.RtcLeft(timestamp, sessionContext)
        }
        return CallStateMachine.transition(callEvent, session)
    }

    fun acceptIncoming(requestId: String, channelId: String?): Boolean {
        val session = store.session ?: return false
        if (!matchesSession(session, requestId, channelId)) return false
        val nextPhase = nextPhase(session, SessionEvent.CALLEE_ACCEPTED) ?: run {
            AppStore.logWarning("stateMachine.phaseRejected incomingAccepted requestId=$requestId channelId=$channelId")
            return false
        }
        // An unchanged phase returns false, so callers can tell that nothing moved.
        if (session.phase == nextPhase) return false
        session.phase = nextPhase
        return true
    }

    fun onPermissionConsumed() {
        val session = store.session ?: return
        // The event is dispatched only while permission is pending, but store.onCallEnded runs in
        // either case.
        if (session.isPermissionPending) {
            dispatchEvent(session.requestId, session.channelId, SessionEvent.SCREEN_PERMISSION_PAGE_CONSUMED)
        }
        store.onCallEnded()
    }

    // A blank channel id on either side matches any channel
    fun matchesSession(session: CallStateMachine.Session, requestId: String, channelId: String?): Boolean {
        if (session.requestId != requestId) return false
        // For example, with a session channel of "c1", an incoming null or "c1" matches and "c2"
        // does not.
        if (!channelId.isNullOrBlank() && !session.channelId.isNullOrBlank() && session.channelId != channelId) return false
        return true
    }

    fun dispatchEvent(requestId: String, channelId: String?, event: SessionEvent): Boolean {
        val session = store.session ?: return false
        if (!matchesSession(session, requestId, channelId)) return false
        val nextPhase = nextPhase(session, event) ?: run {
            AppStore.logWarning("stateMachine.phaseRejected event=$event requestId=$requestId channelId=$channelId")
            return false
        }
        if (session.phase == nextPhase) return false
        session.phase = nextPhase
        return true
    }

    fun onRtcState(requestId: String, channelId: String?, joined: Boolean) {
        val session = store.session ?: return
        if (!matchesSession(session, requestId, channelId)) return
        // A repeated join or leave report returns early and skips store.onCallEnded.
        if (session.isRtcJoined == joined) return
        val event = if (joined) SessionEvent.RTC_JOINED else SessionEvent.RTC_LEFT
        dispatchEvent(requestId, channelId, event)
        // This runs even when the dispatched transition was rejected.
        store.onCallEnded()
    }
}
