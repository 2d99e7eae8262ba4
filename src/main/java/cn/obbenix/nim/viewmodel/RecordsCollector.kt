/*
 * Applies each merged record list: hides the loading indicator when one was shown, then replaces
 * the state's record list with a copy.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatState
import app.chat.model.ChatUiEvent
import cn.obbenix.nim.pojo.ChatRecordBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class RecordsCollector(
    private val showLoading: Boolean,
    private val intent: Syntax<ChatState, ChatUiEvent>
) : FlowCollector<List<ChatRecordBean>> {
    override suspend fun emit(value: List<ChatRecordBean>) {
        if(showLoading) {
            intent.postSideEffect(ChatUiEvent.HiddenLoading)
        }
        // updateTime is set on every emission, even when the list is unchanged.
        intent.reduce {
            state.copy(chatRecordList = value.toMutableList(), updateTime = System.currentTimeMillis())
        }
    }
}
