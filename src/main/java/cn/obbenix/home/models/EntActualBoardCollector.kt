/*
 * Reshapes the enterprise actual-data list into a map keyed by category value and forwards it
 * downstream, hiding the actual view when the list is null.
 */
package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.home.pojo.ActualBoardData
import cn.obbenix.home.pojo.ActualCategory
import cn.obbenix.home.pojo.HomeActualData
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class EntActualBoardCollector(
    private val downstream: FlowCollector<Map<String, ActualBoardData>?>,
    private val syntax: Syntax<PendingUiState, HomeEffect>,
) : FlowCollector<List<HomeActualData>?> {
    override suspend fun emit(value: List<HomeActualData>?) {
        val actualMap = value?.let {
            mutableMapOf<String, ActualBoardData>().apply {
                // Only these four categories are kept; each takes the first list entry whose
                // category matches, and entries without a board are skipped, so a non-null list
                // can still yield an empty map.
                listOf(ActualCategory.ENT_CONSTRUCT, ActualCategory.ENT_SUPERVISION,
                    ActualCategory.ENT_CREATE, ActualCategory.ENT_JOIN).forEach { category ->
                    value.find {
                        it.category == category.value
                    }?.let { homeActualData ->
                        homeActualData.actualBoard?.let { put(category.value, it) }
                    }
                }
            }
        } ?: null.apply {
            // 没有数据时隐藏实际数据视图
            syntax.postSideEffect(
                HomeEffect.GoneActualView,
            )
        }
        // Null still flows downstream after the hide effect.
        downstream.emit(actualMap)
    }
}
