/*
 * Holds one answer event from a server-sent stream. Every property may be absent, and contentType
 * falls back to USER. Moshi is asked to generate its JSON adapter.
 */
package cn.obbenix.smart_robot.pojo

import com.squareup.moshi.JsonClass
import smart.answer.MessageContentType

@JsonClass(generateAdapter = true)
data class SSEAnswer(
    val id: String? = null,
    val sessionId: String? = null,
    val event: String? = null,
    val reasoningMessage: String? = null,
    val references: List<AnswerReference>? = null,
    val followUps: List<String>? = null,
    val contentType: MessageContentType = MessageContentType.USER,
    val answer: String? = null,
    val routerList: List<RouterData>? = null
)
