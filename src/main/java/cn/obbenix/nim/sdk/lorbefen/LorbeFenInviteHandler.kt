/*
 * Routes NIM signalling events (invite, cancel, accept/reject, close, leave) to handlers that
 * update the shared call state held by the LorbeFenHost, namely `session` for an outgoing call and
 * `pendingInvite` for an incoming one. Online events are dispatched one at a time. Offline batches
 * are first scanned for cancellations so that stale invites in the same batch are dropped.
 * Cancellations are remembered for a limited time in a key-to-expiry map, which later invites are
 * checked against. Timeouts, rejections and closes each clear the relevant state, dismiss the
 * notification and report to the host or LorbeFenTerminationManager.
 */
package cn.obbenix.nim.sdk.lorbefen

import android.widget.Toast
import cn.obbenix.nim.R
import cn.obbenix.nim.sdk.lorbefen.LorbeFenState.PendingInvite
import cn.obbenix.nim.sdk.lorbefen.LorbeFenTerminationManager.EndReason
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder
import com.netease.nimlib.sdk.avsignalling.constant.InviteAckStatus
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent
import com.netease.nimlib.sdk.avsignalling.event.ChannelCloseEvent
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent
import com.netease.nimlib.sdk.avsignalling.event.UserLeaveEvent

/**
 * Holds no call state of its own apart from the cancellation map; every check and update reads or
 * writes `store.session` and `store.pendingInvite`, so it relies on the host keeping those
 * current.
 */
