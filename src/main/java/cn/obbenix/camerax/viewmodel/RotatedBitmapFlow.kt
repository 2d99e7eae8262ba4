/*
 * Wraps a bitmap flow so that, on each collect, every upstream bitmap passes through a
 * RotationCollector before reaching the downstream collector.
 */
package cn.obbenix.camerax.viewmodel

import android.graphics.Bitmap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RotatedBitmapFlow(
    private val flow: Flow<Bitmap>,
    private val viewModel: WatermarkCameraViewModel
) : Flow<Bitmap> {

    override suspend fun collect(collector: FlowCollector<Bitmap>) {
        flow.collect(RotationCollector(collector, viewModel))
    }
}
