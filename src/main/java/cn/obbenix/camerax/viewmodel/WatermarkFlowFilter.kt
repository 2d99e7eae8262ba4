/*
 * Wraps a WaterMark flow so that every upstream emission goes through a RenderConfigCollector
 * built from the downstream collector, flag and model.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.WaterMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WatermarkFlowFilter(
    private val source: Flow<WaterMark>,
    private val flag: Boolean,
    private val model: WatermarkCameraViewModel,
) : Flow<WaterMark> {
    override suspend fun collect(collector: FlowCollector<WaterMark>) {
        source.collect(RenderConfigCollector(collector, flag, model))
    }
}
