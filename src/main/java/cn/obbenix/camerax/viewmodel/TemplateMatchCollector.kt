/*
 * On each Unit signal, finds the template in the view model's list whose id equals templateId,
 * builds a watermark from it with the config, and emits it.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.Config
import cn.obbenix.camerax.pojo.WaterMark
import kotlinx.coroutines.flow.FlowCollector

/**
 * 根据模板 ID 查找对应模板并渲染水印
 */
internal class TemplateMatchCollector(
    private val collector: FlowCollector<WaterMark?>,
    private val viewModel: WatermarkCameraViewModel,
    private val config: Config,
    private val templateId: Long
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val watermark =
            viewModel.templateList.find { it.id == templateId }?.let { viewModel.buildWaterMark(it, config) }

        // Emits null when no template matches.
        collector.emit(watermark)
    }
}
