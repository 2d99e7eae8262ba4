/*
 * Filters an upstream flow of card lists through NonEmptyListCollector, so collectors never
 * receive an empty list.
 */
package cn.obbenix.nim.sdk.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListFlow(
    private val upstream: Flow<List<DynamicCard>>,
) : Flow<List<DynamicCard>> {

    override suspend fun collect(collector: FlowCollector<List<DynamicCard>>) {
        upstream.collect(NonEmptyListCollector(collector))
    }

}
