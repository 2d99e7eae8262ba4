/*
 * Holds the state of one smart assistant reply, with mutable fields that can change after creation
 * as the answer status, text and expansion flags are updated. isSameContent compares two replies
 * only on the fields that their message type displays.
 */
package smart.answer

import cn.obbenix.smart_robot.pojo.AnswerReference
import cn.obbenix.smart_robot.pojo.RouterData

/**
 * 說明：智能助理响应实体
 *
 * @param id         消息结果 id
 * @param messageId  问题消息 id
 */
data class SmartAnswerResult(
    val id: String,
    val messageId: String,
    val direct: MessageDirection,
    var answerStatus: AnswerStatus,
    var answer: String?,
    var reasoningMessage: String?,
    val routerList: List<RouterData>?,
    val msgType: MessageType,
    var renderPlay: Boolean,
    var reasonTimeTips: String?,
    var followUps: List<String>?,
    var showReason: Boolean,
    var expandThink: Boolean,
    var expendedReference: Boolean,
    var references: List<AnswerReference>?
) {
    /**
     * 是否回答成功
     */
    val isAnswerSuccess: Boolean
        get() = answerStatus == AnswerStatus.ANSWER_SUCCESS

    /**
     * 是否内容相同
     */
    fun isSameContent(other: SmartAnswerResult): Boolean {
        // Replies of different message types never count as having the same content, whatever
        // their other fields hold.
        return if (msgType != other.msgType) {
            false
        } else {
            // Types other than TEXT, FOLLOW_UP and REASON compare only the ordered router ids, and
            // two null router lists count as equal.
            val contentRight = when (msgType) {
                MessageType.TEXT -> answer == other.answer && reasoningMessage == other.reasoningMessage
                            && expandThink == other.expandThink
                MessageType.FOLLOW_UP -> followUps == other.followUps
                MessageType.REASON -> reasoningMessage == other.reasoningMessage
                else -> routerList?.map { it.id } == other.routerList?.map { it.id }
            }
            // References are compared by title only and in order, together with the render, status
            // and reference-expansion flags shared by every type.
            contentRight && other.renderPlay == renderPlay && other.answerStatus == answerStatus
                    && other.expendedReference == expendedReference && references?.map { it.title } == other.references?.map { it.title }
        }
    }
}
