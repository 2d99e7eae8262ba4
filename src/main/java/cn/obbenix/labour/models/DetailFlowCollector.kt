/*
 * Wraps a detail flow so that each collection subscribes to the source through a new DetailMapper,
 * turning every detail into a detail and project-list pair.
 */
package cn.obbenix.labour.models

import cn.obbenix.labour.pojo.LabourDetailBean
import cn.obbenix.labour.pojo.PublishProjectData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将详情流映射为 (详情, 项目列表) 的流
 */
class DetailFlowCollector(
    private val source: Flow<LabourDetailBean?>,
    private val viewModel: PublishLabourViewModel,
    private val taskId: Long?
) : Flow<Pair<LabourDetailBean?, List<PublishProjectData>?>> {
    /**
     * Nothing is requested until collect runs, and each call collects the source again.
     */
    override suspend fun collect(collector: FlowCollector<Pair<LabourDetailBean?, List<PublishProjectData>?>>) {
        source.collect(DetailMapper(collector, viewModel, taskId))
    }
}
