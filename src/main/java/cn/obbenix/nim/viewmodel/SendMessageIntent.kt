package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ChatRoomState, ChatEvent>.sendMessageIntent(
    message: IMMessage,
    viewModel: NimMessageViewModel
) = flow { emit(message) }
    .flowOn(Dispatchers.IO)
    .catch { }
    .collect { sendMessage ->
        viewModel.appendMessages(listOf(sendMessage))
        viewModel.updateMessage(sendMessage)
    }
