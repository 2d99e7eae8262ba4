/*
 * Wires ReadReceiptFlow to ReadReceiptCollector, swallowing any flow error through
 * ReadReceiptErrorHandler.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.sdk.msg.model.MessageReceipt
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 根据收到的已读回执标记消息为已读：
 * - 找到与当前会话匹配的回执；
 * - 标记不晚于回执时间的“我发出的”未读消息；
 * - 将标记后的消息交给 model 处理。
 */
class MarkReadAction(
    private val list: List<MessageReceipt>,
    private val model: NimMessageViewModel
) {
    /**
     * Suspends until the flow completes; catch covers only upstream errors, so an exception from
     * applyReadMessages still propagates out of run.
     */
    suspend fun run(intent: Syntax<ChatRoomState, ChatEvent>) {
        ReadReceiptFlow(list, intent, model)
            .flow()
            .catch { error -> ReadReceiptErrorHandler().handle(error) }
            .collect(ReadReceiptCollector(model))
    }
}
