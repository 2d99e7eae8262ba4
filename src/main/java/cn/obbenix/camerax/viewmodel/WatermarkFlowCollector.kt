/*
 * Decorates a collector: each value first relayouts the watermark view at the view model's current
 * rotation, then passes through unchanged.
 */
package cn.obbenix.camerax.viewmodel

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class WatermarkFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: WatermarkCameraViewModel,
    private val clWatermark: View,
    private val previewViewHeight: Int,
    private val previewViewWidth: Int
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // 按当前方向刷新水印布局
        val orientation = viewModel.getCurrentRotation()
        viewModel.updateWatermarkLayout(orientation, clWatermark, previewViewHeight, previewViewWidth)
        // Because forwarding comes after the layout, downstream sees a value only once the
        // relayout has returned.
        collector.emit(value)
    }
}
