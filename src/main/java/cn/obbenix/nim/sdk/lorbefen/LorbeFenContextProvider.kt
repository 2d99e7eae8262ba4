package cn.obbenix.nim.sdk.lorbefen

import android.content.Context

/**
 * 远程协助上下文只读提供方。
 */
internal interface LorbeFenContextProvider {

    /**
     * 只读会话快照。
     */
    val session: LorbeFenSession?

    /**
     * 远程协助流程待处理邀请。
     */
    val pendingInvite: PendingInvite?

    /**
     * 宿主提供的应用级上下文。
     */
    val appContext: Context
}
