/*
 * Sends one message as a flow: toFlow wraps a ResolveLoginAction built from the message, model and
 * context, failures go to ErrorHandlerAction, and results reach ResultCollector with the callback.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import cn.obbenix.services.flowex.toFlow
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

class SendMessageAction3(
    private val message: IMMessage,
    private val model: NimMessageViewModel,
    private val callback: () -> Unit,
) {
    suspend operator fun invoke(ctx: Syntax<ChatRoomState, ChatEvent>) {
        toFlow(ResolveLoginAction(message, model, ctx))
            .catch(ErrorHandlerAction(ctx))
            .collect(ResultCollector(ctx, callback))
    }
}
