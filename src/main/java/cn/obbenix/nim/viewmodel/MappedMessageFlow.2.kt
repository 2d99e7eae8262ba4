/*
 * Flow that runs each message from a source flow through MappingCollector, which sends it and
 * forwards the result.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedMessageFlow(
    private val source: Flow<IMMessage>,
    private val model: NimMessageViewModel
) : Flow<IMMessage> {

    override suspend fun collect(collector: FlowCollector<IMMessage>) {
        // No work happens until this flow is collected.
        source.collect(MappingCollector(collector, model))
    }

}
