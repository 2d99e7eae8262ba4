/*
 * Saves each dynamic card, then looks up its message by server id and emits card and message
 * pairs.
 */
package cn.obbenix.nim.sdk.db

import com.netease.nimlib.sdk.msg.model.IMMessage
import im.message.NimMessageRepository
import kotlinx.coroutines.flow.FlowCollector

class PairDynamicCardMessages(private val dynamicCards: List<DynamicCard>) {
    /**
     * 将动态卡信息与NIM SDK中的消息映射
     */
    suspend fun emitPairs(collector: FlowCollector<Pair<DynamicCard, IMMessage?>>) {
        // Every card is saved before any lookup, including cards that are dropped later.
        dynamicCards.forEach { it.insertOrUpdateDynamicCard() }
        dynamicCards.filter { it.nimMessageId.toString().isNotEmpty() }
            .map { dynamicCard ->
                val result = try {
                    NimMessageRepository.queryMessageListByServerId(
                        dynamicCard.nimMessageId.toString()
                    ).first()
                } catch (e: NoSuchElementException) {
                    null
                }
                dynamicCard to result
            }.filter { it.second != null }.forEach { collector.emit(it) }
    }
}
