/*
 * Writes flow logs under the "RA_FLOW" tag, each prefixed with pid, thread id and process name. It
 * also formats invite, session and end-token snapshots into single-line brace strings. `logState`
 * combines the three describers with an optional extra note and sends the result through
 * `logDebug`. Every Log call is wrapped so a logging failure is swallowed instead of reaching the
 * caller.
 */
package cn.obbenix.nim.sdk.lorbefen

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log
import cn.obbenix.nim.sdk.lorbefen.LorbeFenTerminationManager.LorbeFenEndToken

/**
 * 远程协助流程日志辅助类。
 *
 * 这里集中输出 SDK 层关键状态，方便定位问题。
 * 日志只用于问题排查，不应依赖日志输出结果作为业务判断条件。
 */
internal object LorbeFenLogger {
    // 统一添加前缀到日志开头，快速识别
    fun logDebug(message: String) {
        // runCatching discards any exception from Log or prefix building, so logging can never
        // break the calling flow.
        runCatching {
            Log.d("RA_FLOW", buildPrefix() + message)
        }
    }

    fun describeInvite(invite: PendingInvite?): String {
        // Null objects print as the literal "null" so a log line always has all fields.
        if (invite == null) return "null"
        return buildString {
            append("{requestId=").append(invite.requestId)
            // The channelId key here carries the invite's channelName value.
            append(",channelId=").append(invite.channelName)
            append(",roomId=").append(invite.roomId)
            append(",from=").append(invite.from)
            append(",callerRtcUid=").append(invite.callerRtcUid)
            append(",calleeRtcUid=").append(invite.calleeRtcUid)
            append("}")
        }
    }

    fun describeSession(session: LorbeFenSession?): String {
        if (session == null) return "null"
        return buildString {
            append("{requestId=").append(session.requestId)
            append(",channelId=").append(session.channelId)
            append(",roomId=").append(session.roomId)
            append(",channelName=").append(session.channelName)
            append(",rtcUid=").append(session.rtcUid)
            append(",peerRtcUid=").append(session.peerRtcUid)
            append(",peerAccid=").append(session.peerAccid)
            append(",phase=").append(session.phase)
            append(",outgoing=").append(session.outgoing)
            append(",active=").append(session.active)
            append("}")
        }
    }

    fun describeToken(token: LorbeFenEndToken?): String {
        if (token == null) return "null"
        return buildString {
            append("{requestId=").append(token.requestId)
            append(",channelId=").append(token.channelId)
            append(",roomId=").append(token.roomId)
            append(",rtcUid=").append(token.rtcUid)
            append(",outgoing=").append(token.outgoing)
            append("}")
        }
    }

    fun logError(message: String, throwable: Throwable?) {
        runCatching {
            Log.e("RA_FLOW", buildPrefix() + message, throwable)
        }
    }

    /**
     * Produces text like "[pid=1234 tid=2 process=com.example] ", ending with a space so the
     * message follows directly.
     */
    private fun buildPrefix(): String = buildString {
        append("[")
        append("pid=").append(Process.myPid())
        append(" tid=").append(Thread.currentThread().id)
        append(" process=").append(currentProcessName())
        append("] ")
    }

    /**
     * Application.getProcessName exists only from API 28 (P); older versions yield "", and a blank
     * result or any exception becomes "unknown".
     */
    private fun currentProcessName(): String = runCatching {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else ""
    }.getOrNull().orEmpty().ifBlank { "unknown" }

    fun logState(
        label: String,
        session: LorbeFenSession? = null,
        pendingInvite: PendingInvite? = null,
        token: LorbeFenEndToken? = null,
        extra: String = ""
    ) {
        // Always includes all three snapshot sections, printing "null" for those not passed; extra
        // is appended after one space only when it is not blank.
        val message = buildString {
            append(label)
            append(" session=").append(describeSession(session))
            append(" pendingInvite=").append(describeInvite(pendingInvite))
            append(" token=").append(describeToken(token))
            if (extra.isNotBlank()) {
                append(' ').append(extra)
            }
        }
        logDebug(message)
    }

    fun logWarning(message: String) {
        runCatching {
            Log.w("RA_FLOW", buildPrefix() + message)
        }
    }
}
