/*
 * Turns a flow of revoked messages into a flow of message lists. Each collect runs the source
 * through a new RevokeMessageCollector bound to this intent and the original message.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.session.IMMessageImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class RevokeMessageFlow(
    private val source: Flow<IMMessage>,
    private val intent: Syntax<ChatRoomState, ChatEvent>,
    private val message: IMMessage,
) : Flow<List<IMMessageImpl>> {

    override suspend fun collect(collector: FlowCollector<List<IMMessageImpl>>) {
        source.collect(RevokeMessageCollector(collector, intent, message))
    }
}
