/*
 * Builds and reads the JSON invite metadata that travels in the NIM signalling `customInfo`
 * string. `toJson` writes the InviteParams fields under fixed keys, plus the scene and the current
 * time. `parseInviteInfo` reads the same keys back into an InviteInfo. `resolveChannelName` layers
 * fallbacks on top of that parsing. Key names must stay identical on both sides, because missing
 * keys do not fail; they silently read back as defaults.
 */
package cn.obbenix.nim.sdk.lorbefen

import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent
import org.json.JSONObject

/**
 * 远程协助邀请 payload 编解码器。
 *
 * 统一收口邀请元数据的 JSON 生成与解析，邀请元数据通过 NIM `customInfo(String)` 承载。
 */
object InviteJsonCodec {
    /**
     * 将业务邀请参数编码成 JSON 字符串，供 NIM `customInfo(String)` 透传。
     */
    fun toJson(params: InviteParams, sceneLorbeFen: String): String {
        // channelName 为空时退化为使用 roomId 作为频道名的兜底值。
        val fallbackChannelName = params.channelName.ifBlank { params.roomId }
        // Each key here must match a key read in parseInviteInfo; timestamp is the sender's clock
        // at encode time, not the time the invite is sent.
        return JSONObject()
            .put("scene", sceneLorbeFen)
            .put("sessionId", params.sessionId)
            .put("requestId", params.requestId)
            .put("roomId", params.roomId)
            .put("channelName", fallbackChannelName)
            .put("callerAccid", params.callerAccid)
            .put("callerName", params.callerName)
            .put("calleeAccid", params.calleeAccid)
            .put("callerRtcUid", params.callerRtcUid)
            .put("calleeRtcUid", params.calleeRtcUid)
            .put("calleeRtcToken", params.calleeRtcToken)
            .put("timestamp", System.currentTimeMillis())
            .put("ttlMs", params.ttlMs)
            .toString()
    }

    /**
     * 解析邀请事件的频道名，依次回退到 customInfo 解析结果、customInfo 原文和时间戳。
     */
    fun resolveChannelName(
        event: ChannelCommonEvent,
        inviteTimeoutMs: Long
    ): String {
        // Tries in order: the channel's own name, then channelName from the parsed customInfo,
        // then the raw customInfo text, then a time-based value, so the result is never blank.
        var resolved: String? = event.channelBaseInfo?.channelName
        if (resolved.isNullOrBlank()) {
            resolved = parseInviteInfo(event.customInfo, inviteTimeoutMs).channelName
        }
        if (resolved.isNullOrBlank()) {
            resolved = event.customInfo
        }
        if (resolved.isNullOrBlank()) {
            // Last resort keeps at most five digits, e.g. a clock of 123456789 ms gives "56789";
            // two invites in the same millisecond window would share it.
            resolved = (System.currentTimeMillis() % 100000).toString()
        }
        return resolved
    }

    /**
     * 解析邀请扩展字段。
     */
    fun parseInviteInfo(customInfo: String?, inviteTimeoutMs: Long): InviteInfo {
        // Null or blank input skips parsing and returns the empty InviteInfo.
        if (customInfo.isNullOrBlank()) return InviteInfo.empty()
        // The JSONObject constructor throws on non-JSON text, which runCatching turns into the
        // fallback below; for valid JSON, missing string keys read as "", missing numbers as 0,
        // and a missing ttlMs takes the caller's inviteTimeoutMs.
        return runCatching {
            val json = JSONObject(customInfo)
            InviteInfo(
                roomId = json.optString("roomId"),
                channelName = json.optString("channelName"),
                sessionId = json.optString("sessionId"),
                requestId = json.optString("requestId"),
                callerAccid = json.optString("callerAccid"),
                callerName = json.optString("callerName"),
                calleeAccid = json.optString("calleeAccid"),
                callerRtcUid = json.optLong("callerRtcUid", 0L),
                calleeRtcUid = json.optLong("calleeRtcUid", 0L),
                calleeRtcToken = json.optString("calleeRtcToken"),
                timestamp = json.optLong("timestamp", 0L),
                ttlMs = json.optLong("ttlMs", inviteTimeoutMs)
            )
        }.getOrElse {
            // `customInfo` 不是 JSON 时，将原文作为 roomId 做兜底，其余字段取默认值。
            InviteInfo(roomId = customInfo)
        }
    }
}
