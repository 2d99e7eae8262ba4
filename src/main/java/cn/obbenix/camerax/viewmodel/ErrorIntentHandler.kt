/*
 * Handles errors from the image-path flow by posting HiddenLoading and printing the stack trace,
 * without emitting anything to the given collector.
 */
package cn.obbenix.camerax.viewmodel

import app.camera2.CameraConfigState
import app.camera2.CameraUiEvent
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class ErrorIntentHandler(private val context: Syntax<CameraConfigState, CameraUiEvent>) {
    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        context.postSideEffect(CameraUiEvent.HiddenLoading)

        e.printStackTrace()
    }

}
