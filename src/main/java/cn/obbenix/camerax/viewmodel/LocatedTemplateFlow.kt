/*
 * Wraps a template-list flow so each collection runs through LocatedTemplateCollector, refreshing
 * located templates before every list reaches the caller's collector.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.TemplateBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocatedTemplateFlow(
    private val source: Flow<List<TemplateBean>>,
    private val viewModel: WatermarkCameraViewModel
) : Flow<List<TemplateBean>> {

    override suspend fun collect(collector: FlowCollector<List<TemplateBean>>) {
        source.collect(LocatedTemplateCollector(collector, viewModel))
    }
}
