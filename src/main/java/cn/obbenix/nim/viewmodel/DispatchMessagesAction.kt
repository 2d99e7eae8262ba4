/*
 * Orbit action that sends each message of an array in order and notifies the view model after each
 * successful send. Send errors are ignored.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax

class DispatchMessagesAction(
    private val messages: Array<IMMessage>,
    private val model: NimMessageViewModel
) : suspend (Syntax<ChatRoomState, ChatEvent>) -> Unit {

    override suspend fun invoke(syntaxContext: Syntax<ChatRoomState, ChatEvent>) {
        // Each message is emitted in array order, sent through MappingCollector, then handed to
        // SendSuccessCollector. A failure upstream ends the flow through the catch handler, so the
        // messages after it are not sent.
        MappedMessageFlow(flow(MessageFlowEmitter(messages)), model)
            .catch(SendFlowErrorHandler())
            .collect(SendSuccessCollector(model))
    }
}
