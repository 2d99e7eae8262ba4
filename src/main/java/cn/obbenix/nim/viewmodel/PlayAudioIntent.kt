/*
 * Posts a side effect asking the UI to play the given audio URL.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.chat.model.ChatState
import app.chat.model.ChatUiEvent
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 播放语音
 */
internal suspend fun Syntax<ChatState, ChatUiEvent>.playAudioIntent(url: String) {
    // The URL passes through this flow unchanged to the collector.
    flow {
        emit(url)
    }.catch { }
        .collect {
            postSideEffect(ChatUiEvent.PlayAudioSource(url = it))
        }
}
