/*
 * Handles one revoke notification inside an Orbit intent: it builds the RevokedMessageFlow, sends
 * upstream errors to RevokeErrorHandler, and collects the emitted list into
 * RevokedMessageCollector.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

class RevokeMessageHandler(
    private val revokeMsgNotification: RevokeMsgNotification,
    private val model: NimMessageViewModel
) {

    suspend operator fun invoke(intent: Syntax<ChatRoomState, ChatEvent>) {
        RevokedMessageFlow(revokeMsgNotification, model, intent)
            .flow()
            .also {
                // catch only intercepts errors thrown by the flow body, not by the collector
                // downstream.
                it.catch {
                    RevokeErrorHandler()(this, it)
                }.collect(RevokedMessageCollector(model))
            }
    }
}
