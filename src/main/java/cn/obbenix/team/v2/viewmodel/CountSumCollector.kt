/*
 * Maps each ApplyCountResult to the sum of its three counts, treating a null result or field as 0;
 * for example 3, null, 2 emits 5.
 */
package cn.obbenix.team.v2.viewmodel

import cn.obbenix.team.v2.pojo.ApplyCountResult
import kotlinx.coroutines.flow.FlowCollector

class CountSumCollector(private val collector: FlowCollector<Int>) : FlowCollector<ApplyCountResult?> {
    override suspend fun emit(value: ApplyCountResult?) {
        val sum =
            (value?.inCount ?: 0) + (value?.outCount ?: 0) + (value?.outProjectTeamCount ?: 0)
        collector.emit(sum)
    }
}
