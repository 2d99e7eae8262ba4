package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.session.IMMessageImpl
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax
import java.util.LinkedList

/**
 * 一个简单的 flow builder：当被 collect 时，先清空当前 state 中保存的 LinkedList<IMMessageImpl>，
 * 再发出该列表。
 */
internal fun Syntax<ChatRoomState, ChatEvent>.clearMessagesFlow() = flow<LinkedList<IMMessageImpl>> {
    this@clearMessagesFlow.state.messages.clear()
    emit(this@clearMessagesFlow.state.messages)
}
