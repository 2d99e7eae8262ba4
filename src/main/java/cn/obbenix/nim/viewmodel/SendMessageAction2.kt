package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatState2
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.g1_2
import org.orbitmvi.orbit.syntax.d_2

class SendMessageAction2(private val imMessage: IMMessage) : suspend (d_2<ChatState2, ChatEvent>) -> Unit {

    override suspend fun invoke(syntaxContext: d_2<ChatState2, ChatEvent>) {
        // The attachment flow runs in the context from g1_2.a(); catch comes after flowOn, so
        // upstream failures still reach the handler.
        flow(FileAttachmentFlow(imMessage))
            .flowOn(g1_2.a())
            .catch(FileAttachmentErrorHandler())
            .collect(FileAttachmentCollector(syntaxContext))
    }

}
