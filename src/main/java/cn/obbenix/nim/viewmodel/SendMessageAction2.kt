package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import org.orbitmvi.orbit.syntax.Syntax

class SendMessageAction2(private val imMessage: IMMessage) : suspend (Syntax<ChatRoomState, ChatEvent>) -> Unit {

    override suspend fun invoke(syntaxContext: Syntax<ChatRoomState, ChatEvent>) {
        // The attachment flow runs in the context from Dispatchers.Default; catch comes after flowOn, so
        // upstream failures still reach the handler.
        flow(FileAttachmentFlow(imMessage))
            .flowOn(Dispatchers.Default)
            .catch(FileAttachmentErrorHandler())
            .collect(FileAttachmentCollector(syntaxContext))
    }

}
