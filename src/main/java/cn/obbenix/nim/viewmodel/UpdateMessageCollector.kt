/*
 * Collects a single-message flow: a non-null message is posted on the UpdateNIMMessage
 * LiveEventBus channel, and then loading is hidden and a success toast is posted.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class UpdateMessageCollector(
    private val intent: Syntax<ChatRoomState, ChatEvent>
) : FlowCollector<IMMessage?> {

    override suspend fun emit(value: IMMessage?) {
        handleMessage(value)
    }

    private suspend fun handleMessage(message: IMMessage?) {
        message?.let {
            LiveEventBus.get<IMMessage>("UpdateNIMMessage").post(it)
        }
        // These two events are posted even for a null emission, so the success toast appears
        // whether or not a message arrived.
        intent.postSideEffect(ChatEvent.HiddenLoading)
        intent.postSideEffect(ChatEvent.Toast("操作成功"))
    }
}
