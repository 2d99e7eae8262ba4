/*
 * Fetches the template's config from the view model and, when one exists, applies it as that
 * template's watermark before emitting it.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.Config

import kotlinx.coroutines.flow.FlowCollector

class ConfigLoader(
    private val model: WatermarkCameraViewModel,
    private val templateId: Long
) {
    suspend fun load(collector: FlowCollector<Config?>) {
        val loaded = model.getTemplateConfig(templateId)
        loaded?.let { model.updateWaterMark(templateId, it) }
        // Null is still emitted, so collectors must handle a missing config.
        collector.emit(loaded)
            }
}
