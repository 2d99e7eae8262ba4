/*
 * Collects clearMessagesFlow into a MessageListCollector bound to this Orbit context.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<ChatRoomState, ChatEvent>.observeMessagesJob() {
    // catch sits before collect, so only upstream exceptions reach clearMessagesErrorHandler, and
    // exceptions thrown inside the collector still propagate.
    clearMessagesFlow()
        .catch { clearMessagesErrorHandler(it) }
        .collect(MessageListCollector(this))
}
