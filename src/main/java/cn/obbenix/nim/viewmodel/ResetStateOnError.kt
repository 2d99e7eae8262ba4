/*
 * Catch handler for a message flow: whatever the error, it posts HiddenLoading so the loading
 * indicator shown earlier is dismissed.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class ResetStateOnError(
    private val intent: Syntax<ChatRoomState, ChatEvent>
) {
    suspend operator fun invoke(collector: FlowCollector<IMMessage?>, e: Throwable) {
        intent.postSideEffect(ChatEvent.HiddenLoading)
    }
}
