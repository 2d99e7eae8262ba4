/*
 * Wraps a bitmap flow so that each base image passes through WatermarkBitmapCollector and comes
 * out composited. Nothing runs until it is collected, and its Bitmap output can feed PathFlow to
 * be saved.
 */
package cn.obbenix.camerax.viewmodel

import android.graphics.Bitmap
import android.view.View

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WatermarkBitmapFlow(
    private val upstream: Flow<Bitmap>,
    private val model: WatermarkCameraViewModel,
    private val captureView: View,
    private val overlayView: View
) : Flow<Bitmap> {
    override suspend fun collect(collector: FlowCollector<Bitmap>) {
        upstream.collect(
            WatermarkBitmapCollector(
                downstream = collector,
                model = model,
                captureView = captureView,
                overlayView = overlayView
            )
        )
    }
}
