/*
 * Writes each incoming watermark into the Orbit container's state, replacing only the waterMark
 * field of CameraConfigState.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.WaterMark
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import app.camera2.CameraConfigState
import app.camera2.CameraUiEvent

internal class WaterMarkStateReducer(
    private val container: Syntax<CameraConfigState, CameraUiEvent>
) : FlowCollector<WaterMark> {
    private fun IntentContext<CameraConfigState>.reduce(wm: WaterMark) =
        state.copy(waterMark = wm)

    override suspend fun emit(value: WaterMark) {
        // The lambda's IntentContext receiver supplies the current state that the private
        // extension copies.
        container.reduce { this.reduce(value) }
    }
}
