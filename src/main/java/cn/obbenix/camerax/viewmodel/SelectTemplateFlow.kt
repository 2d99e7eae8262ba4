package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.WaterMark
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the chosen template as selected, then emits its watermark. An unknown id emits nothing.
 */
internal class SelectTemplateFlow(
    private val model: WatermarkCameraViewModel,
    private val templateId: Long
) : suspend (FlowCollector<WaterMark?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<WaterMark?>) {
        // 更新被选的数据
        model.templateList.toList().forEach {
            // When ids are unique, at most one template stays selected. When no id matches, all
            // are cleared.
            it.isSelect = it.id == templateId
        }
        val template = model.templateList
            .firstOrNull { it.id == templateId }
        template ?: return
        // The id is stored and the model reloaded before the mark is built, so loadWaterMark runs
        // after both.
        model.setTemplateId(template.id)
        model.reloadTemplate()
        collector.emit(model.loadWaterMark(template = template))
    }
}
