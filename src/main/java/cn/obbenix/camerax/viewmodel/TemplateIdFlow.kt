/*
 * Wraps a WaterMark flow so that, on each collect, every upstream item goes through a
 * TemplateIdCollector, so the view model update runs before the item reaches the downstream
 * collector.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.Config
import cn.obbenix.camerax.pojo.WaterMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TemplateIdFlow(
    private val flow: Flow<WaterMark>,
    private val viewModel: WatermarkCameraViewModel,
    private val config: Config,
) : Flow<WaterMark> {

    override suspend fun collect(collector: FlowCollector<WaterMark>) {
        flow.collect(TemplateIdCollector(collector, viewModel, config))
    }
}
