/*
 * Applies each emitted watermark, including null, to the camera state through the reduce step,
 * then posts an event when located templates exist.
 */
package cn.obbenix.camerax.viewmodel

import app.camera2.CameraConfigState
import app.camera2.CameraUiEvent
import cn.obbenix.camerax.pojo.WaterMark
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class WaterMarkCollector(
    private val context: Syntax<CameraConfigState, CameraUiEvent>,
    private val viewModel: WatermarkCameraViewModel
) : FlowCollector<WaterMark?> {

    override suspend fun emit(value: WaterMark?) {
        updateWaterMark(value)
    }

    suspend fun updateWaterMark(mark: WaterMark?) {
        context.reduce { state.copy(waterMark = mark) }
        // The event is posted only after the state update, and only when the located template list
        // filled by LocatedTemplateCollector is non-empty.
        if (viewModel.locatedTemplates.isNotEmpty()) {
            LiveEventBus.get<Any>("LocateAndRefreshDataSuccess").post(true)
        }
    }
}
