/*
 * Before forwarding each WaterMark unchanged, calls updateWaterMark with its templateId, the
 * config and true, passing 0L when templateId is null.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.Config
import cn.obbenix.camerax.pojo.WaterMark
import kotlinx.coroutines.flow.FlowCollector

class TemplateIdCollector(
    private val collector: FlowCollector<WaterMark>,
    private val viewModel: WatermarkCameraViewModel,
    private val config: Config,
) : FlowCollector<WaterMark> {
    override suspend fun emit(value: WaterMark) {
        viewModel.updateWaterMark(value.templateId ?: 0L, config, true)
        collector.emit(value)
    }
}
