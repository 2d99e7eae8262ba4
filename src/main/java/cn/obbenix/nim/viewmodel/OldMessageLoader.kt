package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatState2
import com.netease.nimlib.sdk.msg.model.IMMessage
import org.orbitmvi.orbit.syntax.Syntax

class OldMessageLoader(private val oldMsg: IMMessage) {

    /**
     * Suspends until the one message has been handed on as ReEditMessage.
     */
    suspend fun load(intent: Syntax<ChatState2, ChatEvent>) {
        OldMessageFlow(oldMsg).asFlow().collect(MessageCollector(intent))
    }
}
