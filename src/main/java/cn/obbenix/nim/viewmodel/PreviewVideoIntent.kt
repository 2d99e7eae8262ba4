/*
 * Posts a side effect asking the UI to preview the given video URL.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.chat.model.ChatState
import app.chat.model.ChatUiEvent
import org.orbitmvi.orbit.syntax.Syntax

// 预览视频
internal suspend fun Syntax<ChatState, ChatUiEvent>.previewVideoIntent(url: String?) {
    flow {
        // A null or empty URL throws; the empty catch swallows it, so nothing is posted.
        if (url.isNullOrEmpty()) throw IllegalStateException("Video url is null")
        emit(url)
    }.catch { }
        .collect {
            postSideEffect(ChatUiEvent.PreviewVideo(url = it))
        }
}
