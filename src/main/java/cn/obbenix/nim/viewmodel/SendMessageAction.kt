/*
 * Sends one message through NimMessageRepository inside a single-value flow, then notifies the
 * view model and logs the server id.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import logging.Logger
import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import org.orbitmvi.orbit.syntax.Syntax
import im.message.NimMessageRepository

private suspend fun Syntax<ChatRoomState, ChatEvent>.sendMessageAction(
    message: IMMessage,
    model: NimMessageViewModel
) {
    // 发送消息
    flow {
        val notify = model.shouldNotify()
        // If sending throws, the catch prints the stack trace and the collect block never runs, so
        // onMessageSent is skipped.
        val msg = NimMessageRepository.sendMessage(message, notify = notify)
        emit(msg)
    }
        .catch { e ->
            e.printStackTrace()
        }
        .collect { message ->
            model.onMessageSent()
            Logger.debug("NimMessage, send success: ${message.serverId}")
        }
}
