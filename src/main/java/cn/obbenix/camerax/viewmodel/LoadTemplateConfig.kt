/*
 * Fetches a template's config, stores it as the watermark when present, and emits it even when
 * null.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.Config
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Config?>.loadTemplateConfig(
    viewModel: WatermarkCameraViewModel,
    templateId: Long
) {
    val config = viewModel.getTemplateConfig(templateId)
    config?.let { viewModel.updateWaterMark(templateId, it) }
    emit(config)
}
