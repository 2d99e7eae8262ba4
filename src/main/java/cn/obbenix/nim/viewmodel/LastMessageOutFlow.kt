/*
 * Builds a one-shot flow telling whether the newest message in state is outgoing; any error
 * becomes false.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax

class LastMessageOutFlow(private val intent: Syntax<ChatRoomState, ChatEvent>) {
    private val errorHandler = LastMessageOutErrorHandler()

    fun flow(): Flow<Boolean> = flow {
        // State is read at collection time; an empty message list yields null, so isOut is false.
        val last = intent.state.messages.lastOrNull()
        val isOut = last?.direct == MsgDirectionEnum.Out
        delay(100)
        emit(isOut)
    }.catch { error ->
        errorHandler.handle(this, error)
    }
}
