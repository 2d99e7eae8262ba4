/*
 * Replaces the view model's template list with each emitted list, clearing first so no old entries
 * remain, then forwards the same list downstream.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.TemplateBean
import kotlinx.coroutines.flow.FlowCollector

class TemplateListCollector(
    private val downstream: FlowCollector<List<TemplateBean>>,
    private val viewModel: WatermarkCameraViewModel
) : FlowCollector<List<TemplateBean>> {

    override suspend fun emit(value: List<TemplateBean>) {
        viewModel.templateList.clear()
        viewModel.templateList.addAll(value)
        downstream.emit(value)
    }

}
