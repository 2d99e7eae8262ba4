/*
 * Holds the identifiers, RTC uids and tokens of one remote-assistance session, and picks the local
 * side from the outgoing flag: outgoing means this device is the caller. Two factories rebuild it
 * from SDK data: fromInvite for an incoming invite and fromSession for a live session snapshot.
 * buildSessionKey, matchesSession and isValid then compare or check contexts built this way.
 */
package app.lorbefen.event

import cn.obbenix.nim.sdk.lorbefen.LorbeFenModels

/**
 * 远程协助会话内部上下文。
 */
data class LorbeFenSessionContext(
    val sessionId: String,
    val requestId: String,
    val channelId: String?,
    val roomId: String,
    val channelName: String,
    val callerAccid: String,
    val calleeAccid: String,
    val callerRtcUid: Long,
    val calleeRtcUid: Long,
    val callerRtcToken: String,
    val calleeRtcToken: String,
    val ttlMs: Long,
    val outgoing: Boolean,
    val createdAt: Long = System.currentTimeMillis()
) {

    /**
     * 统一会话键，用于判断“当前处理的是不是同一场远程协助”。
     */
    fun buildSessionKey(): String {
        // A blank sessionId and a null or blank channelId become fixed placeholders; for example
        // sessionId "", requestId "r1", channelId null and roomId "5" give
        // "no_session:r1:no_channel:5".
        return listOf(
            sessionId.ifBlank { "no_session" },
            requestId,
            channelId?.ifBlank { "no_channel" } ?: "no_channel",
            roomId
        ).joinToString(":")
    }

    fun getLocalRtcToken(): String = if (outgoing) callerRtcToken else calleeRtcToken

    fun getLocalRtcUid(): Long = if (outgoing) callerRtcUid else calleeRtcUid

    fun getRemoteRtcUid(): Long = if (outgoing) calleeRtcUid else callerRtcUid

    fun isValid(): Boolean {
        // A context counts as usable only when both RTC uids are positive and channelName equals
        // roomId; fromInvite's fallback to roomId for a blank channelName satisfies the latter.
        return requestId.isNotBlank() &&
            roomId.isNotBlank() &&
            channelName.isNotBlank() &&
            callerRtcUid > 0 &&
            calleeRtcUid > 0 &&
            channelName == roomId
    }

    fun matchesSession(other: LorbeFenSessionContext): Boolean {
        // channelId is compared only when both sides have a non-blank value, so a context without
        // one still matches a context that has one; sessionId and tokens are not compared.
        return requestId == other.requestId &&
            roomId == other.roomId &&
            channelName == other.channelName &&
            (channelId.isNullOrBlank() || other.channelId.isNullOrBlank() || channelId == other.channelId)
    }

    companion object Factory {
        /**
         * 从 SDK 提供的 invite 结构恢复会话上下文。
         *
         * invite 只带有被叫一侧的 token，主叫 token 留空。
         */
        fun fromInvite(invite: LorbeFenModels.PendingInvite): LorbeFenSessionContext {
            val channelId = invite.channelId
            val roomId = invite.roomId
            val channelName = invite.channelName.ifBlank { invite.roomId }
            // Uses fromAccid when the invite has a blank callerAccid.
            val callerAccid = invite.callerAccid.ifBlank { invite.fromAccid }
            val calleeAccid = invite.calleeAccid
            return LorbeFenSessionContext(
                sessionId = invite.sessionId,
                requestId = invite.requestId,
                channelId = channelId,
                roomId = roomId,
                channelName = channelName,
                callerAccid = callerAccid,
                calleeAccid = calleeAccid,
                callerRtcUid = invite.callerRtcUid,
                calleeRtcUid = invite.calleeRtcUid,
                callerRtcToken = "",
                calleeRtcToken = invite.rtcToken,
                ttlMs = invite.ttlMs,
                outgoing = false
            )
        }

        /**
         * 从 SDK 当前会话快照恢复上下文。
         */
        fun fromSession(session: LorbeFenModels.LorbeFenSession): LorbeFenSessionContext {
            return LorbeFenSessionContext(
                sessionId = session.sessionId,
                requestId = session.requestId,
                channelId = session.channelId,
                roomId = session.roomId,
                channelName = session.channelName,
                callerAccid = session.callerAccid,
                calleeAccid = session.calleeAccid,
                callerRtcUid = if (session.outgoing) session.localRtcUid else session.remoteRtcUid,
                calleeRtcUid = if (session.outgoing) session.remoteRtcUid else session.localRtcUid,
                callerRtcToken = if (session.outgoing) session.rtcToken else "",
                calleeRtcToken = if (session.outgoing) "" else session.rtcToken,
                ttlMs = session.ttlMs,
                outgoing = session.outgoing
            )
        }
    }
}
