/*
 * For each base bitmap, renders the capture view to a bitmap and reads the current rotation. It
 * then has the view model merge these with the overlay view and emits the result.
 */
package cn.obbenix.camerax.viewmodel

import android.graphics.Bitmap
import android.view.View

import kotlinx.coroutines.flow.FlowCollector

/**
 * 将底图+水印合成为最终位图
 */
class WatermarkBitmapCollector(
    private val downstream: FlowCollector<Bitmap>,
    private val model: WatermarkCameraViewModel,
    private val captureView: View,
    private val overlayView: View
) : FlowCollector<Bitmap> {
    override suspend fun emit(value: Bitmap) {
        val originalBitmap = value
        // The view is rendered again for every frame, so the watermark shows its state at emission
        // time.
        val watermarkBitmap = model.captureBitmap(captureView)
        val rotation = model.rotationDegrees()
        val zipped = model.composeWatermark(
            originalBitmap,
            watermarkBitmap,
            rotation,
            overlayView
        )
        downstream.emit(zipped)
    }
}
