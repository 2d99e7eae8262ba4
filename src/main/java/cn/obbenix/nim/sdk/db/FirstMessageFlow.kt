/*
 * Maps a flow of optional wrappers to a flow of their first messages by collecting through
 * FirstMessageCollector, one output per input.
 */
package cn.obbenix.nim.sdk.db

import cn.obbenix.nim.api.pojo.BizMessage
import cn.obbenix.nim.api.pojo.BizMessageWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstMessageFlow(
    private val upstream: Flow<BizMessageWrapper?>,
) : Flow<BizMessage?> {

    override suspend fun collect(collector: FlowCollector<BizMessage?>) {
        upstream.collect(FirstMessageCollector(collector))
    }
}
