/*
 * Each load call collects a one-item flow of the stored message into MessageCollector, posting
 * exactly one ReEditMessage side effect.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.sdk.msg.model.IMMessage
import org.orbitmvi.orbit.syntax.Syntax

class OldMessageLoader(private val oldMsg: IMMessage) {

    suspend fun load(intent: Syntax<ChatRoomState, ChatEvent>) {
        OldMessageFlow(oldMsg).asFlow().collect(MessageCollector(intent))
    }
}
