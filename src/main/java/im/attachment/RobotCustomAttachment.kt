/*
 * Holds a custom instant-message attachment and turns it into the JSON text that the messaging SDK
 * asks for through the MsgAttachment toJson hook.
 */
package im.attachment

import json.JsonHolder
import cn.obbenix.nim.sdk.db.DynamicCard
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

data class RobotCustomAttachment(
    val msgType: String?,
    val msgHeader: String?,
    val msgContent: String?,
    val body: DynamicCard,
    val messageExtension: Map<String, Any>?,
    val peer: Map<String, Any>?,
    val isOpMessage: Boolean = false,
) : MsgAttachment {
    override fun toJson(send: Boolean): String {
        // msgBody and peer are encoded to JSON strings first, so the outer object carries them as
        // escaped string values rather than nested objects, and readers must parse them a second
        // time.
        val data = mapOf(
            "msgType" to msgType,
            "msgHeader" to msgHeader,
            "msgContent" to msgContent,
            "ext" to messageExtension,
            "msgBody" to JsonHolder.moshi.adapter(DynamicCard::class.java).lenient().toJson(body),
            "peer" to JsonHolder.moshi.adapter(Map::class.java).lenient().toJson(peer),
            "isOpMessage" to isOpMessage
        )

        return JsonHolder.moshi.adapter(Map::class.java).lenient().toJson(data)
    }
}
