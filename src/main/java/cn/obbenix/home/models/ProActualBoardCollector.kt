/*
 * Wraps each pro board into a one-entry map under the pro category value.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.ActualBoardData
import cn.obbenix.home.pojo.ActualCategory
import kotlinx.coroutines.flow.FlowCollector

internal class ProActualBoardCollector(
    private val downstream: FlowCollector<Map<String, ActualBoardData>>,
) : FlowCollector<ActualBoardData?> {
    override suspend fun emit(value: ActualBoardData?) {
        // Null becomes a default board, so downstream always receives a map.
        val actualData = value ?: ActualBoardData()
        val actualMap = mapOf(ActualCategory.PRO.value to actualData)
        downstream.emit(actualMap)
    }
}
