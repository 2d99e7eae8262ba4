/*
 * Runs the last-message pipeline for a chat screen: LastMessageOutFlow supplies values,
 * LastMessageOutErrorHandler handles failures, and LastMessageOutCollector consumes them using
 * newMessageSize.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax

internal class NewMessageCollector(
    private val newMessageSize: Int
) {

    suspend operator fun invoke(syntax: Syntax<ChatRoomState, ChatEvent>) {
        val catchedFlow = LastMessageOutFlow(syntax).flow()
            .catch { LastMessageOutErrorHandler().handle(this, it) }
        catchedFlow.collect(LastMessageOutCollector(syntax, newMessageSize))
    }
}
