/*
 * Sends messages through a cold flow. SessionMessagesLoader emits message lists, MappedMessageFlow
 * has the view model prepare and process each message, and SessionMessagesCollector consumes the
 * result using the resend flag. Exceptions thrown while loading or processing go to
 * SessionMessagesErrorHandler. Exceptions thrown inside the final collector are not caught,
 * because catch only sees upstream errors.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.session.IMMessageImpl
import java.util.LinkedList
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 发送消息
 */
class SendMessagesAction(
    private val messages: List<IMMessage>,
    private val model: NimMessageViewModel,
    private val resend: Boolean
) {
    suspend operator fun invoke(context: Syntax<ChatRoomState, ChatEvent>) {
        val sessionsFlow = flow<LinkedList<IMMessageImpl>> {
            SessionMessagesLoader(messages, context, model)(this)
        }
        
        // Each emitted list is processed by MessageEmitCollector before it reaches the collector
        MappedMessageFlow(sessionsFlow, model)
            .catch { e -> SessionMessagesErrorHandler().handle(e) }
            .collect(SessionMessagesCollector(context, resend, model))
    }
}
