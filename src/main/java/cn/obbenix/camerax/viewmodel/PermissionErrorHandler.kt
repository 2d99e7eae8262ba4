/*
 * Reacts to a permission failure: a MissingPermissionException is logged and turned into one side
 * effect, while every other throwable is dropped without emitting anything.
 */
package cn.obbenix.camerax.viewmodel

import android.util.Log
import app.camera2.CameraConfigState
import app.camera2.CameraUiEvent
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import permissions.MissingPermissionException

internal class PermissionErrorHandler(
    private val needRequestPermission: Boolean,
    private val context: Syntax<CameraConfigState, CameraUiEvent>
) : suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        if (e is MissingPermissionException) {
            Log.e("TAG", "requestLocation: ${e.permissions}")
            // The flag fixed at construction picks the event: true asks the UI to request the
            // listed permissions, false reports a denial without the permission list.
            if (needRequestPermission) {
                context.postSideEffect(CameraUiEvent.RequestLocationPermission(e.permissions))
            } else {
                context.postSideEffect(CameraUiEvent.LocationPermissionDenied)
            }
        }
    }
}
