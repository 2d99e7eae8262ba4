/*
 * Selects the templates whose id equals templateId, clears the rest, then emits the view model's
 * list; the flags are written into that list in place.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.TemplateBean
import kotlinx.coroutines.flow.FlowCollector

internal class TemplateListLoader(
    private val viewModel: WatermarkCameraViewModel,
    private val templateId: Long?
) : suspend (FlowCollector<List<TemplateBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<TemplateBean>>) {
        // 设置选择项
        viewModel.templateList.forEach {
            it.isSelect = it.id == templateId
        }
        collector.emit(viewModel.templateList)
    }
}
