/*
 * Holds an answer's router entries, references, follow-up strings and content type; omitted fields
 * become null or USER.
 */
package cn.obbenix.smart_robot.pojo

import com.squareup.moshi.JsonClass
import smart.answer.MessageContentType

@JsonClass(generateAdapter = true)
data class AnswerMessage(
    var routerList: List<RouterData>? = null,
    var references: List<AnswerReference>? = null,
    var followUps: List<String>? = null,
    val contentType: MessageContentType = MessageContentType.USER
)
