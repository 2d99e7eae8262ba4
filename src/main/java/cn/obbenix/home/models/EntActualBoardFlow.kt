/*
 * Wraps an upstream list flow so that each collection runs it through EntActualBoardCollector,
 * yielding category maps and posting side effects on the given syntax.
 */
package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.home.pojo.ActualBoardData
import cn.obbenix.home.pojo.HomeActualData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class EntActualBoardFlow(
    private val upstream: Flow<List<HomeActualData>?>,
    private val syntax: Syntax<PendingUiState, HomeEffect>,
) : Flow<Map<String, ActualBoardData>?> {
    override suspend fun collect(collector: FlowCollector<Map<String, ActualBoardData>?>) {
        // Every collect call collects the upstream again.
        upstream.collect(EntActualBoardCollector(collector, syntax))
    }
}
