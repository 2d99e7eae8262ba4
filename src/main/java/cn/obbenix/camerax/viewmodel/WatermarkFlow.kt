package cn.obbenix.camerax.viewmodel

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WatermarkFlow(
    private val source: Flow<Boolean>,
    private val viewModel: WatermarkCameraViewModel,
    private val clWatermark: View,
    private val previewViewHeight: Int,
    private val previewViewWidth: Int
) : Flow<Boolean> {
    /**
     * Cold wrapper: each collect restarts the source, and every value triggers a layout refresh
     * first.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(WatermarkFlowCollector(collector, viewModel, clWatermark, previewViewHeight, previewViewWidth))
    }
}
