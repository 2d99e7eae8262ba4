/*
 * Adapts an untyped upstream flow into a flow of template-and-board-data pairs by passing each
 * upstream collection through a ResetDataMapCollector built with the Orbit intent.
 */
package cn.obbenix.home.models

import app.effect.BoardState
import app.effect.UiEffect
import cn.obbenix.home.pojo.BoardData
import cn.obbenix.home.pojo.BoardTemplateData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class ResetDataMappedFlow(
    private val upstream: Flow<Any?>,
    private val intent: Syntax<BoardState, UiEffect>
) : Flow<Pair<BoardTemplateData?, List<BoardData>?>> {

    override suspend fun collect(
        collector: FlowCollector<Pair<BoardTemplateData?, List<BoardData>?>>
    ) {
        // The flow is cold, so every collect call here starts a new upstream collection.
        upstream.collect(ResetDataMapCollector(collector, intent))
    }
}
