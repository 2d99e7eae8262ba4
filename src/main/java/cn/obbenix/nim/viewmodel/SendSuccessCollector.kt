/*
 * Collector for sent messages that first notifies the view model and then logs the server id of
 * the message.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.IMMessage
import logging.Logger
import kotlinx.coroutines.flow.FlowCollector

class SendSuccessCollector(private val model: NimMessageViewModel): FlowCollector<IMMessage> {

    override suspend fun emit(value: IMMessage) {
        // This runs once per emitted message, before the log line.
        model.onMessageSent()
        onSendSuccess(value)
    }

    @Suppress("UNUSED_PARAMETER")
    private suspend fun onSendSuccess(result: IMMessage) {
        Logger.log("NimMessage, send success: ${result.serverId}")
    }

}
