/*
 * Holds the result of an initiate step as one immutable value: session, request and room ids,
 * channel name, a separate RTC uid and token for caller and callee, expiry values, and workspace
 * and callee job fields.
 */
package cn.obbenix.nim.api.pojo

/**
 * Every property defaults to an empty string or zero, so the class can also be built with no
 * arguments.
 */
data class LorbeFenInitiateInfo(
    val sessionId: String = "",
    val requestId: String = "",
    val callerAccid: String = "",
    val calleeAccid: String = "",
    val roomId: String = "",
    val channelName: String = "",
    val callerRtcUid: Long = 0L,
    val calleeRtcUid: Long = 0L,
    val callerRtcToken: String = "",
    val calleeRtcToken: String = "",
    val expireAt: Long = 0L,
    val ttlMs: Long = 0L,
    val callerPersonId: Long = 0L,
    val calleePersonId: Long = 0L,
    val appType: String = "",
    val workspaceId: Long = 0L,
    val workspaceName: String = "",
    val calleeIdentityType: Int = 0,
    val calleeJobId: Long = 0L,
    val calleeJobName: String = "",
)
