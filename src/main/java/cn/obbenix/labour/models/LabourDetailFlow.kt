/*
 * Turns a flow of nullable project lists into (list, selected project, detail) triples; every
 * collect re-collects pipeFlow through a fresh LabourDetailMapper carrying matchTaskFlag.
 */
package cn.obbenix.labour.models

import cn.obbenix.labour.pojo.LabourDetailBean
import cn.obbenix.labour.pojo.PublishProjectData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LabourDetailFlow(
    private val pipeFlow: Flow<List<PublishProjectData>?>,
    private val matchTaskFlag: Long?
) : Flow<Triple<List<PublishProjectData>, PublishProjectData?, LabourDetailBean?>> {

    override suspend fun collect(collector: FlowCollector<Triple<List<PublishProjectData>, PublishProjectData?, LabourDetailBean?>>) {
        // Nothing is buffered, so the flow stays cold.
        pipeFlow.collect(LabourDetailMapper(collector, matchTaskFlag))
    }
}
