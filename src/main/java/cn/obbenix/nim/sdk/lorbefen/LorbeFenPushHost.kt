/*
 * Contract for the push-sending invite side: shared invite and session state, signalling and
 * current channelId, a push-config builder, a same-invite check by requestId and channelId, and
 * timeout, accept and end callbacks.
 */
package cn.obbenix.nim.sdk.lorbefen

import android.content.Context
import com.netease.nimlib.sdk.avsignalling.SignallingService
import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig

/**
 * 远程协助推送发起侧运行时协议。
 */
internal interface LorbeFenPushHost {
    var pendingInvite: PendingInvite?
    var session: LorbeFenSession?
    val appContext: Context
    val signallingService: SignallingService
    val channelId: String?

    fun buildPushConfig(callerAccid: String, callerName: String, requestId: String): SignallingPushConfig
    fun isSameInvite(requestId: String, channelId: String?): Boolean
    fun onTimeout()
    fun onCallAccepted()
    fun onCallEnded()
    fun reset()
    fun logMessage(message: String)
    fun logError(message: String)
}
