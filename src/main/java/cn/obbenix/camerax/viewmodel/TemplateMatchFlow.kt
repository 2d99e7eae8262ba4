/*
 * Emits, for each Unit from upstream, the watermark built from the matching template, or null when
 * none matches; upstream is collected again on each collection.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.Config
import cn.obbenix.camerax.pojo.WaterMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TemplateMatchFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: WatermarkCameraViewModel,
    private val config: Config,
    private val templateId: Long
) : Flow<WaterMark?> {
    override suspend fun collect(collector: FlowCollector<WaterMark?>) {
        upstream.collect(TemplateMatchCollector(collector, viewModel, config, templateId))
    }
}
