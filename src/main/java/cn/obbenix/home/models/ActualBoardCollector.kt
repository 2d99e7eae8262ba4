/*
 * Terminal collector that turns each non-null category-to-board map into a side effect, picking
 * the pro or enterprise variant from the view model's current role.
 */
package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.home.pojo.ActualBoardData
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class ActualBoardCollector(
    private val viewModel: HomeV4ViewModel,
    private val syntax: Syntax<PendingUiState, HomeEffect>,
) : FlowCollector<Map<String, ActualBoardData>?> {
    override suspend fun emit(value: Map<String, ActualBoardData>?) {
        // Null maps post nothing here; the enterprise path has already posted a hide-view effect
        // for that case.
        if (null == value) return
        if (viewModel.currRoleIsPro()) {
            syntax.postSideEffect(
                HomeEffect.ProActualDataEffect(value),
            )
        } else {
            syntax.postSideEffect(
                HomeEffect.EntActualDataEffect(value),
            )
        }
    }
}
