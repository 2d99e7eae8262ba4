/*
 * Turns each emitted index statistic payload into a side effect carrying its items sorted by sort,
 * and a null payload yields an effect with an empty list.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.HomeIndexStatisticData
import app.effect.HomeEffect
import app.effect.PendingUiState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class HomeIndexStatisticCollector(private val intent: Syntax<PendingUiState, HomeEffect>) :
    FlowCollector<HomeIndexStatisticData?>{
    override suspend fun emit(value: HomeIndexStatisticData?) {
        val list = value?.statisticItems ?: listOf()
        // 按 sort 升序排列，sort 为空时按 0 处理
        val mList = list.sortedBy { it.sort ?: 0 }

        // sortedBy is stable, so items with equal sort keep their response order.
        intent.postSideEffect(
            HomeEffect.HomeIndexStatisticEffect(
                items = mList,
            )
        )
    }
}
