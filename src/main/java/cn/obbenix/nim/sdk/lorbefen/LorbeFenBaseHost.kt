package cn.obbenix.nim.sdk.lorbefen

import android.content.Context
import com.netease.nimlib.sdk.avsignalling.SignallingService

/**
 * 远程协助宿主最基础的共享依赖协议。
 */
internal interface LorbeFenBaseHost {
    /**
     * These members are also declared by LorbeFenHost and LorbeFenPushHost, which do not
     * extend this interface.
     */
    var pendingInvite: PendingInvite?
    var session: LorbeFenSession?
    val appContext: Context
    val signallingService: SignallingService

    fun reset()
    fun logMessage(message: String)
    fun logError(message: String)
    fun onCallEnded()
}
