/*
 * Turns the view model's currentRotation into a bitmap angle and emits downstream whatever
 * viewModel.rotate returns.
 */
package cn.obbenix.camerax.viewmodel

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector

class RotationCollector(
    private val collector: FlowCollector<Bitmap>,
    private val viewModel: WatermarkCameraViewModel
) : FlowCollector<Bitmap> {
    override suspend fun emit(value: Bitmap) {
        // 由当前旋转角度换算图片需要旋转的角度
        val rotation = when (viewModel.currentRotation) {
            0 -> 0f
            90 -> 270f
            180 -> 180f
            else -> 90f
        }
        collector.emit(viewModel.rotate(value, rotation))
    }
}
