/*
 * Wraps an upstream flow of history tasks so that collecting it routes each task through
 * TaskDetailMapper into the given collector. Nothing runs until collect is called, and each
 * collect collects upstream again.
 */
package cn.obbenix.labour.models

import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState
import cn.obbenix.labour.pojo.HisTaskVo
import cn.obbenix.labour.pojo.LabourDetailBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class TaskDetailFlow(
    private val upstream: Flow<HisTaskVo?>,
    private val model: PublishLabourViewModel,
    private val syntaxContext: Syntax<LabourPublishState, LabourPublishEffect>
) : Flow<Pair<HisTaskVo?, LabourDetailBean?>> {
    override suspend fun collect(collector: FlowCollector<Pair<HisTaskVo?, LabourDetailBean?>>) {
        upstream.collect(TaskDetailMapper(collector, model, syntaxContext))
    }
}
