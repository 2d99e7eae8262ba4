/*
 * Wraps a template-list flow so every collection goes through TemplateListCollector, which stores
 * each list in the view model first.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.TemplateBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TemplateListFlow(
    private val source: Flow<List<TemplateBean>>,
    private val viewModel: WatermarkCameraViewModel
) : Flow<List<TemplateBean>> {

    override suspend fun collect(collector: FlowCollector<List<TemplateBean>>) {
        source.collect(TemplateListCollector(collector, viewModel))
    }

}
