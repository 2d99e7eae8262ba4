/*
 * Turns an ApplyCountResult stream into totals by collecting source through CountSumCollector,
 * emitting one Int per upstream value.
 */
package cn.obbenix.team.v2.viewmodel

import cn.obbenix.team.v2.pojo.ApplyCountResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountSumFlow(
    private val source: Flow<ApplyCountResult?>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(CountSumCollector(collector))
    }
}
