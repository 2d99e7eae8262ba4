package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import org.orbitmvi.orbit.syntax.Syntax

class CheckRecallableAction(private val messages: List<IMMessage>, private val model: NimMessageViewModel) {

    suspend operator fun invoke(context: Syntax<ChatRoomState, ChatEvent>) {
        // Receipt calls run on Dispatchers.IO; errors are swallowed and results ignored, so this
        // suspends until the flow completes or fails.
        flow<Boolean> {
            MessageFilterFlow(messages, model)(this)
        }
            .flowOn(Dispatchers.IO)
            .catch { e -> SuppressErrorLambda()(this, e) }
            .collect(IgnoringCollector)
    }
}
