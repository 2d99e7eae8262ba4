/*
 * Wraps a source flow of pending-message pages so that each page is merged with the earlier pages
 * before it reaches the collector. Nothing runs until collect is called. Each collect starts a new
 * collection of the source through a fresh PendingDataMapCollector.
 */
package cn.obbenix.home.models

import app.effect.HomeEffect
import app.effect.PendingUiState
import cn.obbenix.home.pojo.DataWrapper
import cn.obbenix.home.pojo.PendingDataV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class PendingDataFlow(
    private val source: Flow<DataWrapper<PendingDataV2>?>,
    private val page: Int,
    private val intent: Syntax<PendingUiState, HomeEffect>,
) : Flow<DataWrapper<PendingDataV2>?> {

    override suspend fun collect(collector: FlowCollector<DataWrapper<PendingDataV2>?>) {
        source.collect(
            PendingDataMapCollector(collector, page, intent)
        )
    }

}
