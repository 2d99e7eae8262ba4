/*
 * Holds one chat turn and turns it into the SmartAnswerResult rows the dialog shows. Callers set
 * the var fields, then call buildMessages, which chooses rows from direct, answerStatus and
 * msgType. Each row is built through createMessage, so every row shares messageId, direct,
 * answerStatus, renderPlay and expendedReference. Properties marked @Json(ignore = true) are never
 * read from JSON and come back as their defaults after a JSON read.
 */
package cn.obbenix.smart_robot.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import smart.answer.MessageType
import smart.answer.AnswerStatus
import smart.answer.MessageDirection
import smart.answer.SmartAnswerResult
import java.util.UUID

/**
 * SmartAnswerJsonAdapter finds this constructor by reflection using its exact parameter order.
 * Adding, removing or reordering parameters therefore needs the adapter changed as well.
 */
@JsonClass(generateAdapter = true)
data class SmartAnswer(
    @Json(ignore = true) var direct: MessageDirection = MessageDirection.MSG_OUT,
    @Json(ignore = true)
    var msgType: MessageType = MessageType.TEXT,
    @Json(ignore = true)
    var answerStatus: AnswerStatus = AnswerStatus.ANSWERING,
    @Json(ignore = true)
    var content: String = "",

    /**
     * 思考消息
     */
    @Json(ignore = true)
    var reasoningMessage: String = "",

    /**
     * 思考时间
     */
    @Json(ignore = true)
    var reasonTimeTips: String = "",

    /**
     * 答案id
     */
    var id: String? = null,

    /**
     *该条消息id
     */
    val messageId: String = UUID.randomUUID().toString(),

    val sessionId: String? = null,

    /**
     * 默认回答
     */
    var defaultAnswer: String = "",

    /**
     * 推荐问题
     */
    var recommendQuestion: String? = null,


    /**
     * 答案
     */
    var message: AnswerMessage? = null,

    var renderPlay: Boolean = false,

    /**
     * 是否展示推理内容
     */
    var showReason: Boolean = false,


    /**
     * 推理内容是否展开
     */
    var expandThink: Boolean = false,

    /**
     * 引用的 content 是否展开
     */
    var expendedReference: Boolean = true
) {

    /**
     * 构建展示在对话框中的消息
     */
    fun buildMessages(): List<SmartAnswerResult> {
        val answers = mutableListOf<SmartAnswerResult>()

        // Outgoing turns ignore status and type: the result is one TEXT row with the raw content,
        // and defaultAnswer is not consulted.
        if (direct == MessageDirection.MSG_OUT) {
            val message = createMessage(
                content = content,
                msgType = MessageType.TEXT
            )
            return listOf(message)
        }

        // Status is checked before msgType. ANSWERING and ANSWER_FAILURE return here, and
        // ANSWER_CANCEL returns only in the cancel-thinking case. Every other status falls through
        // to the msgType switch.
        when (answerStatus) {

            /**
             * 深度思考
             */
            AnswerStatus.ANSWERING -> {
                // While answering, showReason picks a REASON row carrying reasoningMessage or a
                // START_ANSWER row without it.
                val message = createMessage(
                    content = content,
                    msgType = if (showReason) MessageType.REASON else MessageType.START_ANSWER,
                    reasoningMessage = reasoningMessage
                )
                answers.add(message)
                return answers

            }

            // 回答失败
            AnswerStatus.ANSWER_FAILURE -> {
                val message: SmartAnswerResult = createMessage(
                    content = content,
                    msgType = MessageType.START_ANSWER
                )
                answers.add(message)
                return answers
            }

            // 回答取消
            AnswerStatus.ANSWER_CANCEL -> {
                // 用户主动结束深度思考
                if (content == "取消思考" && msgType != MessageType.REASON) {
                    // This branch needs content to be exactly the cancel-thinking text and msgType
                    // not REASON. For example, a cancelled answer with msgType REASON and that
                    // content falls through and yields a REASON row.
                    val message: SmartAnswerResult = createMessage(
                        content = content,
                        msgType = MessageType.START_ANSWER
                    )
                    answers.add(message)
                    return answers
                }
            }

            else -> {
            }

        }

        // This reads the message property, not the local rows named message above. A null message
        // gives no references.
        val references: List<AnswerReference> = message?.references ?: emptyList()

        // 优先展示 defaultAnswer
        val answer = defaultAnswer.ifEmpty { null } ?: content

        // 根据类型构造返回消息
        val result = when (msgType) {
            MessageType.REASON -> {
                createMessage(
                    content = answer,
                    msgType = MessageType.REASON,
                    reasoningMessage = reasoningMessage
                )
            }

            // The first row uses the default TEXT type even for FOLLOW_UP. FOLLOW_UP with
            // non-empty followUps gives two rows, TEXT then FOLLOW_UP; with null or empty
            // followUps it gives only the TEXT row.
            MessageType.TEXT, MessageType.FOLLOW_UP -> {
                val textMessage: SmartAnswerResult = createMessage(
                    content = answer,
                    reasoningMessage = reasoningMessage,
                    reasonTimeTips = reasonTimeTips,
                    showReason = showReason,
                    expandThink = expandThink,
                    references = references
                )
                answers.add(textMessage)
                if (msgType == MessageType.FOLLOW_UP && message?.followUps?.isEmpty() == false) {
                    answers.add(createMessage(
                        content = answer,
                        msgType = MessageType.FOLLOW_UP,
                        reasoningMessage = reasoningMessage,
                        reasonTimeTips = reasonTimeTips,
                        showReason = showReason,
                        expandThink = expandThink,
                        followUps = message?.followUps,
                        references = references
                    ))
                }
                return answers

            }

            MessageType.CARD -> {
                createMessage(
                    content = answer,
                    routerList = message?.routerList,
                    msgType = MessageType.CARD,
                    references = references
                )
            }

            else -> {
                // Any other msgType, such as START_ANSWER, ends with an empty list.
                null
            }

        }

        return if (result != null) listOf(result) else emptyList()

    }



    /**
     * 创建答案消息
     *
     */
    fun createMessage(
        content: String,
        routerList: List<RouterData>? = null,
        msgType: MessageType = MessageType.TEXT,
        reasoningMessage: String? = null,
        reasonTimeTips: String? = null,
        showReason: Boolean = false,
        expandThink: Boolean = false,
        followUps: List<String>? = null,
        references: List<AnswerReference>? = null
    ): SmartAnswerResult {
        // When id is null, each call draws a fresh UUID. Two rows from one buildMessages call then
        // get different ids but share messageId.
        return SmartAnswerResult(
            id = id ?: UUID.randomUUID().toString(),
            messageId = messageId,
            direct = direct,
            answerStatus = answerStatus,
            answer = content,
            reasoningMessage = reasoningMessage,
            routerList = routerList,
            msgType = msgType,
            renderPlay = renderPlay,
            reasonTimeTips = reasonTimeTips,
            followUps = followUps,
            showReason = showReason,
            expandThink = expandThink,
            expendedReference = expendedReference,
            references = references
        )
    }

}