internal class LorbeFenInviteHandler(
    private val store: LorbeFenHost,
) {
    // Invite key ("request:..." or "channel:...") -> time until which the invite counts as cancelled
    private val invalidatedRequests = linkedMapOf<String, Long>()

    /**
     * Logs the current state, then casts the event to the subclass that matches its type; any
     * other event type is ignored.
     */
    private fun dispatchSignalling(event: ChannelCommonEvent) {
        LorbeFenLogger.logState(
            label = "handleNotification",
            session = store.session,
            pendingInvite = store.pendingInvite,
            extra = "type=${event.eventType} from=${event.fromAccountId} channelId=${event.channelBaseInfo?.channelId} customInfo=${event.customInfo}",
        )
        when (event.eventType) {
            SignallingEventType.INVITE -> onInvited(event as InvitedEvent)
            SignallingEventType.CANCEL_INVITE -> onInviteCanceled(event as CanceledInviteEvent)
            // ACCEPT and REJECT share one handler, which tells them apart by `ackStatus`.
            SignallingEventType.ACCEPT,
            SignallingEventType.REJECT,
            -> onInviteAck(event as InviteAckEvent)
            SignallingEventType.CLOSE -> onChannelClosed(event as ChannelCloseEvent)
            SignallingEventType.LEAVE -> onUserLeft(event as UserLeaveEvent)
            else -> Unit
        }
    }

    /**
     * An outgoing pending session takes priority and returns early; only when there is none is an
     * incoming pending invite expired and rejected. If neither exists, nothing happens.
     */
    fun onInviteTimeout(customInfoTimeout: String) {
        val currentSession = store.session
        if (currentSession != null && currentSession.isPending) {
            store.logError("发起邀请超时，自动取消 requestId=${currentSession.requestId}")
            store.logMessage("对方已拒绝")
            LorbeFenState.cancelSession(currentSession)
            // cancelInvite is sent only when the session already has a non-blank channelId; local
            // state is cleared either way.
            if (!currentSession.channelId.isNullOrBlank()) {
                store.signallingService.cancelInvite(
                    InviteParamBuilder(
                        currentSession.channelId,
                        currentSession.peerAccountId,
                        currentSession.requestId,
                    ).customInfo(customInfoTimeout).offlineEnabled(true),
                )
            }
            store.session = null
            CallNotificationHelper.dismissNotification(store.appContext)
            store.onCallEnded()
            return
        }

        val timedOutInvite = store.pendingInvite
        if (timedOutInvite != null) {
            store.logError("收到邀请超时，自动清理 requestId=${timedOutInvite.requestId}")
            store.logMessage("邀请已超时，请重新发起")
            LorbeFenState.expireInvite(timedOutInvite)
            store.signallingService.rejectInvite(
                InviteParamBuilder(
                    timedOutInvite.channelId,
                    timedOutInvite.fromAccountId,
                    timedOutInvite.requestId,
                ).customInfo(customInfoTimeout).offlineEnabled(true),
            )
            store.pendingInvite = null
            IncomingDialogManager.dismiss()
            CallNotificationHelper.dismissNotification(store.appContext)
            store.onCallEnded()
        }
    }

    fun onOnlineEvent(event: ChannelCommonEvent) {
        store.logError("收到在线信令 type=${event.eventType}, from=${event.fromAccountId}")
        LorbeFenLogger.logDebug(
            "signalling.online type=${event.eventType} from=${event.fromAccountId} channelId=${event.channelBaseInfo?.channelId}",
        )
        dispatchSignalling(event)
    }

    /**
     * Runs two passes so that a cancel anywhere in the batch is recorded before any invite is
     * handled. For example, with [INVITE r1, CANCEL r1], the first pass stores "request:r1" and
     * the second pass's onInvited then ignores r1 as invalidated.
     */
    fun onOfflineEvents(events: ArrayList<ChannelCommonEvent>?) {
        if (events == null) return
        events.forEach { event ->
            if (event.eventType == SignallingEventType.CANCEL_INVITE) {
                val cancelEvent = event as CanceledInviteEvent
                rememberInvalidation(
                    requestId = cancelEvent.requestId,
                    channelId = cancelEvent.channelBaseInfo?.channelId,
                    source = "offlineBatch",
                )
            }
        }
        events.forEach { event ->
            store.logError("收到离线信令 type=${event.eventType}, from=${event.fromAccountId}")
            LorbeFenLogger.logDebug(
                "signalling.offline type=${event.eventType} from=${event.fromAccountId} channelId=${event.channelBaseInfo?.channelId}",
            )
            dispatchSignalling(event)
        }
    }

    /**
     * The cancellation is remembered before the match check, so a cancel that arrives ahead of its
     * invite still blocks that invite later.
     */
    private fun onInviteCanceled(event: CanceledInviteEvent) {
        rememberInvalidation(event.requestId, event.channelBaseInfo.channelId, source = "notification")
        if (!matchesPendingInvite(event.requestId, event.channelBaseInfo.channelId, event.fromAccountId)) return

        store.logError("对方取消了邀请")
        store.pendingInvite = null
        // Clears the pending invite, host state, dialog, invite record and notification, then
        // shows a toast and reports the call as ended.
        store.reset()
        IncomingDialogManager.dismiss()
        LorbeFenState.cancelInvite(event.requestId)
        CallNotificationHelper.dismissNotification(store.appContext)
        store.logMessage("对方已取消邀请")
        val toast = Toast.makeText(
            store.appContext,
            R.string.remote_assist_peer_hung_up,
            Toast.LENGTH_SHORT,
        )
        WindowShowInjector.toastShow(toast)
        toast.show()
        store.onCallEnded()
    }

    /**
     * Applies only to the current outgoing session's request. Acks for other requests are logged
     * and dropped without touching state.
     */
    private fun onInviteAck(event: InviteAckEvent) {
        if (!matchesSessionRequest(event.requestId, event.channelBaseInfo.channelId, event.fromAccountId)) {
            LorbeFenLogger.logWarning(
                "handleInviteAck.ignored requestId=${event.requestId} channelId=${event.channelBaseInfo.channelId} from=${event.fromAccountId} session=${store.session?.requestId}/${store.session?.channelId}/${store.session?.peerAccountId}",
            )
            return
        }

        if (event.ackStatus == InviteAckStatus.ACCEPT) {
            store.handleEvent(
                requestId = event.requestId,
                channelId = event.channelBaseInfo.channelId,
                event = InviteState.CALLEE_ACCEPTED,
            )
            store.reset()
            CallNotificationHelper.dismissNotification(store.appContext)
            store.logMessage("${event.fromAccountId} 已接受，准备进入投屏页面")
            store.logError("对方已接受邀请")
            LorbeFenLogger.logState(
                "handleNotification.acceptAck",
                session = store.session,
                extra = "from=${event.fromAccountId}",
            )
            store.onCallAccepted()
        } else {
            // A null customInfo becomes blank and falls into the generic-rejection text in
            // rejectReasonText.
            val customInfo = event.customInfo.orEmpty()
            val reasonText = rejectReasonText(customInfo)
            store.reset()
            CallNotificationHelper.dismissNotification(store.appContext)
            store.logMessage(reasonText)
            store.logError(reasonText)
            LorbeFenLogger.logDebug(
                "onRejectAck from=${event.fromAccountId} requestId=${event.requestId} customInfo=$customInfo",
            )
            // The session is handed to LorbeFenState.onRejected before it is cleared on the next
            // line, so the two must stay in this order.
            LorbeFenState.onRejected(store.session, customInfo)
            store.session = null
        }
        // Runs for both accept and reject.
        store.onCallEnded()
    }

    private fun onChannelClosed(event: ChannelCloseEvent) {
        val channelId = event.channelBaseInfo.channelId
        val peerAccountId = event.fromAccountId
        // Closes are matched by channel, not by request, and need a non-blank channelId on both
        // sides (see matchesSessionChannel).
        if (!matchesSessionChannel(channelId, peerAccountId)) return
        val reason = parseCloseReason(event.customInfo)
        store.logError("对端关闭了协助会话 reason=$reason customInfo=${event.customInfo.orEmpty()}")
        LorbeFenTerminationManager.terminate(
            appContext = store.appContext,
            reason = reason,
        )
    }

    private fun onUserLeft(event: UserLeaveEvent) {
        val channelId = event.channelBaseInfo.channelId
        if (!matchesSessionChannel(channelId, event.fromAccountId)) return
        store.logError("对端已离开协助会话")
        LorbeFenTerminationManager.terminate(
            appContext = store.appContext,
            reason = EndReason.REMOTE_LEFT,
        )
    }

    /**
     * Checks run in order: too old, then cancelled, then busy. Only an invite that passes all
     * three becomes the pending invite.
     */
    private fun onInvited(event: InvitedEvent) {
        val inviteInfo = InviteJsonCodec.parseInviteInfo(event.customInfo, INVITE_MAX_AGE_MS)
        // `isExpired()` is compared with true, so a null result counts as not expired.
        if (inviteInfo.isExpired() == true) {
            store.logError("忽略过期邀请 requestId=${event.requestId}")
            return
        }

        if (isInvalidated(event.requestId, event.channelBaseInfo.channelId)) {
            store.logError("忽略已取消邀请 requestId=${event.requestId}")
            LorbeFenLogger.logWarning(
                "handleInvite.invalidated requestId=${event.requestId} channelId=${event.channelBaseInfo.channelId}",
            )
            return
        }

        // Any existing pending invite or session causes the new invite to be auto-rejected with
        // customInfo "busy".
        if (hasActiveSession()) {
            rejectBusyInvite(event, "busy")
            return
        }

        // callName and info both come from InviteJsonCodec using the same 60-second age limit.
        store.pendingInvite = PendingInvite(
            fromAccountId = event.fromAccountId,
            channelId = event.channelBaseInfo.channelId,
            requestId = event.requestId,
            callName = InviteJsonCodec.resolveChannelName(event, INVITE_MAX_AGE_MS),
            info = inviteInfo,
        )
        store.onCallAccepted()

        val inviterDisplayName = inviteInfo.callerName.ifBlank { "运维人员" }
        store.logMessage("收到 $inviterDisplayName 的协助邀请")
        store.logError("待处理邀请 from=${store.pendingInvite?.fromAccountId}, roomId=${store.pendingInvite?.callName}")
        LorbeFenLogger.logState(
            label = "handleNotification.invite",
            pendingInvite = store.pendingInvite,
        )
        LorbeFenState.onInviteReceived(store.pendingInvite)
        store.onCallEnded()
        LorbeFenState.showIncomingInvite(store.pendingInvite)
    }

    /**
     * Sends the rejection with offline delivery enabled and leaves local state unchanged.
     */
    private fun rejectBusyInvite(event: InvitedEvent, customInfoBusy: String) {
        store.signallingService.rejectInvite(
            InviteParamBuilder(event.channelBaseInfo.channelId, event.fromAccountId, event.requestId)
                .customInfo(customInfoBusy)
                .offlineEnabled(true),
        )
        store.logError("当前忙线，已自动拒绝来自 ${event.fromAccountId} 的邀请")
        store.logMessage("当前已在协助中，已自动拒绝新邀请")
    }

    /**
     * Only the exact token "busy" gets the busy text; any other value, blank included, is treated
     * as a plain rejection.
     */
    private fun rejectReasonText(customInfo: String): String {
        return when (customInfo) {
            "busy" -> "对方忙线中"
            else -> "对方已拒绝"
        }
    }

    /**
     * Only the listed exact customInfo strings map to PERMISSION_DENIED; null or anything else
     * maps to REMOTE_CLOSED.
     */
    private fun parseCloseReason(customInfo: String?): EndReason {
        return when (customInfo) {
            "screen_permission_denied",
            "用户拒绝屏幕共享权限",
            "屏幕共享权限被拒绝",
            "共享失败，对方未授予手机屏幕录制权限",
            "screen_share_permission_denied",
            ->
                EndReason.PERMISSION_DENIED

            else -> EndReason.REMOTE_CLOSED
        }
    }

    /**
     * The requestId must match exactly. The channel and sender are compared only when the event
     * supplies them non-blank.
     */
    private fun matchesPendingInvite(
        requestId: String,
        channelId: String?,
        fromAccountId: String?,
    ): Boolean {
        val invite = store.pendingInvite ?: return false
        if (invite.requestId != requestId) return false
        if (!channelId.isNullOrBlank() && invite.channelId != channelId) return false
        // Because isSameAccount is false when either side is blank, a non-blank sender against a
        // blank stored fromAccountId counts as a mismatch.
        if (!fromAccountId.isNullOrBlank() && !isSameAccount(invite.fromAccountId, fromAccountId)) return false
        return true
    }

    private fun matchesSessionRequest(
        requestId: String,
        channelId: String?,
        accountId: String?,
    ): Boolean {
        val currentSession = store.session ?: return false
        if (currentSession.requestId != requestId) return false
        // Unlike matchesPendingInvite, a blank channelId on either side skips the channel
        // comparison, since the session may not have a channel yet.
        if (!channelId.isNullOrBlank() && !currentSession.channelId.isNullOrBlank() && currentSession.channelId != channelId) return false
        if (!accountId.isNullOrBlank() && !isSameAccount(currentSession.peerAccountId, accountId)) return false
        return true
    }

    private fun matchesSessionChannel(
        channelId: String?,
        accountId: String?,
    ): Boolean {
        val currentSession = store.session ?: return false
        // Fails outright when either channelId is blank, so close and leave events never match a
        // session without a channel.
        if (channelId.isNullOrBlank() || currentSession.channelId.isNullOrBlank()) return false
        if (currentSession.channelId != channelId) return false
        if (!accountId.isNullOrBlank() && !isSameAccount(currentSession.peerAccountId, accountId)) return false
        return true
    }

    /**
     * Case-insensitive comparison, so "UserA" and "usera" count as the same account. A blank or
     * null value on either side never matches.
     */
    private fun isSameAccount(lhs: String?, rhs: String?): Boolean {
        if (lhs.isNullOrBlank() || rhs.isNullOrBlank()) return false
        return lhs.equals(rhs, ignoreCase = true)
    }

    private fun hasActiveSession(): Boolean {
        return store.pendingInvite != null || store.session != null
    }

    /**
     * Expired entries are pruned first. Recording the same key again overwrites and extends its
     * expiry, for example when a cancel is seen in the offline pre-pass and again on dispatch.
     */
    private fun rememberInvalidation(
        requestId: String,
        channelId: String?,
        source: String,
    ) {
        pruneExpired()
        val key = buildInviteKey(requestId, channelId)
        if (key == null) {
            LorbeFenLogger.logWarning("invite.invalidationSkipped source=$source reason=missingIdentity")
            return
        }
        // With a 120,000 ms TTL, a cancel recorded at t=1,000 stays in effect until t=121,000.
        invalidatedRequests[key] = System.currentTimeMillis() + INVITE_VALIDATION_TTL_MS
        LorbeFenLogger.logDebug("invite.invalidatedRemembered key=$key source=$source")
    }

    /**
     * Returns false when no key can be built, so an invite with no usable identity is never
     * treated as cancelled.
     */
    private fun isInvalidated(requestId: String, channelId: String?): Boolean {
        pruneExpired()
        val key = buildInviteKey(requestId, channelId) ?: return false
        return invalidatedRequests.containsKey(key)
    }

    private fun pruneExpired(now: Long = System.currentTimeMillis()) {
        val iterator = invalidatedRequests.entries.iterator()
        while (iterator.hasNext()) {
            // Uses `<=`, so an entry whose expiry equals now is removed and no longer blocks
            // invites.
            if (iterator.next().value <= now) {
                iterator.remove()
            }
        }
    }

    /**
     * Prefers the trimmed requestId and falls back to the trimmed channelId. For example, (" r7 ",
     * "c1") gives "request:r7", a blank requestId with " c1" gives "channel:c1", and blank values
     * for both give null.
     */
    private fun buildInviteKey(requestId: String, channelId: String?): String? {
        val normalizedRequestId = requestId.trim()
        if (normalizedRequestId.isNotEmpty()) {
            return "request:$normalizedRequestId"
        }
        val normalizedChannelId = channelId?.trim().takeUnless { it.isNullOrEmpty() }
        return normalizedChannelId?.let { "channel:$it" }
    }

    companion object {
        /**
         * The remembered-cancel TTL (120 s) is longer than the 60-second invite age limit passed
         * to InviteJsonCodec.
         */
        private const val INVITE_MAX_AGE_MS = 60_000L
        private const val INVITE_VALIDATION_TTL_MS = 120_000L
    }
}
