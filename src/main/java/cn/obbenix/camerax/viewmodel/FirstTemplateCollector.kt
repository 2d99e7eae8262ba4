/*
 * Maps each template list to one watermark: the first template is selected and loaded, and the
 * result, or null, goes downstream.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.TemplateBean
import cn.obbenix.camerax.pojo.WaterMark
import kotlinx.coroutines.flow.FlowCollector

class FirstTemplateCollector(
    private val downstream: FlowCollector<WaterMark?>,
    private val viewModel: WatermarkCameraViewModel
) : FlowCollector<List<TemplateBean>> {

    override suspend fun emit(value: List<TemplateBean>) {
        // first() throws on an empty list, so an empty list becomes null here.
        val first = try {
            value.first()
        } catch (e: Exception) {
            null
        }

        val mark = if (first != null) {
            viewModel.selectTemplate(first.id ?: 0L)
            viewModel.loadWaterMark(first)
        } else null

        downstream.emit(mark)
    }
}
