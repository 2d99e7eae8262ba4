/*
 * Converts call signalling payloads to and from JSON strings with org.json: invites, call actions,
 * ongoing-call window actions, floating-window snapshots and bare request ids. Each builder writes
 * fixed keys that the matching parser reads back. Parsers return null when the JSON is malformed
 * or when the required requestId or action is blank. Nullable fields are written as JSON null, so
 * a parser can tell "not sent" apart from a real value.
 */
package app.call.signal

import org.json.JSONObject

internal object CallSignalJson {

    data class Invite(
        val requestId: String,
        val channelId: String,
        val fromAccid: String,
        val roomId: String,
        val callerRtcUid: Long,
        val calleeRtcUid: Long
    )

    data class Action(
        val action: String,
        val requestId: String,
        val channelId: String,
        val fromAccid: String,
    )

    data class OngoingAction(
        val action: String,
        val requestId: String,
        val expanded: Boolean?,
        val positionX: Int?,
        val positionY: Int?,
        val micMuted: Boolean?,
    )

    /**
     * Only requestId, channelId and fromAccid are copied from the invite, so parseActionMessage on
     * the result gives the same call; roomId and both RTC uids are dropped.
     */
    internal fun buildActionJson(action: String, invite: Invite): String {
        return JSONObject()
            .put("action", action)
            .put("requestId", invite.requestId)
            .put("channelId", invite.channelId)
            .put("fromAccid", invite.fromAccid)
            .toString()
    }

    internal fun buildInviteJson(
        requestId: String,
        channelId: String?,
        fromAccid: String,
        roomId: String,
        callerRtcUid: Long,
        calleeRtcUid: Long
    ): String {
        return JSONObject()
            .put("requestId", requestId)
            .put("channelId", channelId ?: "")
            .put("fromAccid", fromAccid)
            .put("roomId", roomId)
            .put("callerRtcUid", callerRtcUid)
            .put("calleeRtcUid", calleeRtcUid)
            .toString()
    }

    internal fun buildOngoingJson(
        action: String,
        requestId: String,
        expanded: Boolean?,
        positionX: Int?,
        positionY: Int?,
        micMuted: Boolean?
    ): String {
        // JSONObject.put with a null value removes the key, so JSONObject.NULL keeps each key
        // present with an explicit null.
        return JSONObject()
            .put("action", action)
            .put("requestId", requestId)
            .put("expanded", expanded ?: JSONObject.NULL)
            .put("positionX", positionX ?: JSONObject.NULL)
            .put("positionY", positionY ?: JSONObject.NULL)
            .put("micMuted", micMuted ?: JSONObject.NULL)
            .toString()
    }

    internal fun buildSnapshotJson(snapshot: FloatingWindowStore.Snapshot): String {
        // Only the two positions use JSONObject.NULL; the other snapshot fields are written as
        // they are.
        return JSONObject()
            .put("requestId", snapshot.requestId)
            .put("startedAtElapsed", snapshot.startedAtElapsed)
            .put("expanded", snapshot.expanded)
            .put("positionX", snapshot.positionX ?: JSONObject.NULL)
            .put("positionY", snapshot.positionY ?: JSONObject.NULL)
            .put("micMuted", snapshot.micMuted)
            .toString()
    }

    internal fun parseActionMessage(json: String): Action? {
        // runCatching turns a JSONException from malformed input into null; optString gives "" for
        // missing keys, so takeIf rejects messages without requestId or action, while channelId
        // and fromAccid may stay empty.
        return runCatching {
            val obj = JSONObject(json)
            Action(
                action = obj.optString("action"),
                requestId = obj.optString("requestId"),
                channelId = obj.optString("channelId"),
                fromAccid = obj.optString("fromAccid"),
            ).takeIf { it.requestId.isNotBlank() && it.action.isNotBlank() }
        }.getOrNull()
    }

    internal fun parseInviteInfo(json: String): Invite? {
        return runCatching {
            val obj = JSONObject(json)
            // optLong yields 0 for a missing or unparsable uid; only a blank requestId rejects the
            // invite.
            Invite(
                obj.optString("requestId"),
                obj.optString("channelId"),
                obj.optString("fromAccid"),
                obj.optString("roomId"),
                obj.optLong("callerRtcUid"),
                obj.optLong("calleeRtcUid"),
            ).takeIf { it.requestId.isNotBlank() }
        }.getOrNull()
    }

    internal fun parseSnapshot(json: String): FloatingWindowStore.Snapshot? {
        return runCatching {
            val obj = JSONObject(json)
            val requestId = obj.optString("requestId")
            // runCatching is inline, so this return leaves parseSnapshot itself with null.
            if (requestId.isBlank()) return null
            FloatingWindowStore.Snapshot(
                requestId = requestId,
                startedAtElapsed = obj.optLong("startedAtElapsed", 0L),
                expanded = obj.optBoolean("expanded", true),
                positionX = if (obj.isNull("positionX")) null else obj.optInt("positionX"),
                positionY = if (obj.isNull("positionY")) null else obj.optInt("positionY"),
                micMuted = obj.optBoolean("micMuted", false)
            )
        }.getOrNull()
    }

    internal fun parseOngoingAction(json: String): OngoingAction? {
        return runCatching {
            val obj = JSONObject(json)
            val action = obj.optString("action")
            val requestId = obj.optString("requestId")
            // This is a non-local return from parseOngoingAction, as at the snapshot parser.
            if (action.isBlank() || requestId.isBlank()) return null
            OngoingAction(
                action = action,
                requestId = requestId,
                expanded = if (obj.isNull("expanded")) null else obj.optBoolean("expanded"),
                positionX = if (obj.isNull("positionX")) null else obj.optInt("positionX"),
                positionY = if (obj.isNull("positionY")) null else obj.optInt("positionY"),
                micMuted = if (obj.isNull("micMuted")) null else obj.optBoolean("micMuted")
            )
        }.getOrNull()
    }

    internal fun parseRequestId(json: String): String {
        // Never returns null; malformed JSON or a missing key both give "".
        return runCatching { JSONObject(json).optString("requestId") }.getOrDefault("")
    }

    internal fun buildRequestIdJson(requestId: String): String {
        return JSONObject().put("requestId", requestId).toString()
    }
}
