/*
 * Forwards only non-empty card lists, so an empty list, such as the one sent when sync stops, is
 * dropped.
 */
package cn.obbenix.nim.sdk.db

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListCollector(
    private val collector: FlowCollector<List<DynamicCard>>
) : FlowCollector<List<DynamicCard>> {
    override suspend fun emit(value: List<DynamicCard>) {
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
