/*
 * Forwards only the first message of each wrapper, or null when the wrapper is null or has no
 * messages.
 */
package cn.obbenix.nim.sdk.db

import cn.obbenix.nim.api.pojo.BizMessage
import cn.obbenix.nim.api.pojo.BizMessageWrapper
import kotlinx.coroutines.flow.FlowCollector

class FirstMessageCollector(
    private val collector: FlowCollector<BizMessage?>
) : FlowCollector<BizMessageWrapper?> {
    override suspend fun emit(value: BizMessageWrapper?) {
        collector.emit(value?.messages?.firstOrNull())
    }
}
