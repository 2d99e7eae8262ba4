package cn.obbenix.nim.sdk.lorbefen

/** What an invite's custom info (InviteJsonCodec) carries; empty fields when it carried none. */
data class InviteInfo(
    val roomId: String = "",
    val channelName: String = "",
    val sessionId: String = "",
    val requestId: String = "",
    val callerAccid: String = "",
    val callerName: String = "",
    val calleeAccid: String = "",
    val callerRtcUid: Long = 0L,
    val calleeRtcUid: Long = 0L,
    val calleeRtcToken: String = "",
    val timestamp: Long = 0L,
    val ttlMs: Long = 0L,
) {
    /** Past its time to live; null when the invite didn't say when it was sent. */
    fun isExpired(now: Long = System.currentTimeMillis()): Boolean? =
        if (timestamp <= 0L) null else now > timestamp + ttlMs

    companion object {
        fun empty() = InviteInfo()
    }
}
