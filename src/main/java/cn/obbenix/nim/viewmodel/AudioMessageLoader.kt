/*
 * Loads an audio message's playable source and hands it to the view as a play event, silently
 * dropping any failure raised while resolving it.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

private class AudioMessageLoader(
    private val imMessage: IMMessage,
    private val syntax: Syntax<ChatRoomState, ChatEvent>
) {
    suspend fun load() {
        AudioUrlFlow(imMessage)
            .catch { EmptyErrorHandler().handle(it) }
            .collect(TextIntentEmitter(syntax))
    }
}
