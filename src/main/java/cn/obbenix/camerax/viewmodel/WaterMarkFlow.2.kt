package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.TemplateBean
import cn.obbenix.camerax.pojo.WaterMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each template list to the first template's watermark, or to null when the list is empty.
 */
class WaterMarkFlow(
    private val source: Flow<List<TemplateBean>>,
    private val viewModel: WatermarkCameraViewModel
) : Flow<WaterMark?> {

    override suspend fun collect(collector: FlowCollector<WaterMark?>) {
        source.collect(FirstTemplateCollector(collector, viewModel))
    }
}
