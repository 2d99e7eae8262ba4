/*
 * Maps each emitted config to a watermark by finding the model template whose id equals its
 * templateId, passing null downstream when no template matches.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.Config
import cn.obbenix.camerax.pojo.WaterMark
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigTemplateCollector(
    private val collector: FlowCollector<WaterMark?>,
    private val model: WatermarkCameraViewModel,
    private val config: Config
) : FlowCollector<Config?> {
    override suspend fun emit(value: Config?) {
        // Only the emitted value's templateId is read; the watermark itself is built from the
        // config given to the constructor.
        val nextMark = value!!.templateId
            ?.let { tid -> model.templateList.firstOrNull { it.id == tid } }
            ?.let { model.buildWaterMark(template = it, config = config) }
        collector.emit(nextMark)
    }
}
