/*
 * Cold flow: each collect updates the view model's watermark, then emits one Unit.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.Config
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 应用所选水印模板后通知下游
 */
internal class ApplyTemplateFlow(
    private val viewModel: WatermarkCameraViewModel,
    private val templateId: Long,
    private val config: Config
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        viewModel.updateWaterMark(templateId, config)
        // Emitted only after updateWaterMark returns, so downstream sees the applied template.
        collector.emit(Unit)
    }
}
