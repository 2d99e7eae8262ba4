package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.WaterMark
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.c_2
import org.orbitmvi.orbit.syntax.d_2
import app.camera2.CameraConfigState
import app.camera2.CameraUiEvent

internal class WaterMarkStateReducer(
    private val container: d_2<CameraConfigState, CameraUiEvent>
) : FlowCollector<WaterMark> {
    /**
     * Each emitted watermark gives a copy of a()'s result with only waterMark replaced.
     */
    private fun c_2<CameraConfigState>.reduce(wm: WaterMark) =
        a().copy(waterMark = wm)

    override suspend fun emit(value: WaterMark) {
        container.c { this.reduce(value) }
    }
}
