/*
 * Turns a failure into a LocationFailed side effect carrying its error code, but only when the
 * throwable is an ErrorCodeException; any other throwable is silently ignored and nothing is
 * emitted to the collector.
 */
package cn.obbenix.camerax.viewmodel

import android.util.Log
import app.camera2.CameraConfigState
import app.camera2.CameraUiEvent
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import permissions.ErrorCodeException

internal class LocationErrorHandler(
    private val context: Syntax<CameraConfigState, CameraUiEvent>
) : suspend (FlowCollector<Map<String, Any>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Map<String, Any>>, e: Throwable) {
        if (e is ErrorCodeException) {
            Log.e("TAG", "requestLocation: ${e.errorCode}")
            context.postSideEffect(CameraUiEvent.LocationFailed(e.errorCode))
        }
    }
}
