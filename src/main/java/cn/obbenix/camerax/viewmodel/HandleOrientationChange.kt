/*
 * Turns an orientation reading into a stored watermark rotation and relayouts the watermark view
 * only when that rotation changes. A timeout or an error in either stage is swallowed, so the
 * caller never sees it.
 */
package cn.obbenix.camerax.viewmodel

import android.util.Log
import android.view.View
import app.camera2.CameraConfigState
import app.camera2.CameraUiEvent
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.timeout
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<CameraConfigState, CameraUiEvent>.handleOrientationChange(
    orientation: Int,
    viewModel: WatermarkCameraViewModel,
    clWatermark: View,
    previewViewHeight: Int,
    previewViewWidth: Int
) {
    Log.e("TAG", "handleOrientationChange: $orientation")
    // Emits nothing when the rotation is unchanged, so no relayout follows.
    val orientationFlow = flow<Boolean> { updateOrientation(orientation, viewModel) }
        .timeout(300.seconds)
        .catch { error ->
            // 方向变更超时或异常
            onOrientationError(error)
        }
    WatermarkFlow(orientationFlow, viewModel, clWatermark, previewViewHeight, previewViewWidth)
        .flowOn(Dispatchers.Main)
        .catch { error ->
            onOrientationFinished(error)
        }
        .collect(OrientationSettledCollector)
}
