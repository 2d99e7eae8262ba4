/*
 * Turns a flow of card and message pairs into a flow of messages, converting each pair through a
 * wrapping collector as the flow is collected.
 */
package cn.obbenix.nim.sdk.db

import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DynamicCardMessageFlow(
    private val source: Flow<Pair<DynamicCard, IMMessage?>>
): Flow<IMMessage?> {
    override suspend fun collect(collector: FlowCollector<IMMessage?>) {
        source.collect(DynamicCardMessageMapper(collector))
    }

    class DynamicCardMessageMapper<T>(private val collector: FlowCollector<IMMessage?>): FlowCollector<T> {
        override suspend fun emit(value: T) {
            val pair = value as Pair<DynamicCard, IMMessage?>
            // A pair with no message emits null; otherwise the message is converted using its
            // card.
            collector.emit(pair.second?.let { NimMessageSync.toDynamicCardMessage(it, pair.first) })
        }
    }
}
