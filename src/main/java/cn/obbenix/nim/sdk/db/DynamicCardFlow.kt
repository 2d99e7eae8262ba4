/*
 * Adapts a flow of single messages into a flow of optional cards by collecting upstream through
 * DynamicCardParser.
 */
package cn.obbenix.nim.sdk.db

import cn.obbenix.nim.api.pojo.BizMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DynamicCardFlow(
    private val upstream: Flow<BizMessage>,
) : Flow<DynamicCard?> {

    override suspend fun collect(collector: FlowCollector<DynamicCard?>) {
        upstream.collect(DynamicCardParser(collector))
    }
}
