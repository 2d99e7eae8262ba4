/*
 * Wraps a Boolean flow so that collectors see only its true values, and false values are dropped.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

internal class FilteredBooleanFlow(private val source: Flow<Boolean>):
    Flow<Boolean>  {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(TrueValueFilter(collector))
    }
}
