/*
 * Wraps a Boolean orientation flow so that each value first passes through WatermarkFlowCollector,
 * which relayouts the watermark, before it reaches the caller's collector. WaterMarkFlow likewise
 * routes template lists through FirstTemplateCollector to yield a nullable WaterMark.
 */
package cn.obbenix.camerax.viewmodel

import android.view.View
import cn.obbenix.camerax.pojo.TemplateBean
import cn.obbenix.camerax.pojo.WaterMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WatermarkFlow(
    private val source: Flow<Boolean>,
    private val viewModel: WatermarkCameraViewModel,
    private val clWatermark: View,
    private val previewViewHeight: Int,
    private val previewViewWidth: Int
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collect call collects source again, rerunning any cold upstream work.
        source.collect(WatermarkFlowCollector(collector, viewModel, clWatermark, previewViewHeight, previewViewWidth))
    }
}

class WaterMarkFlow(
    private val source: Flow<List<TemplateBean>>,
    private val viewModel: WatermarkCameraViewModel
) : Flow<WaterMark?> {

    override suspend fun collect(collector: FlowCollector<WaterMark?>) {
        source.collect(FirstTemplateCollector(collector, viewModel))
    }
}
