/*
 * Contract for the invite flow host: shared invite and session state, the signalling service, an
 * event handler returning Boolean, and accept, reject and end callbacks.
 */
package cn.obbenix.nim.sdk.lorbefen

import android.content.Context
import com.netease.nimlib.sdk.avsignalling.SignallingService

internal interface LorbeFenHost {
    var pendingInvite: PendingInvite?
    var session: LorbeFenSession?
    val appContext: Context
    val signallingService: SignallingService

    fun handleEvent(requestId: String, channelId: String?, event: InviteState): Boolean

    fun reset()
    fun logMessage(message: String)
    fun logError(message: String)
    fun onCallAccepted()
    fun onCallRejected()
    fun onCallEnded()
}
