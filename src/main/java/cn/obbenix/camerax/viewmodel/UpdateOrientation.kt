/*
 * Snaps an orientation in degrees to one of four rotations and stores it, then waits 300 ms and
 * emits true. An unchanged rotation returns early and emits nothing.
 */
package cn.obbenix.camerax.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.updateOrientation(orientation: Int, viewModel: WatermarkCameraViewModel) {
    // The ranges are half-open: 135 maps to 180, and 315 or -1 fall through to 0.
    when (orientation) {
        // Landscape
        in 45..<135 -> {
            if (viewModel.getCurrentRotation() == 270) return
            viewModel.setCurrentRotation(270)
        }

        // Inverse Portrait
        in 135..<225 -> {
            if (viewModel.getCurrentRotation() == 180) return
            viewModel.setCurrentRotation(180)
        }

        // Landscape, other side
        in 225..<315 -> {
            if (viewModel.getCurrentRotation() == 90) return
            viewModel.setCurrentRotation(90)
        }

        // Portrait (or any other value)
        else -> {
            if (viewModel.getCurrentRotation() == 0) return
            viewModel.setCurrentRotation(0)
        }
    }
    delay(300L)
    emit(true)
}
