/*
 * For every incoming card, looks up the local IM message with the fixed server id and emits it
 * merged with the card.
 */
package cn.obbenix.nim.sdk.db

import com.netease.nimlib.sdk.msg.model.IMMessage
import im.message.NimMessageRepository
import kotlinx.coroutines.flow.FlowCollector

class MessageMergeCollector(
    val collector: FlowCollector<IMMessage?>,
    val bizMessageId: String
) : FlowCollector<DynamicCard?> {

    override suspend fun emit(value: DynamicCard?) {
        // The lookup runs again on every emit, so each card is merged into the copy stored at that
        // moment; with no match, null is emitted.
        val imMessage = NimMessageRepository.instance.queryMessagesByServerId(bizMessageId).firstOrNull()
        val result = with(NimMessageSync) { imMessage?.mergeDynamicCard(value) }
        collector.emit(result)
    }
}
