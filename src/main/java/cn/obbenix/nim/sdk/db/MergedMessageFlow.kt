/*
 * Collects optional cards through MessageMergeCollector, which turns each one into the stored IM
 * message for the given server id, merged with that card.
 */
package cn.obbenix.nim.sdk.db

import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MergedMessageFlow(
    val upstream: Flow<DynamicCard?>,
    val bizMessageId: String
) : Flow<IMMessage?> {

    override suspend fun collect(collector: FlowCollector<IMMessage?>) {
        upstream.collect(MessageMergeCollector(collector, bizMessageId))
    }
}
