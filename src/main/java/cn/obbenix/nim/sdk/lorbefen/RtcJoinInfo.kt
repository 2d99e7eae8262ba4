/*
 * Holds the parameters for joining an RTC channel; the channel name falls back to roomId when it
 * is blank.
 */
package cn.obbenix.nim.sdk.lorbefen

data class RtcJoinInfo(
    val roomId: String,
    val channelName: String,
    val rtcUid: Long,
    val rtcToken: String,
    val peerRtcUid: Long,
) {
    val effectiveChannelName: String
        get() = channelName.ifBlank { roomId }
}
