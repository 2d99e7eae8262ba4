package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.session.IMMessageImpl
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import java.util.LinkedList

/**
 * 一个 FlowCollector，用于收集消息列表并把它写入 state。
 *
 * 使用示例：
 * flow.collect(MessageListCollector(intent))
 */
internal class MessageListCollector(
    private val intent: Syntax<ChatRoomState, ChatEvent>
) : FlowCollector<LinkedList<IMMessageImpl>> {

    override suspend fun emit(value: LinkedList<IMMessageImpl>) {
        // reduce：只替换消息列表，其余字段保持不变
        intent.reduce {
            state.copy(
                messages = value,
            )
        }
    }
}
