/*
 * Handles each fetched server time. It asks the model whether a time check is needed against the
 * device clock, shows a dialog if so, then stores the time and re-posts the state.
 */
package cn.obbenix.camerax.viewmodel

import app.camera2.CameraConfigState
import app.camera2.CameraUiEvent
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 获取服务器当前时间收集类
 *
 */
class ServerTimeCollector(
    private val model: WatermarkCameraViewModel,
    private val context: Syntax<CameraConfigState, CameraUiEvent>
) : FlowCollector<Long?> {

    override suspend fun emit(value: Long?) {
        // A null server time is treated as 0.
        if (model.isTimeCheckNeeded(value ?: 0L, System.currentTimeMillis())) {
            context.postSideEffect(CameraUiEvent.ShowTimeCheckDialog)
        }
        model.updateServerTime(value ?: 0L)
        model.postState(model.currentState())
    }

}
